package com.quatatec.cleanking.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.text.format.Formatter;

import com.blankj.utilcode.util.Utils;
import com.quatatec.cleanking.ui.main.bean.CountEntity;

import java.util.Locale;

/**
 * Helpers of the clean lists.
 */
public class CleanUtil {

    public static String formatShortFileSize(Context context, long size) {
        return Formatter.formatShortFileSize(context, size);
    }

    // The size as a number with one decimal and its unit apart.
    public static CountEntity formatShortFileSize(long size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double value = size;
        int i = 0;
        while (value >= 1024 && i < units.length - 1) {
            value /= 1024;
            i++;
        }
        CountEntity entity = new CountEntity();
        entity.setTotalSize(String.format(Locale.US, "%.1f", value));
        entity.setUnit(units[i]);
        return entity;
    }

    // Stops the app's background processes (the pid is the row's; only the package can be stopped from here).
    public static void killAppProcesses(String packageName, int pid) {
        ActivityManager am = (ActivityManager) Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE);
        am.killBackgroundProcesses(packageName);
    }
}
