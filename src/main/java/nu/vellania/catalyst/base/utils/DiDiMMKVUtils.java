/*
 * Wraps MMKV in a lazily created, process-wide singleton that opens stores on demand and exposes
 * typed put/get helpers over them. init must run before any store is opened, because it
 * initializes MMKV and stores the Context that migration reads. setEncrypt and setMigrate set
 * flags that every later getMMKV call reads. Every accessor reopens its store through getMMKV in
 * multi-process mode: overloads without an ID use the MMKV_NAME store, and the mmkvID overloads
 * use the named store.
 */
package nu.vellania.catalyst.base.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

import java.util.HashSet;
import java.util.Set;

import ad.nativead.support.MmkvPathResolver;
import ad.nativead.support.StringLookup;

public class DiDiMMKVUtils {

    /**
     * Volatile is needed for the double-checked locking in get, so another thread never sees a
     * reference to a half-built instance.
     */
    private static volatile DiDiMMKVUtils instance = null;
    public static final String MMKV_NAME = StringLookup.decode(new byte[]{}, new byte[]{});
    public static final String MMKV_DIDIOS_NAME = StringLookup.decode(new byte[]{}, new byte[]{});
    private Context mContext;
    private boolean encrypt;
    private boolean migrate;
    private String cryptKey;

    /**
     * The first null check skips locking once the instance exists. The second check, inside the
     * lock, stops two threads that both saw null from each creating an instance.
     */
    public static DiDiMMKVUtils get() {
        if (instance == null) {
            synchronized (DiDiMMKVUtils.class) {
                if (instance == null) {
                    instance = new DiDiMMKVUtils();
                }
            }
        }
        return instance;
    }

    private DiDiMMKVUtils() {
    }

    public void init(Context context) {
        mContext = context;
        // rootDir is only used by the API 19 branch below. Other versions let MMKV choose its own
        // root directory from the Context.
        String rootDir = context.getFilesDir().getAbsolutePath() + StringLookup.decode(new byte[]{}, new byte[]{});
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {//4.4
            // On this version the native library is loaded through a custom loader
            MMKV.initialize(rootDir, libName -> MmkvPathResolver.resolve(context, libName));
        } else {
            MMKV.initialize(context);
        }
    }

    /**
     * cryptKey is read only while encrypt is true. The flags affect later getMMKV calls, not
     * stores already returned.
     */
    public void setEncrypt(boolean encrypt, String cryptKey) {
        this.encrypt = encrypt;
        this.cryptKey = cryptKey;
    }

    public void setMigrate(boolean migrate) {
        this.migrate = migrate;
    }

    public void setLogLevel(MMKVLogLevel level) {
        MMKV.setLogLevel(level);
    }

