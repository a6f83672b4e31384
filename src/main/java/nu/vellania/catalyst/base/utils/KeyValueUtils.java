/*
 * Static facade over a single MMKV store that is opened in multi-process mode when the class is
 * first loaded. MMKV must therefore be initialized before this class is touched. Each one-argument
 * getter delegates to its two-argument form with a default of false, 0.0, 0f, 0, 0L or "".
 */
package nu.vellania.catalyst.base.utils;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import ad.nativead.support.StringLookup;

public class KeyValueUtils {

    /**
     * If this open fails, class initialization fails and every later use of the class throws.
     */
    private static MMKV mmkv = MMKV.mmkvWithID(StringLookup.decode(new byte[]{}, new byte[]{}), MMKV.MULTI_PROCESS_MODE);

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return mmkv.decodeBool(key, defaultValue);
    }

    public static double getDouble(String key) {
        return getDouble(key, 0.0);
    }

    public static double getDouble(String key, double defaultValue) {
        return mmkv.decodeDouble(key, defaultValue);
    }

    public static float getFloat(String key) {
        return getFloat(key, 0f);
    }

    public static float getFloat(String key, float defaultValue) {
        return mmkv.decodeFloat(key, defaultValue);
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int defaultValue) {
        return mmkv.decodeInt(key, defaultValue);
    }

    public static long getLong(String key) {
        return getLong(key, 0);
    }

    public static long getLong(String key, long defaultValue) {
        return mmkv.decodeLong(key, defaultValue);
    }

    /**
     * Unlike the other getters, this one takes no default value.
     */
    public static <T extends Parcelable> T getParcelable(String key, Class<T> tClass) {
        return mmkv.decodeParcelable(key, tClass);
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defaultValue) {
        return mmkv.decodeString(key, defaultValue);
    }

    public static void setBoolean(String key, boolean value) {
        mmkv.encode(key, value);
    }

    public static void setDouble(String key, double value) {
        mmkv.encode(key, value);
    }

    public static void setFloat(String key, float value) {
        mmkv.encode(key, value);
    }

    /**
     * The Integer is unboxed, so passing null throws a NullPointerException.
     */
    public static void setInt(String key, Integer value) {
        mmkv.encode(key, value.intValue());
    }

    public static void setLong(String key, long value) {
        mmkv.encode(key, value);
    }

    public static void setParcelable(String key, Parcelable parcelable) {
        mmkv.encode(key, parcelable);
    }

    public static void setString(String key, String value) {
        mmkv.encode(key, value);
    }

    /**
     * Removes every key in this store, not just one.
     */
    public static void clear() {
        mmkv.clearAll();
    }
}
