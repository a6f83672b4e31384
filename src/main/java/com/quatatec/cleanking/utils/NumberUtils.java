package com.quatatec.cleanking.utils;

import java.util.Locale;

/** Number texts of the clean pages. */
public class NumberUtils {

    // The value with two decimals.
    public static String getFloatStr2(float value) {
        return String.format(Locale.US, "%.2f", value);
    }

    // A random whole number from min to max, both included.
    public static int mathRandomInt(int min, int max) {
        return min + (int) (Math.random() * (max - min + 1));
    }

    public static int mathRandom(int min, int max) {
        return mathRandomInt(min, max);
    }
}
