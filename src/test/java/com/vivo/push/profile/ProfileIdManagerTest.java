/*
 * Initialises PushManager2 with the test application, then issues a reset, two adds, a delete and
 * a query through ProfileIdManager. Each result is delivered to a CompletableFuture through an
 * adapter callback. The assertions expect the requests to take effect in call order, so the query
 * sees only p2.
 */
package com.vivo.push.profile;

import static org.junit.Assert.assertEquals;

import com.vivo.push.PushManager2;
import com.vivo.push.restructure.request.IPushRequestCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/** Profile ids added and deleted through the client's requests come back from the query. */
@RunWith(RobolectricTestRunner.class)
public class ProfileIdManagerTest {

    /**
     * Adapts the request callback to a future. Success completes it with the result. An error
     * completes it exceptionally, so get() throws with the code instead of waiting out its
     * timeout.
     */
    private static <T> IPushRequestCallback<T> into(CompletableFuture<T> future) {
        return new IPushRequestCallback<T>() {
            @Override
            public void onSuccess(T result) {
                future.complete(result);
            }

            @Override
            public void onError(int code) {
                future.completeExceptionally(new IllegalStateException("error " + code));
            }
        };
    }

    @Test
    public void addDeleteAndQuery() throws Exception {
        PushManager2.getInstance().init(RuntimeEnvironment.getApplication());
        ProfileIdManager manager = new ProfileIdManager();
        CompletableFuture<Integer> added = new CompletableFuture<>();
        CompletableFuture<Integer> deleted = new CompletableFuture<>();
        CompletableFuture<List<String>> queried = new CompletableFuture<>();

        // Clearing first keeps ids left by earlier runs out of the query. Null callbacks are
        // passed where the result is not checked.
        manager.deleteAllProfileId(null);
        manager.addProfileId("p1", null);
        manager.addProfileId("p2", into(added));
        manager.deleteProfileId("p1", into(deleted));
        manager.queryProfileIds(into(queried));

        // Each get waits at most five seconds. The add and the delete are both expected to report
        // 0.
        assertEquals(Integer.valueOf(0), added.get(5, TimeUnit.SECONDS));
        assertEquals(Integer.valueOf(0), deleted.get(5, TimeUnit.SECONDS));
        assertEquals(List.of("p2"), queried.get(5, TimeUnit.SECONDS));
    }
}
