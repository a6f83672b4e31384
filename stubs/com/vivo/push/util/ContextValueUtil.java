// Stand-in for the vivo push client's device value lookup (com.vivo.push.util.ContextValueUtil): a global setting
// of the device.
package com.vivo.push.util;

import android.content.Context;
import android.provider.Settings;

public final class ContextValueUtil {
    private ContextValueUtil() {
    }

    public static String getValue(Context context, String key) {
        return Settings.Global.getString(context.getContentResolver(), key);
    }
}
