// Stand-in for the vivo push client's context helper (com.vivo.push.util.ContextUtil2): the push service's public
// key (none without the service app) and the app's notification status.
package com.vivo.push.util;

import android.content.Context;

import android.app.NotificationManager;
import java.security.PublicKey;

public final class ContextUtil2 {
    private ContextUtil2() {
    }

    public static int getPackageStatus(Context context, String packageName) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return manager != null && manager.areNotificationsEnabled() ? 1 : 0;
    }

    public static PublicKey getPublicKey(Context context) {
        return null;
    }

    public static PublicKey getVerifyKey(Context context) {
        return null;
    }
}
