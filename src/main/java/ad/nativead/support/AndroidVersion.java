package ad.nativead.support;

import android.os.Build;

/** Android versions that decide how the overlay permission is checked and opened. */
public class AndroidVersion {

    /** Android 6 and later: the overlay permission has its own settings page. */
    public static boolean isAndroidModern() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /** Android 4.4 to 5.1: the overlay state is kept in AppOps. */
    public static boolean isAndroidLegacy() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    /** Android 6 and 7. */
    public static boolean isAndroidMid() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O;
    }
}
