/*
 * Runs tasks on one shared cached pool, which starts a thread when all are busy and reuses idle
 * ones.
 */
package io.current.organism.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CommonCachedExecutors {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static void runInThread(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
