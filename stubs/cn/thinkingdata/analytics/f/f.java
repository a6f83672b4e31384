// Stand-in for the ThinkingData analytics SDK (cn.thinkingdata, not served): its identity storage, kept in shared
// preferences (texts and longs; null removes a key).
package cn.thinkingdata.analytics.f;

import android.content.Context;
import android.content.SharedPreferences;

public class f {
    private final SharedPreferences prefs;

    public f(Context context) {
        prefs = context.getSharedPreferences("com.thinkingdata.analyse", Context.MODE_PRIVATE);
    }

    public Object get(g key) {
        return prefs.getAll().get(key.name());
    }

    public void set(g key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value == null) {
            editor.remove(key.name());
        } else if (value instanceof Long) {
            editor.putLong(key.name(), (Long) value);
        } else {
            editor.putString(key.name(), value.toString());
        }
        editor.apply();
    }
}
