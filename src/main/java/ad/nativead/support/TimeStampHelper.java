package ad.nativead.support;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** A time as text in the given pattern. */
public class TimeStampHelper {
    public static String stamp(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
