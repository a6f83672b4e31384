/*
 * Forwards UI-thread posts to the base helpers, and runs background work on a cached pool of its
 * own that shares no threads with CommonCachedExecutors.
 */
package io.current.organism.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// The ad layer's names for the main-thread helpers (nu.vellania.catalyst.base.utils.thread.ThreadUtils) and its work pool.
public class ThreadUtils {
    private static final ExecutorService WORK = Executors.newCachedThreadPool();

    public static void runInUIThread(Runnable runnable) {
        nu.vellania.catalyst.base.utils.thread.ThreadUtils.runInUIThread(runnable, false);
    }

    public static void runInUIThreadDelay(Runnable runnable, int delayMillis) {
        nu.vellania.catalyst.base.utils.thread.ThreadUtils.runInUIThreadDelay(runnable, delayMillis);
    }

    /**
     * Returns at once; the runnable runs later on a pool thread, not on the caller's thread.
     */
    public static void runInGlobalWorkThread(Runnable runnable) {
        WORK.execute(runnable);
    }
}
