package ad.nativead.support;

import android.content.SharedPreferences;

import java.util.concurrent.Future;

/** One value kept in shared preferences under a key; subclasses load and save it. */
public abstract class PreferenceProperty<T> {
    protected final Future<SharedPreferences> sharedPreferences;
    protected final String key;
    protected T value;

    public PreferenceProperty(Future<SharedPreferences> sharedPreferences, String key) {
        this.sharedPreferences = sharedPreferences;
        this.key = key;
    }

    public abstract void load(SharedPreferences sharedPreferences);

    public abstract void save(SharedPreferences.Editor editor, T value);
}
