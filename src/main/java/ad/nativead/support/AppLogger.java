/*
 * Static logging helper that tags each info or error message with the calling class's simple name,
 * method and line number, optionally behind a global prefix, and passes it to the installed
 * Printer. The static flags switch logging on or off per level, and nothing is sent until printer
 * is set. A null message reaches the printer as the text "null" through String.valueOf.
 */
package ad.nativead.support;

import android.text.TextUtils;

public class AppLogger {

    public static Printer printer;
    public static String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static boolean errorEnabled = true;
    public static boolean infoEnabled = true;
    public static boolean warnEnabled = true;

    /**
     * Index 4 assumes the fixed call depth of logInfo or logError, so calling this from any other
     * depth returns a different frame rather than the logging caller.
     */
    public static StackTraceElement callerElement() {
        return Thread.currentThread().getStackTrace()[4];
    }

    public static String formatMessage(StackTraceElement caller) {
        String format = StringDecoder.decode(new byte[]{}, new byte[]{});
        String name = caller.getClassName();
        // If the separator is absent, lastIndexOf gives -1, so substring(0) keeps the full class
        // name.
        int first = name.lastIndexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        name = name.substring(first + 1);
        String msg = String.format(format, name, caller.getMethodName(), caller.getLineNumber());
        if (!TextUtils.isEmpty(prefix)) {
            msg = prefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
        }
        return msg;
    }

    public static void logInfo(String msg) {
        if (!infoEnabled) {
            return;
        }

        StackTraceElement caller = callerElement();

        String tag = formatMessage(caller);
        if (printer != null) {
            printer.i(tag, String.valueOf(msg));
        } else {
            String.valueOf(msg);
        }
    }

    public static void logError(String msg) {
        if (!errorEnabled) {
            return;
        }
        StackTraceElement caller = callerElement();
        String tag = formatMessage(caller);
        if (printer != null) {
            printer.e(tag, String.valueOf(msg));
        } else {
            String.valueOf(msg);
        }
    }

    public interface Printer {
        void i(String subTag, String message);

        void e(String subTag, String message);
    }
}
