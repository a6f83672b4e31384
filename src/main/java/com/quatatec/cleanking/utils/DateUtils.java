/*
 * Compares millisecond timestamps by calendar day or month, each turned into a Calendar by
 * calendar() in the default zone, and runs one plain elapsed-time check against the current clock.
 */
package com.quatatec.cleanking.utils;

import java.util.Calendar;

/**
 * Date checks of the file scans: same day, yesterday, same month, older than a number of days.
 */
public class DateUtils {

    /**
     * Both times are read in the default time zone, so a pair can fall on one day in one zone and
     * on two in another.
     */
    public static boolean isSameDay(long time1, long time2) {
        Calendar c1 = calendar(time1);
        Calendar c2 = calendar(time2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isYesterday(long time) {
        Calendar yesterday = Calendar.getInstance();
        // Goes back one calendar day from now and keeps the time of day; only the day is compared
        // afterwards.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        return isSameDay(yesterday.getTimeInMillis(), time);
    }

    public static boolean isSameMonth(long time1, long time2) {
        Calendar c1 = calendar(time1);
        Calendar c2 = calendar(time2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) && c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH);
    }

    public static boolean isOverThreeDay(long time, int days) {
        // The 24L keeps the product in long; in int, 25 days would already overflow. For days 3
        // the limit is 259,200,000 ms, and an age of exactly that much is not over.
        return System.currentTimeMillis() - time > days * 24L * 60 * 60 * 1000;
    }

    private static Calendar calendar(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        return c;
    }
}
