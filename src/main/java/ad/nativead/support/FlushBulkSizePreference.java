package ad.nativead.support;

import android.content.SharedPreferences;

import java.util.concurrent.Future;

public class FlushBulkSizePreference extends PreferenceProperty<Integer> {
  /** Default value used when nothing is stored. */
  public final int mainHandler;

  /**
   * Creates the preference stored under "flushBulkSize".
   *
   * @param sharedPreferences Shared preferences
   * @param value Default value
   */
  public FlushBulkSizePreference(Future<SharedPreferences> sharedPreferences, int value) {
    super(sharedPreferences, "flushBulkSize");
    mainHandler = value;
  }

  @Override
  public void load(SharedPreferences sharedPreferences) {
    value = sharedPreferences.getInt(key, mainHandler);
  }

  @Override
  public void save(SharedPreferences.Editor editor, Integer value) {
    editor.putInt(key, value);
    editor.apply();
  }
}
