/*
 * Reads and writes boolean flags in one SharedPreferences file. The file is opened on first use
 * and cached in a static field. The file name and the key names come from StringLookup.decode when
 * the class is initialized.
 */
package ad.nativead.support;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {


    public static String prefsName = StringLookup.decode(new byte[]{},new byte[]{});
    public static String keyFlushBulkSize = StringLookup.decode(new byte[]{},new byte[]{});
    public static String keyEnabled = StringLookup.decode(new byte[]{},new byte[]{});
    public static String keyVersion = StringLookup.decode(new byte[]{},new byte[]{});

    /**
     * Null until the first getPreferences call. Later calls reuse this instance and ignore the
     * Context they are given.
     */
    public static SharedPreferences sharedPreferences = null;

    static {
        StringLookup.decode(new byte[]{},new byte[]{});
    }

    public static boolean getBoolean(Context context, String key) {
        // A key that was never written reads as false.
        return getPreferences(context).getBoolean(key,false);
    }

    public static SharedPreferences getPreferences(Context context) {
        if (sharedPreferences == null) {
            // MODE_PRIVATE limits the file to this app.
            sharedPreferences = context.getSharedPreferences(prefsName,Context.MODE_PRIVATE);
        }

        return sharedPreferences;
    }


    public static boolean putBoolean(Context context,String key, boolean value) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putBoolean(key,value);
        // commit writes synchronously and returns whether the write succeeded.
        return editor.commit();
    }


}
