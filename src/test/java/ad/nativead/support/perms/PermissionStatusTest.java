package ad.nativead.support.perms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Process;
import android.provider.Settings;
import android.telecom.TelecomManager;

import com.lorvono.permission.Integrate.Permission;
import com.lorvono.permission.manufacturer.miui.MiuiPermissionExecute;
import com.lorvono.permission.manufacturer.other.OtherPermissionExecute;
import com.lorvono.permission.strategy.ExternalInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppOpsManager;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSettings;

import ad.nativead.support.OverlayPermission;
import ad.nativead.support.PermissionDisplay;
import ad.nativead.support.PermissionExecuteFactory;
import ad.nativead.support.PermissionRegistry;
import ad.nativead.support.PermissionUtils;

/** The state of each permission, read per phone maker from the system services, and its text and icon. */
@RunWith(RobolectricTestRunner.class)
public class PermissionStatusTest {

    private Activity activity;
    private ShadowAppOpsManager appOps;
    private String pkg;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        appOps = shadowOf((AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE));
        pkg = activity.getPackageName();
    }

    @After
    public void tearDown() {
        PermissionRegistry.getInstance().noticeOfTakeoverDesc = null;
        PermissionRegistry.getInstance().noticeOfTakeoverIconId = 0;
    }

    @Test
    public void xiaomiStatesComeFromOverlaySettingAppOpsAndListenerSetting() {
        ShadowBuild.setManufacturer("Xiaomi");
        assertTrue(PermissionExecuteFactory.create(activity) instanceof MiuiPermissionExecute);

        ShadowSettings.setCanDrawOverlays(true);
        assertTrue(PermissionUtils.checkPermission(activity, Permission.SUSPENDEDTOAST));
        ShadowSettings.setCanDrawOverlays(false);
        assertFalse(PermissionUtils.checkPermission(activity, Permission.SUSPENDEDTOAST));

        assertTrue(PermissionUtils.checkPermission(activity, Permission.LOCKDISPALY));
        appOps.setMode(10020, Process.myUid(), pkg, AppOpsManager.MODE_IGNORED);
        assertFalse(PermissionUtils.checkPermission(activity, Permission.LOCKDISPALY));

        assertTrue(PermissionUtils.checkPermission(activity, Permission.NOTIFICATIONBAR));
        appOps.setMode(11, Process.myUid(), pkg, AppOpsManager.MODE_IGNORED);
        assertFalse(PermissionUtils.checkPermission(activity, Permission.NOTIFICATIONBAR));

        assertFalse(PermissionUtils.checkPermission(activity, Permission.NOTIFICATIONREAD));
        Settings.Secure.putString(activity.getContentResolver(), "enabled_notification_listeners", pkg + "/" + pkg + ".Listener");
        assertTrue(PermissionUtils.checkPermission(activity, Permission.NOTIFICATIONREAD));
    }

    @Test
    public void otherMakerStatesComeFromStandardServices() {
        ShadowBuild.setManufacturer("Google");
        ShadowBuild.setBrand("google");
        assertTrue(PermissionExecuteFactory.create(activity) instanceof OtherPermissionExecute);

        appOps.setMode(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, Process.myUid(), pkg, AppOpsManager.MODE_ALLOWED);
        assertTrue(PermissionUtils.checkPermission(activity, Permission.SUSPENDEDTOAST));
        appOps.setMode(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, Process.myUid(), pkg, AppOpsManager.MODE_IGNORED);
        assertFalse(PermissionUtils.checkPermission(activity, Permission.SUSPENDEDTOAST));

        assertFalse(PermissionUtils.checkPermission(activity, Permission.REPLACEACLLPAGE));
        shadowOf((TelecomManager) activity.getSystemService(Context.TELECOM_SERVICE)).setDefaultDialerPackage(pkg);
        assertTrue(PermissionUtils.checkPermission(activity, Permission.REPLACEACLLPAGE));
    }

    @Test
    public void externalInterfaceNeedsEveryPermissionOfTheMakersExecutor() {
        ShadowBuild.setManufacturer("Google");
        ShadowBuild.setBrand("google");
        ExternalInterface.instance = null;
        ExternalInterface external = ExternalInterface.getInstance(activity);
        appOps.setMode(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, Process.myUid(), pkg, AppOpsManager.MODE_ALLOWED);
        assertTrue(external.hasPermissions(activity));

        shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        assertFalse(external.hasPermissions(activity));
    }

    @Test
    public void oppoWithoutItsSecurityAppHasNoExecutor() {
        ShadowBuild.setManufacturer("OPPO");
        assertNull(PermissionExecuteFactory.create(activity));
        assertFalse(ExternalInterface.getInstance(activity).checkPermission(Permission.BACKSTAGEPOPUP));
    }

    @Test
    public void overlayPageFallsBackToAppDetailsWhenTheSettingsPageIsMissing() {
        ShadowSettings.setCanDrawOverlays(false);
        assertFalse(OverlayPermission.hasOverlayPermission(activity));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, OverlayPermission.getOverlayIntent(activity).getAction());
    }

    @Test
    public void usageStatsAndNotificationReadTakeTheTakeoverTextAndIconWhenTheyAreSet() {
        PermissionRegistry.getInstance().noticeOfTakeoverDesc = null;
        PermissionRegistry.getInstance().noticeOfTakeoverIconId = 0;
        assertEquals(Permission.PACKAGEUSAGESTATS.getPermissionDesc(), PermissionDisplay.getDescription(Permission.PACKAGEUSAGESTATS));
        assertEquals(com.innobi.cleanpro.R.mipmap.wk_icon_fix_noticeoftakeover, PermissionDisplay.getIconResId(Permission.NOTIFICATIONREAD));

        PermissionRegistry.getInstance().noticeOfTakeoverDesc = "takeover";
        PermissionRegistry.getInstance().noticeOfTakeoverIconId = 42;
        assertEquals("takeover", PermissionDisplay.getDescription(Permission.NOTICEOFTAKEOVER));
        assertEquals("takeover", PermissionDisplay.getDescription(Permission.PACKAGEUSAGESTATS));
        assertEquals(42, PermissionDisplay.getIconResId(Permission.NOTICEOFTAKEOVER));
        assertEquals(42, PermissionDisplay.getIconResId(Permission.NOTIFICATIONREAD));
    }
}
