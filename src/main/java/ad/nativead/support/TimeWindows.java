package ad.nativead.support;

import java.util.concurrent.TimeUnit;

public class TimeWindows {
    public static final long DAY_MILLIS = TimeUnit.DAYS.toMillis(1);
    public static final long HOUR_MILLIS = TimeUnit.HOURS.toMillis(1);

    // Windows run from 16:00 to 16:00 of the next day (epoch-based days);
    // checks whether both times fall in the same window.
    public static boolean isSameWindow(final long firstTimeMs, final long secondTimeMs) {
        long firstDay = firstTimeMs / DAY_MILLIS * DAY_MILLIS;
        long secondDay = secondTimeMs / DAY_MILLIS * DAY_MILLIS;
        long firstHour = firstDay + (firstTimeMs % DAY_MILLIS / HOUR_MILLIS >= 16 ? DAY_MILLIS : 0);
        long secondHour = secondDay + (secondTimeMs % DAY_MILLIS / HOUR_MILLIS >= 16 ? DAY_MILLIS : 0);

        return firstHour == secondHour;
    }
}
