package ad.nativead.support;

import android.content.SharedPreferences;

import java.util.concurrent.Future;

/** One value kept in shared preferences under a key; subclasses read, write and create it. */
public abstract class SharedPrefCache<T> {
    protected final Future<SharedPreferences> preferencesFuture;
    protected final String key;
    protected T value;

    public SharedPrefCache(Future<SharedPreferences> preferencesFuture, String key) {
        this.preferencesFuture = preferencesFuture;
        this.key = key;
    }

    public abstract void writeValue(SharedPreferences.Editor editor, T value);

    public abstract void readValue(SharedPreferences prefs);

    public abstract T createDefault();
}
