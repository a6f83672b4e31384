// Stand-in for the vivo push client's executor holder under another name (com.vivo.push.util.ThreadPoolUtil).
package com.vivo.push.util;

import java.util.concurrent.ExecutorService;

public final class ThreadPoolUtil {
    private ThreadPoolUtil() {
    }

    public static ExecutorService getExecutor() {
        return TaskExecutor.getExecutor();
    }
}
