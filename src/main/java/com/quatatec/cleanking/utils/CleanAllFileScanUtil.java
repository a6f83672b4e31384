package com.quatatec.cleanking.utils;

import com.quatatec.cleanking.ui.main.bean.FileEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Shared state and helpers of the file clean lists: the images handed to the preview page and back.
 */
public class CleanAllFileScanUtil {
    public static List<FileEntity> clean_image_list = new ArrayList<>();

    /** Bytes as the largest fitting unit, one decimal. */
    public static String byte2FitSizeOne(long size) {
        String[] units = {"B", "KB", "MB", "GB"};
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f%s", value, units[unit]);
    }
}
