/*
 * Checks TimeWindows.isSameWindow with hour offsets from a whole-day instant, pairing times on
 * either side of the 16:00 boundary.
 */
package ad.nativead.support;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The daily window that ad show counts are kept in runs from 16:00 to 16:00 (epoch time). */
@RunWith(RobolectricTestRunner.class)
public class TimeWindowsTest {

    private static final long DAY = TimeWindows.DAY_MILLIS;
    private static final long HOUR = TimeWindows.HOUR_MILLIS;

    @Test
    public void timesOnEitherSideOfSixteenHoursFallInDifferentWindows() {
        // This is a multiple of DAY_MILLIS, so the added hours read as time of day. 17:00 and the
        // next day's 10:00 share a window, but 17:00 and the next day's 16:00 do not.
        long day = 20_000 * DAY;
        assertTrue(TimeWindows.isSameWindow(day + HOUR, day + 15 * HOUR));
        assertFalse(TimeWindows.isSameWindow(day + 15 * HOUR, day + 16 * HOUR));
        assertTrue(TimeWindows.isSameWindow(day + 17 * HOUR, day + DAY + 10 * HOUR));
        assertFalse(TimeWindows.isSameWindow(day + 17 * HOUR, day + DAY + 16 * HOUR));
    }
}
