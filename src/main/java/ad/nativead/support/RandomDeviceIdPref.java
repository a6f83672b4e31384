/*
 * Stores a random 16-character device ID as a string in SharedPreferences under the key
 * "randomDeviceID".
 */
package ad.nativead.support;

import android.content.SharedPreferences;

import java.util.concurrent.Future;

public class RandomDeviceIdPref extends SharedPrefCache<String> {
    public RandomDeviceIdPref(Future<SharedPreferences> preferencesFuture) {
        super(preferencesFuture, "randomDeviceID");
    }

    @Override
    public void writeValue(SharedPreferences.Editor editor, String value) {
        editor.putString(key, value);
        // apply() commits to memory at once and writes to disk in the background.
        editor.apply();
    }

    @Override
    public void readValue(SharedPreferences prefs) {
        // A missing key reads back as an empty string.
        value = prefs.getString(key, "");
    }

    @Override
    public String createDefault() {
        return IdGenerator.randomString(16);
    }
}
