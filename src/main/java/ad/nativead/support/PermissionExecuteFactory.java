/*
 * Chooses one manufacturer-specific permission executor for a context, testing Huawei, MIUI, Vivo
 * and then OPPO, with a generic executor for every other device.
 */
package ad.nativead.support;

import android.content.Context;

import com.lorvono.permission.manufacturer.huawei.HuaweiPermissionExecute;
import com.lorvono.permission.manufacturer.miui.MiuiPermissionExecute;
import com.lorvono.permission.manufacturer.oppo.colors.OppoPermissionExecute;
import com.lorvono.permission.manufacturer.other.OtherPermissionExecute;
import com.lorvono.permission.manufacturer.vivo.VivoPermissionExecute;

/**
 * Picks the permission executor for the device's manufacturer; on OPPO devices
 * the variant depends on which package is installed, or null if none is.
 */
public class PermissionExecuteFactory {

    /**
     * The first matching check wins, so a device that matches two checks gets the earlier
     * executor. Callers must handle a null result, which only the OPPO branch can return.
     */
    public static OppoSettingsHelper create(Context context) {
        if (ManufacturerChecker.isHuawei()) {
            return new HuaweiPermissionExecute(context);
        } else if (ManufacturerChecker.isMiui()) {
            return new MiuiPermissionExecute(context);
        } else if (ManufacturerChecker.isVivo()) {
            return new VivoPermissionExecute(context);
        } else if (ManufacturerChecker.isOppo()) {
            // The three package checks run in order, and the first installed package picks one of
            // three OPPO executor classes from different packages.
            if (ManufacturerChecker.hasPackage(context, StringCipher.decode(new byte[]{}, new byte[]{}))) {
                return new OppoPermissionExecute(context);
            } else if (ManufacturerChecker.hasPackage(context, StringCipher.decode(new byte[]{}, new byte[]{}))) {
                return new com.lorvono.permission.manufacturer.oppo.color.OppoPermissionExecute(context);
            } else if (ManufacturerChecker.hasPackage(context, StringCipher.decode(new byte[]{}, new byte[]{}))) {
                return new com.lorvono.permission.manufacturer.oppo.safe.OppoPermissionExecute(context);
            } else {
                return null;
            }
        } else {
            return new OtherPermissionExecute(context);
        }
    }
}
