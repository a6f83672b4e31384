// Stand-in for the vivo push client's notification helper (com.vivo.push.util.NotifyAdapterUtil).
package com.vivo.push.util;

import android.app.NotificationManager;
import android.content.Context;

public final class NotifyAdapterUtil {
    private NotifyAdapterUtil() {
    }

    public static void cancelNotify(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }
}