    /**
     * Picks one of four open calls. A null or empty ID selects the default store and any other ID
     * selects a named one. encrypt then decides whether cryptKey is passed. For example,
     * getMMKV("") with encrypt false opens defaultMMKV(MULTI_PROCESS_MODE, null).
     */
    public MMKV getMMKV(String mmkvID) {
        MMKV mmkv;
        if (TextUtils.isEmpty(mmkvID)) {
            if (encrypt) {
                mmkv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, cryptKey);
            } else {
                mmkv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null);
            }
        } else {
            if (encrypt) {
                mmkv = MMKV.mmkvWithID(mmkvID, MMKV.MULTI_PROCESS_MODE, cryptKey);
            } else {
                mmkv = MMKV.mmkvWithID(mmkvID, MMKV.MULTI_PROCESS_MODE);
            }
        }

        // With migrate on, each call copies the matching SharedPreferences into the store and then
        // clears them: the default preferences for an empty ID, or the file named mmkvID
        // otherwise. Later calls therefore import nothing new. This path needs init to have set
        // mContext.
        if (migrate) {
            SharedPreferences preferences;
            if (TextUtils.isEmpty(mmkvID)) {
                preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
            } else {
                preferences = mContext.getSharedPreferences(mmkvID, Context.MODE_PRIVATE);
            }
            mmkv.importFromSharedPreferences(preferences);
            preferences.edit().clear().apply();
        }
        return mmkv;
    }

    /**
     * Every overload without an ID routes through this, so they all share the store named by
     * MMKV_NAME.
     */
    public MMKV getMMKV() {
        return getMMKV(MMKV_NAME);
    }

    /**
     * ===============================================默认的MMKV==========================================
     */
    public void putBoolean(String key, boolean value) {
        getMMKV().putBoolean(key, value);
    }

    public void putFloat(String key, float value) {
        getMMKV().putFloat(key, value);
    }

    public void putInt(String key, int value) {
        getMMKV().putInt(key, value);
    }

    public void putLong(String key, long value) {
        getMMKV().putLong(key, value);
    }

    public void putString(String key, String value) {
        getMMKV().putString(key, value);
    }

    public void putStringSet(String key, Set<String> set) {
        getMMKV().putStringSet(key, set);
    }

    public void putDouble(String key, double value) {
        getMMKV().encode(key, value);
    }

    public void putByte(String key, byte[] bytes) {
        getMMKV().encode(key, bytes);
    }

    public void putParcelable(String key, Parcelable parcelable) {
        getMMKV().encode(key, parcelable);
    }

    public void remove(String key) {
        getMMKV().remove(key);
    }

    /**
     * These single-argument getters return false, 0f, 0, 0L, "" or a new empty HashSet when the
     * key is absent.
     */
    public boolean getBoolean(String key) {
        return getMMKV().getBoolean(key, false);
    }

    public float getFloat(String key) {
        return getMMKV().getFloat(key, 0f);
    }

    public int getInt(String key) {
        return getMMKV().getInt(key, 0);
    }

    public long getLong(String key) {
        return getMMKV().getLong(key, 0);
    }

    public String getString(String key) {
        return getMMKV().getString(key, "");
    }

    public Set<String> getStringSet(String key) {
        return getMMKV().getStringSet(key, new HashSet<>());
    }

    public double getDouble(String key) {
        return getMMKV().decodeDouble(key);
    }

    public byte[] getBytes(String key) {
        return getMMKV().decodeBytes(key);
    }

    public <T extends Parcelable> T getParcelable(String key, Class<T> tClass) {
        return getMMKV().decodeParcelable(key, tClass);
    }

    public boolean contains(String key) {
        return getMMKV().contains(key);
    }

    public void clear() {
        getMMKV().clear();
    }

    /**
     * These overloads let the caller supply the value returned for a missing key.
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        return getMMKV().getBoolean(key, defaultValue);
    }

    public byte[] getBytes(String key, byte[] defaultValue) {
        return getMMKV().decodeBytes(key, defaultValue);
    }

    public double getDouble(String key, double defaultValue) {
        return getMMKV().decodeDouble(key, defaultValue);
    }

    public float getFloat(String key, float defaultValue) {
        return getMMKV().getFloat(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return getMMKV().getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return getMMKV().getLong(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return getMMKV().getString(key, defaultValue);
    }

    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        return getMMKV().getStringSet(key, defaultValue);
    }

    /**
     * ===============================================自定义的MMKV==========================================
     */
    public void putBoolean(String mmkvID, String key, boolean value) {
        // Each mmkvID overload reopens the store through getMMKV(mmkvID), so the current encrypt
        // and migrate flags apply on every call. An empty ID falls back to the default store.
        getMMKV(mmkvID).putBoolean(key, value);
    }

    public void putFloat(String mmkvID, String key, float value) {
        getMMKV(mmkvID).putFloat(key, value);
    }

    public void putInt(String mmkvID, String key, int value) {
        getMMKV(mmkvID).putInt(key, value);
    }

    public void putLong(String mmkvID, String key, long value) {
        getMMKV(mmkvID).putLong(key, value);
    }

    public void putString(String mmkvID, String key, String value) {
        getMMKV(mmkvID).putString(key, value);
    }

    public void putStringSet(String mmkvID, String key, Set<String> set) {
        getMMKV(mmkvID).putStringSet(key, set);
    }

    public void putParcelable(String mmkvID, String key, Parcelable parcelable) {
        getMMKV(mmkvID).encode(key, parcelable);
    }

    public boolean getBoolean(String mmkvID, String key, boolean defaultValue) {
        return getMMKV(mmkvID).getBoolean(key, defaultValue);
    }

    public float getFloat(String mmkvID, String key, float defaultValue) {
        return getMMKV(mmkvID).getFloat(key, defaultValue);
    }

    public int getInt(String mmkvID, String key, int defaultValue) {
        return getMMKV(mmkvID).getInt(key, defaultValue);
    }

    public long getLong(String mmkvID, String key, long defaultValue) {
        return getMMKV(mmkvID).getLong(key, defaultValue);
    }

    public double getDouble(String mmkvID, String key, double defaultValue) {
        return getMMKV(mmkvID).decodeDouble(key, defaultValue);
    }

    public byte[] getBytes(String mmkvID, String key, byte[] defaultValue) {
        return getMMKV(mmkvID).decodeBytes(key, defaultValue);
    }

    public String getString(String mmkvID, String key, String defaultValue) {
        return getMMKV(mmkvID).getString(key, defaultValue);
    }

    public Set<String> getStringSet(String mmkvID, String key, Set<String> defaultValue) {
        return getMMKV(mmkvID).getStringSet(key, defaultValue);
    }

    public void remove(String mmkvID, String key) {
        getMMKV(mmkvID).remove(key);
    }

    /**
     * Despite the parameter name, any ID works here; only a null or empty one selects the default
     * store.
     */
    public boolean contains(String defaultMMKvID, String key) {
        return getMMKV(defaultMMKvID).contains(key);
    }

    public void clear(String defaultMMKvID) {
        getMMKV(defaultMMKvID).clear();
    }
}
