/*
 * Answers whether the app currently holds a given kind of permission. checkPermission switches on
 * the Permission enum and picks a check by manufacturer id and SDK level. Some checks go to
 * platform APIs: notification settings, Settings.System.canWrite, usage stats, or app ops through
 * checkOp. Others go to manufacturer helpers, and the rest read a boolean from PermissionProvider
 * under a key produced by StringLookup.resolve. isOverlayAllowed and checkOp form the app-ops
 * path, and isServiceEnabled scans a colon-separated secure setting for this package's component.
 * No state is kept between calls.
 */
package ad.nativead.support;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

import com.lorvono.permission.Integrate.Permission;
import com.lorvono.permission.manufacturer.ManfacturerBase;
import com.lorvono.permission.manufacturer.miui.MIUIPermissionBase;
import com.lorvono.permission.provider.PermissionProvider;

import java.lang.reflect.Method;
import java.util.List;

public class PermissionUtils {

    public static boolean isNotNull(Object obj) {
        // True for any non-null reference, including empty strings or lists.
        return !isNull(obj);
    }

    public static boolean isNull(Object obj) {
        return null == obj;
    }

    /**
     * 判断应用是否已经拥有某权限
     *
     * @param mContext 上下文
     * @param mType    需要判断的权限
     */
    public static boolean checkPermission(Context mContext, Permission mType) {
        // A null type counts as not granted, which also keeps the enum switch below from being
        // reached with null.
        if (mType == null) {
            return false;
        }
        switch (mType) {
            case SUSPENDEDTOAST://悬浮通知权限
                // Manufacturer id 4 uses the manufacturer overlay status and id 2 the app-ops
                // check; any other id falls through to the mode-based check below.
                if (ManufacturerChecker.getManufacturerId() == 4) {
                    return ManfacturerBase.getMetaOverlayGrantedStatus(mContext);
                } else if (ManufacturerChecker.getManufacturerId() == 2) {
                    return isOverlayAllowed(mContext);
                }
                int SDK_INT = android.os.Build.VERSION.SDK_INT;
                try {
                    // From SDK 19, the overlay mode decides: mode 0 counts as granted, mode 2
                    // defers to the stored provider flag, and any other mode, for example 1,
                    // returns false. Below 19 the stored flag is the only source.
                    if (SDK_INT >= 19) {
                        if (ManfacturerBase.getOverlayPermissionMode(mContext) == 2) {
                            return PermissionProvider.getBoolean(mContext, StringLookup.resolve(new byte[]{}, new byte[]{}), false);
                        } else if (ManfacturerBase.getOverlayPermissionMode(mContext) == 0) {
                            return true;
                        } else {
                            return false;
                        }
                    } else {
                        return PermissionProvider.getBoolean(mContext, StringLookup.resolve(new byte[]{}, new byte[]{}), false);
                    }
                } catch (Exception e) {
                    // If reading the mode throws, the answer falls back to the stored provider
                    // flag, read with false as the default.
                    return PermissionProvider.getBoolean(mContext, StringLookup.resolve(new byte[]{}, new byte[]{}), false);
                }
            case SELFSTARTING://自启动权限
                // When a self-start check is needed, a query result of 0 means granted and any
                // other value means not granted; otherwise the stored boolean decides.
                if (ManufacturerChecker.needsSelfStartCheck()) {
                    int result = ProviderUtils.queryFlag(mContext);
                    if (result == 0) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    if (PermissionProvider.getBoolean(mContext, StringLookup.resolve(new byte[]{}, new byte[]{}), false)) {
                        return true;
                    } else {
                        return false;
                    }
                }
            case SYSTEMSETTING://系统设置权限
                // On Android M and later, and only when MIUI support is not reported, the platform
                // write-settings check decides; in every other case the stored flag is used.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !MIUIPermissionBase.isMiuiSupported()) {
                    return Settings.System.canWrite(mContext);
                } else {
                    if (PermissionProvider.getBoolean(mContext, StringLookup.resolve(new byte[]{}, new byte[]{}), false))
                        return true;
                    else
                        return false;
                }
            case REPLACEACLLPAGE://替换拨号页权限
                // Granted exactly when the manufacturer helper reports the default-dialer state as
                // true.
                if (ManfacturerBase.getDefaultDialer(mContext)) {
                    return true;
                } else {
                    return false;
                }
            case NOTIFICATIONBAR:
                // Ids 4, 2 and 14 go through the manufacturer notification check; every other id
                // uses NotificationManagerCompat.
                if (ManufacturerChecker.getManufacturerId() == 4) {
                    return ManfacturerBase.isNotificationEnabled(mContext);
                } else if (ManufacturerChecker.getManufacturerId() == 2) {
                    return ManfacturerBase.isNotificationEnabled(mContext);
                } else if (ManufacturerChecker.getManufacturerId() == 14) {
                    return ManfacturerBase.isNotificationEnabled(mContext);
                } else {
                    return NotificationManagerCompat.from(mContext).areNotificationsEnabled();
                }
            case NOTICEOFTAKEOVER:    //通话页面接管权限
                // Only the stored provider flag is consulted for this type.
                if (PermissionProvider.getBoolean(mContext, StringLookup.resolve(new byte[]{}, new byte[]{}), false)) {
                    return true;
                } else {
                    return false;
                }
            case LOCKDISPALY:
                // For id 4, a lock-screen display status of 0 means allowed and any other status
                // means denied; other ids use the stored flag.
                if (ManufacturerChecker.getManufacturerId() == 4) {
                    if (ManfacturerBase.getDisplayOnLockScreenStatus(mContext) == 0)
                        return true;
                    else
                        return false;
                } else {
                    return PermissionProvider.getBoolean(mContext, StringLookup.resolve(new byte[]{}, new byte[]{}), false);
                }
            case BACKSTAGEPOPUP:
                // Same shape as SELFSTARTING but uses the quiet variant of the flag query; again 0
                // means granted.
                if (ManufacturerChecker.needsSelfStartCheck()) {
                    int result = ProviderUtils.queryFlagQuiet(mContext);
                    if (result == 0) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return PermissionProvider.getBoolean(mContext, StringLookup.resolve(new byte[]{}, new byte[]{}), false);
                }
            case PACKAGEUSAGESTATS:
                // Usage access is inferred by querying stats from time 0 up to now, and a null or
                // empty list means no access. Below Lollipop the query is skipped and the case
                // reports true.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    long ts = System.currentTimeMillis();
                    UsageStatsManager usageStatsManager = (UsageStatsManager) mContext.getSystemService(StringLookup.resolve(new byte[]{}, new byte[]{}));
                    List<UsageStats> queryUsageStats = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, 0, ts);
                    if (queryUsageStats == null || queryUsageStats.isEmpty()) {
                        return false;
                    }
                }
                return true;
            case NOTIFICATIONREAD:
                // Delegates to NotificationAccessHelper for notification-listener access.
                return NotificationAccessHelper.isNotificationListenerEnabled(mContext);
            default:
                // Any enum value not listed above counts as not granted.
                return false;
        }
    }

    public static boolean isOverlayAllowed(Context context) {
        // From KitKat on, the answer comes from checkOp for op 24. Earlier releases are treated as
        // allowed.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            boolean b = PermissionUtils.checkOp(context, 24); //AppOpsManager.OP_SYSTEM_ALERT_WINDOW
            return b;
        } else {
            return true;
        }
    }

    public static boolean isNotEmpty(List mList) {
        // True only for a non-null list with at least one element.
        return isNotNull(mList) && (mList.size() > 0);
    }

    public static boolean isEmptyList(List mList) {
        // A null list counts as empty.
        return !isNotEmpty(mList);
    }

    /**
     * 在冒号分隔的系统设置值中查找 包名 + 分隔符 + 类名
     *
     * @param context     应用上下文
     * @param serviceName 组件类名
     * @return true 表示开启
     */
    public static boolean isServiceEnabled(Context context, String serviceName) {
        // The entry to find is package name, a separator from StringLookup.resolve, then the class
        // name; secure-setting entries are compared against this path.
        String path = context.getPackageName() + StringLookup.resolve(new byte[]{}, new byte[]{}) + serviceName;
        String correctPath = path;
        correctPath = StringLookup.resolve(new byte[]{}, new byte[]{}) + correctPath;
        // Starts at 0 so that a missing secure setting leaves the service reported as disabled.
        int enabledFlag = 0;
        try {
            enabledFlag = Settings.Secure.getInt(context.getApplicationContext().getContentResolver(), StringLookup.resolve(new byte[]{}, new byte[]{}));
            String mess = StringLookup.resolve(new byte[]{}, new byte[]{}) + enabledFlag;

        } catch (android.provider.Settings.SettingNotFoundException e) {

            String mess = StringLookup.resolve(new byte[]{}, new byte[]{});
            mess += e.getMessage();

        }

        // The splitter yields the pieces between ':' characters of the setting value, one entry
        // per next() call.
        TextUtils.SimpleStringSplitter mStringColonSplitter = new TextUtils.SimpleStringSplitter(':');

        // Entries are scanned only when the flag is exactly 1; any other value returns false.
        if (enabledFlag == 1) {
            String mess = StringLookup.resolve(new byte[]{}, new byte[]{});

            String settingValue = Settings.Secure.getString(context
                    .getApplicationContext().getContentResolver(),
                    StringLookup.resolve(new byte[]{}, new byte[]{}));
            // A null setting value means there are no entries, so the method returns false.
            if (settingValue != null) {

                mStringColonSplitter.setString(settingValue);

                while (mStringColonSplitter.hasNext()) {

                    String entry = mStringColonSplitter.next();

                    String mess1 = StringLookup.resolve(new byte[]{}, new byte[]{}) + entry + " " + path;
                    // The comparison ignores case, so an entry that differs from path only in
                    // letter case still counts as a match.
                    if (entry.equalsIgnoreCase(path)) {

                        String mess3 = StringLookup.resolve(new byte[]{}, new byte[]{});
                        return true;
                    }
                }
            }
        } else {
            String mess = StringLookup.resolve(new byte[]{}, new byte[]{});

        }
        return false;
    }

    /**
     * 以隐式 Intent 启动页面
     *
     * @param mContext 上下文环境
     */
    public static void launchActionIntent(Context mContext) {
        // The Intent's action comes from StringLookup.resolve; startActivity throws
        // ActivityNotFoundException when no activity handles it.
        mContext.startActivity(new Intent(StringLookup.resolve(new byte[]{}, new byte[]{})));
    }

    /**
     * Reads an app-op mode by invoking an AppOpsManager method, found by reflection, with an (int,
     * int, String) signature. Only MODE_ALLOWED counts as granted.
     */
    @TargetApi(19)
    public static boolean checkOp(Context context, int op) {
        final int version = Build.VERSION.SDK_INT;
        if (version >= 19) {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(StringLookup.resolve(new byte[]{}, new byte[]{}));
            try {
                Class clazz = AppOpsManager.class;
                Method method = clazz.getDeclaredMethod(StringLookup.resolve(new byte[]{}, new byte[]{}), int.class, int.class, String.class);
                // Outside an incoming binder call, Binder.getCallingUid() returns this process's
                // own uid, so the op is checked for the app itself.
                int result = (int) method.invoke(manager, op, Binder.getCallingUid(), context.getPackageName());
                return AppOpsManager.MODE_ALLOWED == result;
            } catch (Exception e) {
                // Any failure in lookup or invocation, such as the method being absent on this
                // release, is reported as not allowed.
                String data = Log.getStackTraceString(e);
                return false;
            }
        } else {
            // Below SDK 19 there is no AppOpsManager, so control falls through to return false.
            StringLookup.resolve(new byte[]{}, new byte[]{});
        }
        return false;
    }
}
