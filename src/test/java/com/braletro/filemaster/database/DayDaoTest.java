/*
 * Checks the day-memo DAO against the app database under Robolectric. The database is opened from
 * the test application, and then inserts, lookups by date and by month, and an update all run
 * inside offMain. offMain hands the work to BackgroundTasksKt.scanFiles and blocks the test thread
 * until the work ends. It fails the test if the work takes longer than ten seconds or throws
 * anything.
 */
package com.braletro.filemaster.database;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import ad.nativead.support.BackgroundTasksKt;
import ad.nativead.support.DayBean;
import ad.nativead.support.DayDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class DayDaoTest {

    /** Runs the work the way Tab2Fragment does: through launch, off the main thread. */
    private static void offMain(Runnable work) throws InterruptedException {
        // This one-count latch is released by the work, so await below returns as soon as the work
        // has run.
        CountDownLatch done = new CountDownLatch(1);
        // Holds whatever the work throws. An assertion failing on another thread would not fail
        // the JUnit test, so it is carried back here.
        AtomicReference<Throwable> failure = new AtomicReference<>();
        BackgroundTasksKt.scanFiles(() -> {
            try {
                work.run();
            } catch (Throwable t) {
                failure.set(t);
            }
            // countDown comes after the catch, so the latch opens even when the work fails;
            // otherwise await would time out and hide the real error.
            done.countDown();
            // The block is a Kotlin function type returning Unit, so the Java lambda has to return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        // await returns false on timeout, so work that never finishes fails here after ten seconds
        // instead of blocking the run.
        assertEquals(true, done.await(10, TimeUnit.SECONDS));
        // Rethrows on the test thread with the original throwable as the cause, so its message and
        // stack trace show in the report.
        if (failure.get() != null) throw new AssertionError(failure.get());
    }

    /** A memo is inserted, read back by its date and by its month, and edited in place. */
    @Test
    public void memoIsKeptByDate() throws InterruptedException {
        DayDao dao = AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).DayDao();
        offMain(() -> {
            dao.insert(new DayBean(true, 2025, 3, 14, "buy milk"));
            // Same year and day number but month 4, so a date or month query that ignored the
            // month would return two rows instead of one.
            dao.insert(new DayBean(true, 2025, 4, 14, "other month"));

            List<DayBean> day = dao.getDayByDate(2025, 3, 14);
            assertEquals(1, day.size());
            assertEquals("buy milk", day.get(0).content);
            // Day 15 of the same month has no memo, so an exact date match gives an empty list,
            // not an error.
            assertEquals(0, dao.getDayByDate(2025, 3, 15).size());
            // Only the March row counts; the April row inserted above must be left out.
            assertEquals(1, dao.getDayListByMonth(2025, 3).size());

            DayBean row = day.get(0);
            row.content = "buy bread";
            // Updates the row that was read back, not a new bean. The single row found afterwards
            // shows that the memo was changed in place, not added a second time.
            dao.update(row);
            List<DayBean> again = dao.getDayByDate(2025, 3, 14);
            assertEquals(1, again.size());
            assertEquals("buy bread", again.get(0).content);
        });
    }
}
