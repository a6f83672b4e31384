/*
 * Static helpers that report permission state: whether a runtime permission request would show no
 * rationale, and whether the app may read usage statistics, judged either by a usage-stats query
 * or by an app-op check for its own uid and package.
 */
package com.quatatec.cleanking.utils;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

import java.util.List;

import ad.nativead.support.StringDecoder;

public class PermissionUtils {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Three callbacks for a permission request's outcome: success, a list of denied permissions,
     * or a list denied with "never ask again".
     */
    public interface RequestPermission {
        void onRequestPermissionSuccess();

        void onRequestPermissionFailure(List<String> permissions);

        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    /**
     * Throwing here blocks instantiation, including by reflection.
     */
    private PermissionUtils() {
        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 判断用户是否禁止再次询问
     *
     * @param activity   activity
     * @param permission 权限
     * @return true 表示系统不再需要展示该权限的说明（如用户勾选了禁止再次询问）
     */
    public static boolean hasPermissionDeniedForever(final Activity activity, final String permission) {
        // Below API 23 or with a null activity this returns false; on newer versions it is also
        // true for a permission never yet requested, since no rationale is shown then.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity != null && !activity.shouldShowRequestPermissionRationale(permission);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static boolean isSecurityPermissionOpen(Context context) {
        long currentTime = System.currentTimeMillis();
        UsageStatsManager mUsageStatsManager = (UsageStatsManager) context.getApplicationContext()
                .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Queries from time 0 to now; a null or empty list gives false.
        List<UsageStats> stats = mUsageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, 0L, currentTime);
        return stats != null && !stats.isEmpty();
    }


    public static boolean isUsageAccessAllowed(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // 21
            try {
                AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (appOpsManager == null)
                    return false;
                int mode = appOpsManager.checkOpNoThrow(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        android.os.Process.myUid(), context.getPackageName());
                // Only MODE_ALLOWED counts; any other mode gives false.
                return mode == AppOpsManager.MODE_ALLOWED;
            } catch (Throwable e) {
                return false;
            }
        } else {
            // Below API 21 access is reported as allowed.
            return true;
        }
    }

}
