/*
 * Each getter builds an intent for one ROM's overlay or permission screen, either by explicit
 * component or by a vendor action, most of them carrying the app's package name as an extra. The
 * fallback opens the system app details page for this app. A component intent can only be started
 * on a device that has the named package; otherwise startActivity throws
 * ActivityNotFoundException.
 */
package ad.nativead.support;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/** The overlay permission pages of the ROMs named in {@link RomVersion}, and the app details page as fallback. */
public class PermissionIntents {

    /** MIUI 8 or later on Android 6 and 7: the app's permission editor. */
    public static Intent getPrimaryIntent(Context context) {
        return component("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity")
                .putExtra("extra_pkgname", context.getPackageName());
    }

    /** MIUI 8 or later before Android 6. */
    public static Intent getSecondaryIntent(Context context) {
        // This intent and the Flyme one are built from an action and get no NEW_TASK flag, unlike
        // every other intent here, so starting them from a non-activity context requires adding
        // that flag.
        return new Intent("miui.intent.action.APP_PERM_EDITOR").putExtra("extra_pkgname", context.getPackageName());
    }

    /** EMUI. */
    public static Intent getTertiaryIntent(Context context) {
        return component("com.huawei.systemmanager", "com.huawei.systemmanager.addviewmonitor.AddViewMonitorActivity");
    }

    /** Flyme. */
    public static Intent getQuaternaryIntent(Context context) {
        return new Intent("com.meizu.safe.security.SHOW_APPSEC").putExtra("packageName", context.getPackageName());
    }

    /** ColorOS. */
    public static Intent getQuinaryIntent(Context context) {
        return component("com.coloros.safecenter", "com.coloros.safecenter.sysfloatwindow.FloatWindowListActivity");
    }

    /** Funtouch. */
    public static Intent getSenaryIntent(Context context) {
        return component("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.FloatWindowManager");
    }

    public static Intent getFallbackIntent(Context context) {
        // ACTION_APPLICATION_DETAILS_SETTINGS opens the details page of the package named in the
        // intent's data URI.
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, AppOps.getPackageUri(context))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    private static Intent component(String packageName, String className) {
        // Shared by the MIUI editor, EMUI, ColorOS and Funtouch getters: an explicit component
        // with NEW_TASK, so it can be started from any context.
        return new Intent().setComponent(new ComponentName(packageName, className)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
