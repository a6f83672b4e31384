/*
 * Pairs a package name taken from an intent with a token, and turns the pair into a key-value
 * command; when either value is empty it logs both and returns null.
 */
package com.vivo.push.restructure.dispatch;

import android.text.TextUtils;

import ad.nativead.support.StringLookup;
import com.vivo.push.message.KeyValueCommand;
import com.vivo.push.restructure.intent.IntentInfo;
import com.vivo.push.util.LogUtil;

public final class PushTarget {
    private String packageName;
    private String token;

    public PushTarget(IntentInfo intentInfo, String token) {
        // A null intent leaves the package name null, so buildTarget then returns null.
        if (intentInfo != null) {
            this.packageName = intentInfo.getPackageName();
        }
        this.token = token;
    }

    public final KeyValueCommand buildTarget() {
        if (!TextUtils.isEmpty(this.packageName) && !TextUtils.isEmpty(this.token)) {
            return new KeyValueCommand(this.packageName, this.token);
        }
        LogUtil
                .log(new StringBuilder(StringLookup.decode(new byte[]{}, new byte[]{})).append(this.packageName).append(StringLookup.decode(new byte[]{}, new byte[]{})).append(this.token).toString());
        return null;
    }
}
