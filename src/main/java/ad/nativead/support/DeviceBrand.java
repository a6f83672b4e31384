package ad.nativead.support;

import android.os.Build;

/** Which permission pages the device's maker offers. */
public class DeviceBrand {

    public static String getBrand() {
        return Build.BRAND;
    }

    public static boolean isSelfStartingSupported() {
        return ManufacturerChecker.getManufacturerId() != ManufacturerChecker.OTHER;
    }

    public static boolean isBackstageSupported() {
        return ManufacturerChecker.isMiui() || ManufacturerChecker.isVivo();
    }

    public static boolean isLockScreenSupported() {
        return ManufacturerChecker.isMiui() || ManufacturerChecker.isVivo() || ManufacturerChecker.isHuawei();
    }

    /** The default dialer (which replaces the call page) can be chosen from Android 6. */
    public static boolean isReplaceAclPage() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
