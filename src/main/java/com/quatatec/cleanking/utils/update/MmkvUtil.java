/*
 * Static int and boolean reads and writes by key, each forwarded to KeyValueUtils in one call;
 * reads pass the caller's default through unchanged.
 */
package com.quatatec.cleanking.utils.update;

import nu.vellania.catalyst.base.utils.KeyValueUtils;

// The cleaner's counters and flags in the key-value store.
public class MmkvUtil {

    public static int getInt(String key, int defaultValue) {
        return KeyValueUtils.getInt(key, defaultValue);
    }

    public static void saveInt(String key, int value) {
        KeyValueUtils.setInt(key, value);
    }

    public static boolean getBool(String key, boolean defaultValue) {
        return KeyValueUtils.getBoolean(key, defaultValue);
    }

    public static void saveBool(String key, boolean value) {
        KeyValueUtils.setBoolean(key, value);
    }
}
