/*
 * Gathers the checks a handler runs when a pushed notification arrives: whether the system lets
 * the app show notifications, whether the message's signature matches a public key, and whether
 * the app chose to intercept it. The two int checks return 0 to let the notification through and a
 * non-zero code identifying the reason otherwise, while the signature check returns a boolean.
 * Subclasses share the context from PushCommand and can keep an int status and a message callback
 * here.
 */
package com.vivo.push.handler;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.vivo.push.PushCommand;
import com.vivo.push.PushCommand2;
import com.vivo.push.PushManager2;
import com.vivo.push.model.NotifyArriveCallbackByUser;
import com.vivo.push.sdk.PushMessageCallback;
import com.vivo.push.util.LogUtil;
import com.vivo.push.util.SignatureUtil;

import java.security.PublicKey;

import ad.nativead.support.StringDecoder;

public abstract class NotifyArriveHandler extends PushCommand {
    /**
     * Starts at 0 and changes only through setStatus; this class reads it only in getStatus.
     */
    private int status = 0;
    /**
     * Public and also settable through setCallback; no method here calls it.
     */
    public PushMessageCallback callback;

    public NotifyArriveHandler(PushCommand2 pushCommand2) {
        super(pushCommand2);
    }

    public final void setCallback(PushMessageCallback callback) {
        this.callback = callback;
    }

    // Returns 2104 when notifications are disabled for the app, 2121 when the channel is muted, else 0.
    public final int checkNotifyState() {
        int i = 0;
        // areNotificationsEnabled needs API 24, so older devices skip every check and get 0.
        if (Build.VERSION.SDK_INT >= 24) {
            NotificationManager notificationManager = (NotificationManager) this.context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]));
            // A null manager is not treated as disabled: it falls through, the channel lookup is
            // skipped, and the result is 0.
            if (!(notificationManager == null || notificationManager.areNotificationsEnabled())) {
                return 2104;
            }
            if (Build.VERSION.SDK_INT >= 26) {
                if (notificationManager != null) {
                    try {
                        NotificationChannel notificationChannel = notificationManager.getNotificationChannel(StringDecoder.decode(new byte[0], new byte[0]));
                        // Importance 0 is IMPORTANCE_NONE, a blocked channel; a channel that does
                        // not exist (null) is treated as allowed.
                        if (notificationChannel != null && notificationChannel.getImportance() == 0) {
                            return 2121;
                        }
                    } catch (Exception e) {
                        // A failing channel lookup is only logged, so the method still returns 0.
                        LogUtil.warn(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
                    }
                }
            }
        }
        return i;
    }

    public final int getStatus() {
        return this.status;
    }

    // When verification is turned off every message is accepted.
    public final boolean verifySignature(PublicKey publicKey, String str, String str2) {
        if (!PushManager2.getInstance().isVerifyEnabled()) {
            LogUtil.debug(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
            return true;
        } else if (publicKey == null) {
            LogUtil.debug(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
            return false;
        } else if (TextUtils.isEmpty(str)) {
            LogUtil.debug(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
            return false;
        } else if (TextUtils.isEmpty(str2)) {
            LogUtil.debug(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
            return false;
        } else {
            try {
                // Logs the content's hashCode rather than its text, next to the signature.
                LogUtil.debug(StringDecoder.decode(new byte[0], new byte[0]), str.hashCode() + StringDecoder.decode(new byte[0], new byte[0]) + str2);
                // str is the signed content turned into bytes with a named charset, and str2 is
                // the signature in Base64; flag 2 is Base64.NO_WRAP.
                if (SignatureUtil.verify(str.getBytes(StringDecoder.decode(new byte[0], new byte[0])), publicKey, Base64.decode(str2, 2))) {
                    LogUtil.debug(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
                    return true;
                }
                LogUtil.debug(StringDecoder.decode(new byte[0], new byte[0]), new StringBuilder(StringDecoder.decode(new byte[0], new byte[0])).append(str).toString());
                // A mismatch is also reported to the app through errorToApp, not only to the debug
                // log.
                LogUtil.errorToApp(this.context, new StringBuilder(StringDecoder.decode(new byte[0], new byte[0])).append(str).toString());
                return false;
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.debug(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
                return false;
            }
        }
    }

    // Returns 2163 when no callback result is given, 2120 when the app intercepts the message, else 0.
    public final int checkIntercept(NotifyArriveCallbackByUser notifyArriveCallbackByUser) {
        // Null is tested first so isIntercept is never called on a missing result.
        if (notifyArriveCallbackByUser == null) {
            LogUtil.warn(StringDecoder.decode(new byte[0], new byte[0]), new StringBuilder(StringDecoder.decode(new byte[0], new byte[0])).append(this.context.getPackageName()).append(StringDecoder.decode(new byte[0], new byte[0])).toString());
            LogUtil.warnToApp(this.context, StringDecoder.decode(new byte[0], new byte[0]));
            return 2163;
        } else if (!notifyArriveCallbackByUser.isIntercept()) {
            return 0;
        } else {
            // Both non-zero outcomes log with the package name and also warn the app.
            LogUtil.warn(StringDecoder.decode(new byte[0], new byte[0]), new StringBuilder(StringDecoder.decode(new byte[0], new byte[0])).append(this.context.getPackageName()).append(StringDecoder.decode(new byte[0], new byte[0])).toString());
            LogUtil.warnToApp(this.context, StringDecoder.decode(new byte[0], new byte[0]));
            return 2120;
        }
    }

    public final void setStatus(int i) {
        // Stores any value without checks; getStatus returns it unchanged.
        this.status = i;
    }
}
