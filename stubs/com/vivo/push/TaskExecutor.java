// Stand-in for the vivo push client's task runner (com.vivo.push.TaskExecutor): runs tasks off the caller's thread.
package com.vivo.push;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutor {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private TaskExecutor() {
    }

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }

    public static void postTask(Runnable task) {
        EXECUTOR.execute(task);
    }

    public static void runTask(Runnable task) {
        EXECUTOR.execute(task);
    }
}
