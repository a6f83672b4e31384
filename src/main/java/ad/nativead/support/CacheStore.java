package ad.nativead.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.util.HashSet;
import java.util.Set;

public class CacheStore {
    static public SharedPreferences prefs;
  static  public String prefsName;
  static  public final String flagKey;
   static public final String setKey;
  static  public final String durationKey;
  static  public final String timestampKey;

    static {
        prefsName = StringDecoder.decode(new byte[]{102, 85, -92, 101, 126, -29, -78, -18, -28, -4, -21, -17, 22, -67, -12, 5, -126, -17, -121, 3, -69, -26, -93, -43, 44, -3, -106, -40, -31, 58, -32, -127}, new byte[]{20, 52, -63, 4, 31, -98, -35, -87, -97, -71, -120, -112, 114, -34, -111, 118, -29, -98});
        flagKey = StringDecoder.decode(new byte[]{-115, -108, 4, -8, 64, 108, 53, -91, -73, -30, 114, -112, 47, 42, 5, -92, -107}, new byte[]{-41, -7, 97, -106, 37, 10, 94, -52});
        setKey = StringDecoder.decode(new byte[]{-112, 49, -8, 119, -110, 121, 2, 6, -91, -88, -19, -53, 86, -22, 90, -112}, new byte[]{-16, 101, -119, 7, -5, 25, 104, 111});
        durationKey = StringDecoder.decode(new byte[]{11, 117, -39, 9, 87, 54, -44, 88, 49, 46, -100, -32, 121, 62, -11, 33, 50}, new byte[]{65, 26, -17, 103, 56, 66, -66, 47});
        timestampKey = StringDecoder.decode(new byte[]{1, -84, -106, -59, 34, -63, 6, 41, -114}, new byte[]{97, -51, -28, -88, 66, -53, 111, 74});
    }

    static public void setFlag(boolean res) {
        CacheStore.writeBoolean(Utils.getApp(), flagKey, res);
    }

    static public Long readLong(Context context, String key, long defValue) {
        if (prefs == null) prefs = context.getSharedPreferences(prefsName, context.MODE_PRIVATE);
        return prefs.getLong(key, defValue);
    }

    static public void writeLong(Context context, String key, long value) {
        if (prefs == null) prefs = context.getSharedPreferences(prefsName, context.MODE_PRIVATE);
        prefs.edit().putLong(key, value).commit();
    }

    static public Set<String> buildDefaultKeys() {
        Set<String> keys = new HashSet<>();
        keys.add(StringDecoder.decode(new byte[]{-48, -72, -78, -27, -74, 82, -3, 55, -34, 52, 6, -70, -8, 101, -79, 82, 13}, new byte[]{-66, -100, -41, -79, -109, 12, -110, 92}));
        keys.add(StringDecoder.decode(new byte[]{-27, -52, -34, 35, -28, -112, 127, 18, 97, 30, -5, -41, -19, -45, -29, 21, 36, 77, 114, -114, -76, -20, 11, -120, -29, 56, -25, 109, -19}, new byte[]{92, -2, (byte) (-574333473 >> 32), -5, (byte) (-919936581 >> 5), (byte) -1458495055, -5, 107}));
        keys.add(StringDecoder.decode(new byte[]{75, -6, -75, 56, 28, 97, -22, -102, -71, -103}, new byte[]{-32, -97, -46, 85, 117, 17, -105, -2}));
        keys.add(StringDecoder.decode(new byte[]{70, -67, 37, -78, 105, -14, -24, 6, -18, -32, -38, -118, 29, 0, 5, -4, 58, -55, -8, 27, 34, -61, -37, -91, 23, -128, -120, 122, 10, 21, 82, -86}, new byte[]{-89, -38, -67, -91, -124, 116, -126, 111}));
        return keys;
    }

    static public void addToStringSet(String... props) {
        if (props == null) return;
        if(props.length==0){
            Utils.getApp().getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().
                    putStringSet(setKey, new HashSet<>()).commit();
        }
        Set<String> prev = CacheStore.getStringSet2(new HashSet<>());
        Set<String> current = new HashSet<>(prev);
        boolean modify = false;
        for (String each : props) {
            if (!TextUtils.isEmpty(each)) if (current.add(each)) modify = true;
        }
        if (modify)
            Utils.getApp().getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().
                    putStringSet(setKey, current).commit();
    }

    static public void removeFromStringSet(String el) {
        if (TextUtils.isEmpty(el)) return;
        Set<String> cache = CacheStore.getStringSet2(new HashSet<>());
        if (cache.contains(el)) {
            Set<String> cp = new HashSet<>(cache);
            cp.remove(el);
            Utils.getApp().getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().
                    putStringSet(setKey, cp).commit();
        }
    }

    static public Set<String> getStringSet2(Set<String> def) {
        Set<String> set = Utils.getApp().getSharedPreferences(prefsName, Context.MODE_PRIVATE).getStringSet(setKey, def);
        return set;
    }

    // Seeds the stored set with the default keys when nothing has been stored yet.
    static public Set<String> getKeySet() {
        Set<String> duplicate = CacheStore.getStringSet2(null);
        if (duplicate == null) {
            duplicate = buildDefaultKeys();
            addToStringSet(duplicate.toArray(new String[]{}));
        }
        return duplicate;
    }

    static public void setTimestamp( long value) {
        if (value > 0) {
            CacheStore.writeLong(Utils.getApp(), timestampKey, value);
        }
    }

    static public String readString(Context context, String key, String defValue) {
        if (prefs == null) prefs = context.getSharedPreferences(prefsName, context.MODE_PRIVATE);
        return prefs.getString(key, defValue);
    }



    static public void addDuration( long value) {
        if (value > 0) {
            long latest = getDuration() + value;
            CacheStore.writeLong(Utils.getApp(), durationKey, latest);
        }
    }

    static public long getTimestamp(  ) {
        return CacheStore.readLong(Utils.getApp(), timestampKey, 0L);
    }

    static public boolean readBoolean(Context context, String key, boolean defValue) {
        if (prefs == null) prefs = context.getSharedPreferences(prefsName, context.MODE_PRIVATE);
        return prefs.getBoolean(key, defValue);
    }

    static public void writeBoolean(Context context, String key, boolean value) {
        if (prefs == null) prefs = context.getSharedPreferences(prefsName, context.MODE_PRIVATE);
        prefs.edit().putBoolean(key, value).commit();
    }



    static public long getDuration() {
        return CacheStore.readLong(Utils.getApp(), durationKey, 0L);
    }

    static public boolean getFlag() {
        return CacheStore.readBoolean(Utils.getApp(), flagKey, true);
    }
}
