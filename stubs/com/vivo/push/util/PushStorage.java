// Stand-in for the vivo push client's key/value file (com.vivo.push.util.PushStorage): the app's shared preferences
// file of the push client; the two ids are kept under their own keys.
package com.vivo.push.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PushStorage {
    static final String KEY_PRIMARY = "primary";
    static final String KEY_SECONDARY = "secondary";
    private final SharedPreferences prefs;

    public PushStorage(Context context) {
        prefs = context.getSharedPreferences("com.vivo.push.cache", Context.MODE_PRIVATE);
    }

    public String getPrimaryValue() { return prefs.getString(KEY_PRIMARY, null); }
    public String getSecondaryValue() { return prefs.getString(KEY_SECONDARY, null); }
    public void putString(String key, String value) { prefs.edit().putString(key, value).apply(); }
    public String getString(String key, String defaultValue) { return prefs.getString(key, defaultValue); }
    public void remove(String key) { prefs.edit().remove(key).apply(); }
    public void clear() { prefs.edit().clear().apply(); }
    public int getInt(String key, int defaultValue) { return prefs.getInt(key, defaultValue); }
    public void putInt(String key, int value) { prefs.edit().putInt(key, value).apply(); }
}
