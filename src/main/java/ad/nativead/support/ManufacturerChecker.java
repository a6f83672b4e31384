/*
 * Joins manufacturer and brand, lowercases them, and maps the result to one of five id constants
 * by checking names in a fixed order; each is-method compares that id by equality. hasPackage
 * tests whether a package is installed by asking PackageManager for its info.
 */
package ad.nativead.support;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Locale;

/** The phone maker as the device reports it through Build.MANUFACTURER and Build.BRAND. */
public class ManufacturerChecker {

    public static final int OTHER = 0;
    public static final int HUAWEI = 2;
    public static final int XIAOMI = 4;
    public static final int VIVO = 8;
    public static final int OPPO = 14;

    public static int getManufacturerId() {
        // Locale.ROOT keeps lowercasing independent of the user's locale, and joining both fields
        // lets a match in either one count: manufacturer HUAWEI with brand HONOR gives "huawei
        // honor", which maps to HUAWEI.
        String maker = (Build.MANUFACTURER + " " + Build.BRAND).toLowerCase(Locale.ROOT);
        // The first match wins, so a string containing both "xiaomi" and "oppo" maps to XIAOMI.
        if (maker.contains("huawei") || maker.contains("honor")) {
            return HUAWEI;
        } else if (maker.contains("xiaomi") || maker.contains("redmi")) {
            return XIAOMI;
        } else if (maker.contains("vivo")) {
            return VIVO;
        } else if (maker.contains("oppo")) {
            return OPPO;
        }
        return OTHER;
    }

    public static boolean isHuawei() {
        return getManufacturerId() == HUAWEI;
    }

    public static boolean isMiui() {
        return getManufacturerId() == XIAOMI;
    }

    public static boolean isVivo() {
        return getManufacturerId() == VIVO;
    }

    public static boolean isOppo() {
        return getManufacturerId() == OPPO;
    }

    /** Makers whose self-start and background pop-up states are kept by the maker's own permission provider. */
    public static boolean needsSelfStartCheck() {
        // Only vivo devices pass this check.
        return isVivo();
    }

    public static boolean hasPackage(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
