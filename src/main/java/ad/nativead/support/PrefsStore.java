package ad.nativead.support;

import nu.vellania.catalyst.base.utils.KeyValueUtils;

/** Small numbers the shortcut and the widgets keep between runs; hands on to the app's key-value store. */
public class PrefsStore {

    public static int getInt(String key, int defaultValue) {
        return KeyValueUtils.getInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        KeyValueUtils.setInt(key, value);
    }

    public static long getLong(String key, long defaultValue) {
        return KeyValueUtils.getLong(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        KeyValueUtils.setLong(key, value);
    }
}
