/*
 * Holds a log file name and the external storage root, and builds a File from the two joined
 * directly when the class loads.
 */
package ad.nativead.support;

import android.os.Environment;

import java.io.File;

public class ExternalLog {

    public static String LOG_FILE_NAME = "CMLog.txt";
    public static String LOG_DIR = Environment.getExternalStorageDirectory().getAbsolutePath();


    static {
        File logFile = new File(LOG_DIR + LOG_FILE_NAME);
    }

    public static void writeLog(String prefix, String level, String loggerMsg) {
    }

    public static void writeError(String prefix, String level, String loggerMsg, Exception e) {
    }
}
