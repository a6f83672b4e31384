/*
 * The constructor looks up a system service by a decoded name, casts it to NotificationManager and
 * keeps it only locally. The static block decodes once when the class loads.
 */
package com.obvadex.common.utils;

import android.app.NotificationManager;
import android.content.Context;

import ad.nativead.support.StringDecoder;

public class NotificationUtil {
    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public NotificationUtil(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
