/*
 * Runs InstallTracker's first-day minute ticker on a virtual clock. Install time is faked through
 * the package manager, and Rx's computation scheduler is replaced by a TestScheduler. Each tick's
 * count is read back from CounterStore and from the events that ThinkingAnalyticsTracker queues
 * while its SDK is not ready.
 */
package ad.nativead.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayDeque;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

/** The first-day usage ticker counts the minutes of the first day, up to its limit, and reports each. */
@RunWith(RobolectricTestRunner.class)
public class InstallTrackerTest {
    private final TestScheduler clock = new TestScheduler();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // With computation work routed to the TestScheduler, interval ticks fire only when
        // advanceTimeBy moves the clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // Main-thread observers run inline on the trampoline, so each tick's effects are visible
        // as soon as the clock moves.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // With the SDK marked not ready, reported events stay in pendingEvents, where the test can
        // count them.
        ThinkingAnalyticsTracker.sdkReady = false;
        ThinkingAnalyticsTracker.pendingEvents = new ArrayDeque<>();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private void installedAgo(long millis) {
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.firstInstallTime = System.currentTimeMillis() - millis;
    }

    @Test
    public void countsFirstDayMinutesUpToTheLimit() {
        installedAgo(TimeUnit.HOURS.toMillis(1));
        InstallTracker.INSTANCE.startTracking();

        clock.advanceTimeBy(3, TimeUnit.MINUTES);
        assertEquals(3, CounterStore.INSTANCE.getCount("", 0));
        assertEquals(3, ThinkingAnalyticsTracker.pendingEvents.size());
        assertEquals(3, ThinkingAnalyticsTracker.pendingEvents.getLast().second.optInt(""));

        clock.advanceTimeBy(20, TimeUnit.MINUTES);
        // 23 virtual minutes have passed, but the count stops at 9 and the timer task is gone
        // afterwards.
        assertEquals(9, CounterStore.INSTANCE.getCount("", 0));
        assertEquals(9, ThinkingAnalyticsTracker.pendingEvents.size());
        assertFalse(TaskTimers.hasTask(""));
    }

    @Test
    public void noTickerAfterTheFirstDay() {
        installedAgo(TimeUnit.DAYS.toMillis(2));
        InstallTracker.INSTANCE.startTracking();
        assertTrue(TaskTimers.tasks.isEmpty());
    }
}
