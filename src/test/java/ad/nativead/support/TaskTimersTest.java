package ad.nativead.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

/** A countdown ticks down each second and, once done, is no longer a task of its key. */
@RunWith(RobolectricTestRunner.class)
public class TaskTimersTest {

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void finishedCountdownLeavesNoTask() {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        List<String> calls = new ArrayList<>();
        TaskTimers.startCountdown("splash", 3, new TaskTimers.TimerCallback() {
            @Override
            public void onCreate() {
                calls.add("create");
            }

            @Override
            public void onTick(long tick) {
                calls.add("tick " + tick);
            }

            @Override
            public void onComplete() {
                calls.add("complete");
            }
        });
        assertTrue(TaskTimers.hasTask("splash"));

        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        assertEquals("[create, tick 3, tick 2, tick 1, complete]", calls.toString());
        assertFalse(TaskTimers.hasTask("splash"));
    }
}
