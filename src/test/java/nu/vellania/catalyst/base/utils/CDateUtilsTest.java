package nu.vellania.catalyst.base.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.GregorianCalendar;
import java.util.TimeZone;

public class CDateUtilsTest {

    @Test
    public void daysAcrossTheSpringClockChangeCountWhole() {
        TimeZone before = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            long saturday = new GregorianCalendar(2026, 2, 7, 12, 0).getTimeInMillis();
            long monday = new GregorianCalendar(2026, 2, 9, 12, 0).getTimeInMillis();
            assertEquals(2, CDateUtils.INSTANCE.daysBetween(saturday, monday));
        } finally {
            TimeZone.setDefault(before);
        }
    }
}
