package ad.nativead.support;

import android.os.HandlerThread;
import android.os.Looper;

/** Owns the thread that ad load results and errors are posted to. */
public final class ReportManager {

    private static HandlerThread thread;

    public static synchronized Looper getLooper() {
        if (thread == null) {
            thread = new HandlerThread("ReportManager");
            thread.start();
        }
        return thread.getLooper();
    }
}
