// Stand-in for the vivo push client's request queue (com.vivo.push.restructure.request.RequestDispatcher): runs
// requests off the caller's thread; holds, in place of the push server, the profile ids of each package.
package com.vivo.push.restructure.request;

import com.vivo.push.util.ThreadPool;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class RequestDispatcher {
    private static final RequestDispatcher INSTANCE = new RequestDispatcher();
    private final Map<String, Set<String>> profileIds = new ConcurrentHashMap<>();

    public static RequestDispatcher getInstance() {
        return INSTANCE;
    }

    Set<String> profileIds(String packageName) {
        return profileIds.computeIfAbsent(packageName, k -> new LinkedHashSet<>());
    }

    public void submit(PushRequestTask task) {
        ThreadPool.getExecutor().execute(task);
    }
}
