/*
 * The current app's name, looked up through the base utility by the app's own package name.
 */
package io.current.organism.utils;

import android.content.Context;

public class AppUtils {
    public static String getAppName(Context context) {
        return nu.vellania.catalyst.base.utils.AppUtils.getAppName(context, context.getPackageName());
    }
}
