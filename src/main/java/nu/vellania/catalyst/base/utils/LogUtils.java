/*
 * Writes error logs under one fixed tag, and only after setDebug(true); a null message is dropped
 * without logging.
 */
package nu.vellania.catalyst.base.utils;

import android.util.Log;

import ad.nativead.support.StringDecoder;

public class LogUtils {

    private static boolean sDebug = false;
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }

    public static void e(String msg) {
        if (sDebug && msg != null) {
            Log.e(TAG, msg);
        }
    }
}
