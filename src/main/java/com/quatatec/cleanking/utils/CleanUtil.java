package com.quatatec.cleanking.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.text.format.Formatter;

import com.blankj.utilcode.util.Utils;

/**
 * Helpers of the clean lists.
 */
public class CleanUtil {

    public static String formatShortFileSize(Context context, long size) {
        return Formatter.formatShortFileSize(context, size);
    }

    // Stops the app's background processes (the pid is the row's; only the package can be stopped from here).
    public static void killAppProcesses(String packageName, int pid) {
        ActivityManager am = (ActivityManager) Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE);
        am.killBackgroundProcesses(packageName);
    }
}
