// Stand-in for the vivo push client's logger (com.vivo.push.util.LogUtil): the client's many names for one logger,
// written to android.util.Log.
package com.vivo.push.util;

import android.content.Context;
import android.util.Log;

public final class LogUtil {
    private static final String TAG = "VivoPush";
    private static boolean debug;

    private LogUtil() {
    }

    public static void setDebug(boolean value) { debug = value; }
    public static boolean isDebug() { return debug; }

    public static void d(String tag, String msg) { Log.d(TAG, tag + msg); }
    public static void debug(String tag, String msg) { d(tag, msg); }
    public static void logDebug(String tag, String msg) { d(tag, msg); }
    public static void i(String tag, String msg) { Log.i(TAG, tag + msg); }
    public static void info(String tag, String msg) { i(tag, msg); }
    public static void w(String tag, String msg) { Log.w(TAG, tag + msg); }
    public static void warn(String tag, String msg) { w(tag, msg); }
    public static void e(String tag, String msg) { Log.e(TAG, tag + msg); }
    public static void e(String tag, Throwable t) { Log.e(TAG, tag, t); }
    public static void error(String tag, String msg) { e(tag, msg); }
    public static void error(String tag, String msg, Throwable t) { Log.e(TAG, tag + msg, t); }
    public static void logError(String tag, String msg) { e(tag, msg); }
    public static void logError(String tag, String msg, Throwable t) { error(tag, msg, t); }
    public static void logException(String tag, String msg, Throwable t) { error(tag, msg, t); }
    public static void log(String msg) { d("", msg); }
    public static void log(String tag, String msg) { d(tag, msg); }
    public static void log(String tag, Throwable t) { e(tag, t); }
    public static void debugInApp(Context context, String msg) { d("", msg); }
    public static void warnInApp(Context context, String msg) { w("", msg); }
    public static void warnToApp(Context context, String msg) { w("", msg); }
    public static void errorInApp(Context context, String msg) { e("", msg); }
    public static void errorToApp(Context context, String msg) { e("", msg); }
}
