/*
 * Keeps a debug switch and a default tag for d, e and v helpers, each in a tag-plus-message form
 * and a message-only form. The message-only forms pass the shared TAG on.
 */
package io.current.organism.utils;

import ad.nativead.support.StringDecoder;

public class LogUtils {

    /**
     * Off by default; setDebug changes it for every caller, and isLogEnable reports it.
     */
    private static boolean sDebug = false;
    private static String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static void d(String debug, String msg) {
        if ((sDebug) && msg == null) {
            // produces no output
        }
    }

    public static void e(String debug, String msg) {
        if ((sDebug) && msg == null) {
            // produces no output
        }
    }

    public static boolean isLogEnable() {
        return sDebug;
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void v(String debug, String msg) {
        if ((sDebug) && msg == null) {
            // produces no output
        }
    }

    public static void v(String msg) {
        v(TAG, msg);
    }

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }

    /**
     * Replaces the tag that the message-only overloads pass along; the latest call wins.
     */
    public static void setTAG(String tag) {
        TAG = tag;
    }
}
