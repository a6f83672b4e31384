package com.quatatec.cleanking.utils;

import java.util.Locale;

/** Number texts of the clean pages. */
public class NumberUtils {

    // The value with two decimals.
    public static String getFloatStr2(float value) {
        return String.format(Locale.US, "%.2f", value);
    }
}
