package com.quatatec.cleanking.utils;

import android.content.Context;
import android.text.format.Formatter;

/**
 * Helpers of the clean lists.
 */
public class CleanUtil {

    public static String formatShortFileSize(Context context, long size) {
        return Formatter.formatShortFileSize(context, size);
    }
}
