package com.quatatec.cleanking.utils.update;

import nu.vellania.catalyst.base.utils.KeyValueUtils;

// The cleaner's saved results and the times of its last runs: a job is offered again once its pause is over.
public class PreferenceUtil {

    private static final long PAUSE = 5 * 60 * 1000L;

    private static boolean isPauseOver(String key) {
        return System.currentTimeMillis() - KeyValueUtils.getLong(key, 0L) > PAUSE;
    }

    public static boolean getCleanTime() {
        return isPauseOver("clean_time");
    }

    public static boolean getNowCleanTime() {
        return isPauseOver("now_clean_time");
    }

    public static boolean getWeChatCleanTime() {
        return isPauseOver("wechat_clean_time");
    }

    public static boolean getNotificationCleanTime() {
        return isPauseOver("notification_clean_time");
    }

    public static boolean getPowerCleanTime() {
        return isPauseOver("power_clean_time");
    }

    public static boolean getVirusKillTime() {
        return isPauseOver("virus_kill_time");
    }

    public static boolean getCoolingCleanTime() {
        return isPauseOver("cooling_clean_time");
    }

    public static boolean getSpeedNetWorkTime() {
        return isPauseOver("speed_network_time");
    }

    public static String getPrivacyItemRandomIds() {
        return KeyValueUtils.getString("privacy_item_random_ids", "");
    }

    public static void savePrivacyItemRandomIds(String ids) {
        KeyValueUtils.setString("privacy_item_random_ids", ids);
    }

    public static String getOneKeySpeedNum() {
        return KeyValueUtils.getString("one_key_speed_num", "0");
    }

    public static int getCleanCoolNum() {
        return KeyValueUtils.getInt("clean_cool_num", 0);
    }

    public static String getSpeedNetworkValue() {
        return KeyValueUtils.getString("speed_network_value", "0");
    }

    public static String getCleanStorageNum() {
        return KeyValueUtils.getString("clean_storage_num", "0");
    }

    // Counts the cleans done, and when the last one was.
    public static void saveCleanNum() {
        KeyValueUtils.setInt("clean_num", KeyValueUtils.getInt("clean_num", 0) + 1);
        KeyValueUtils.setLong("clean_time", System.currentTimeMillis());
    }
}
