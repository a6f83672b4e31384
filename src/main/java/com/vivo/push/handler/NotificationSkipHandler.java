/*
 * Handles a push message carrying a notification item. When the message's request id equals this
 * app's package name, it cancels the shown notification, reports the event to the push service as
 * an ExtrasMessage, and then starts the target. For skip type 2 the target is a URI view intent;
 * for any other type it is an activity intent confined to this package. A request id that does not
 * match is only logged, and failures while building or starting the intent are caught and printed.
 */
package com.vivo.push.handler;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.vivo.push.Command;
import com.vivo.push.PushCommand2;
import com.vivo.push.PushManager;
import com.vivo.push.message.ExtrasMessage;
import com.vivo.push.message.PushMessage;
import com.vivo.push.model.InsideNotificationItem;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.restructure.PushContext;
import com.vivo.push.util.LogUtil;
import com.vivo.push.util.MessageConverter;
import com.vivo.push.util.NotifyAdapterUtil;

import java.util.HashMap;

import ad.nativead.support.StringDecoder;

/**
 * Reuses the context and command plumbing of NotifyArriveHandler and overrides only handleCommand.
 */
public final class NotificationSkipHandler extends NotifyArriveHandler {
    public NotificationSkipHandler(PushCommand2 command) {
        super(command);
    }

    @Override
    public final void handleCommand(PushCommand2 command) {
        // The cast is unchecked: a null command passes it and is stopped by the check below, while
        // a command of another type would throw ClassCastException here.
        PushMessage pushMessage = (PushMessage) command;
        if (pushMessage == null) {
            LogUtil.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        InsideNotificationItem notificationItem = pushMessage.getNotificationItem();
        if (notificationItem == null) {
            LogUtil.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Converted once so the skip type and skip content can be read from the notification
        // model; the result is also logged on the mismatch path.
        UPSNotificationMessage convert = MessageConverter.convert(notificationItem);
        String requestId = pushMessage.getRequestId();
        // Everything except logging depends on this match; a request id naming any other package
        // goes straight to the final else branch.
        boolean equals = this.context.getPackageName().equals(requestId);
        if (equals) {
            NotifyAdapterUtil.cancelNotify(this.context);
        }
        if (equals) {
            // The report map holds a fixed entry, the message id, this package name and, only when
            // a non-empty registration id is cached, that id, so it has three or four entries.
            ExtrasMessage extrasMessage = new ExtrasMessage(1030L);
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(pushMessage.getMsgId()));
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.context.getPackageName());
            String regId = PushContext.getInstance().getCache().getRegId();
            if (!TextUtils.isEmpty(regId)) {
                hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), regId);
            }
            extrasMessage.setExtras(hashMap);
            PushManager.getInstance().sendCommand(extrasMessage);
            LogUtil.d(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{})).append(convert.getSkipType()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
            LogUtil.d(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{})).append(convert.getSkipContent()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
            try {
                Intent intent = null;
                // Skip type 2 opens a URI; every other skip type builds an activity intent from
                // the message's own fields.
                if (convert.getSkipType() == 2) {
                    String skipContent = convert.getSkipContent();
                    boolean z = false;
                    // The content is lower-cased before the prefix test so the match ignores case;
                    // empty content, or content with neither prefix, returns without starting
                    // anything, although the notification is already cancelled and reported.
                    if (!TextUtils.isEmpty(skipContent)) {
                        String lowerCase = skipContent.toLowerCase();
                        if (lowerCase.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || lowerCase.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            z = true;
                        }
                    }
                    if (!z) {
                        return;
                    }
                    Uri parse = Uri.parse(skipContent);
                    intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), parse);
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when an
                    // activity is started from a context that is not an Activity.
                    intent.setFlags(268435456);
                } else {
                    // The message title serves as the intent action, and the description and
                    // activity serve as package and class name; the component is set only when
                    // both of those are non-empty.
                    Intent intent2 = new Intent(pushMessage.getTitle());
                    if (!TextUtils.isEmpty(pushMessage.getDescription()) && !TextUtils.isEmpty(pushMessage.getActivity())) {
                        intent2.setComponent(new ComponentName(pushMessage.getDescription(), pushMessage.getActivity()));
                    }
                    String str = intent2.getComponent() == null ? null : intent2.getComponent().getPackageName();
                    // Refuses to launch a component in another package; when no component was set
                    // the package is null and the launch proceeds.
                    if (!TextUtils.isEmpty(str) && !this.context.getPackageName().equals(str)) {
                        LogUtil.i(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.context.getPackageName()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(str).toString());
                        return;
                    }
                    if (pushMessage.getUri() != null) {
                        intent2.setData(pushMessage.getUri());
                    }
                    // Clearing the selector and pinning the package keeps resolution inside this
                    // app even when the intent has no explicit component.
                    intent2.setSelector(null);
                    intent2.setPackage(this.context.getPackageName());
                    // 335544320 is FLAG_ACTIVITY_NEW_TASK combined with FLAG_ACTIVITY_CLEAR_TOP.
                    intent2.addFlags(335544320);
                    // 65536 is PackageManager.MATCH_DEFAULT_ONLY; the lookup only decides whether
                    // to log, since both branches use the same intent.
                    ActivityInfo resolveActivityInfo = intent2.resolveActivityInfo(this.context.getPackageManager(), 65536);
                    if (resolveActivityInfo != null && !resolveActivityInfo.exported) {
                        LogUtil.d(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{})).append(resolveActivityInfo.toString()).toString());
                        intent = intent2;
                    } else {
                        intent = intent2;
                    }
                }
                // The message extras are copied onto whichever intent was built; any exception
                // from building or starting it, such as no matching activity, is printed and not
                // rethrown.
                intent.putExtras(pushMessage.getExtras());
                this.context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // With a mismatched request id nothing is cancelled, reported or launched.
            LogUtil.i(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{})).append(convert).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(equals).toString());
        }
    }
}
