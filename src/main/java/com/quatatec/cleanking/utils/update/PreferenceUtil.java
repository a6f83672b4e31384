package com.quatatec.cleanking.utils.update;

import com.blankj.utilcode.util.SPUtils;

/**
 * The clean results kept between pages: when the last clean ran and the figures the result header shows
 * (the pages that write the figures are not in the first commit, so they read as their defaults).
 */
public class PreferenceUtil {
    private static final String LAST_CLEAN_TIME = "last_clean_time";
    private static final long CLEAN_INTERVAL = 3 * 60 * 1000L;

    private static SPUtils sp() {
        return SPUtils.getInstance("clean_prefs");
    }

    // Records that a clean has just run.
    public static void saveCleanNum() {
        sp().put(LAST_CLEAN_TIME, System.currentTimeMillis());
    }

    // True when no clean ran in the last three minutes, so there is something to clean again.
    public static boolean getCleanTime() {
        return System.currentTimeMillis() - sp().getLong(LAST_CLEAN_TIME, 0L) > CLEAN_INTERVAL;
    }

    public static String getOneKeySpeedNum() {
        return sp().getString("one_key_speed_num", "0");
    }

    public static int getCleanCoolNum() {
        return sp().getInt("clean_cool_num", 0);
    }

    public static String getSpeedNetworkValue() {
        return sp().getString("speed_network_value", "0");
    }

    public static String getCleanStorageNum() {
        return sp().getString("clean_storage_num", "0");
    }
}
