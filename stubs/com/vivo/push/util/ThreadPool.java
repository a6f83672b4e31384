// Stand-in for the vivo push client's executor holder under another name (com.vivo.push.util.ThreadPool).
package com.vivo.push.util;

import java.util.concurrent.ExecutorService;

public final class ThreadPool {
    private ThreadPool() {
    }

    public static ExecutorService getExecutor() {
        return TaskExecutor.getExecutor();
    }
}
