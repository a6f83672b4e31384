/*
 * Static helpers that ask the Android framework about this process and about installed packages.
 * Each single-package lookup catches NameNotFoundException and returns a fallback instead: an
 * empty name, false, or an install time of 0. getCurProcessName uses Application.getProcessName on
 * Android 9 and later, and otherwise scans the running processes for this pid.
 */
package nu.vellania.catalyst.base.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

import ad.nativead.support.StringDecoder;

public class AppUtils {

    // Key the request signer signs with.
    public static String mSecret = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static String getCurProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        int pid = Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        // Reached when the process list is unavailable or has no entry for this pid; the package
        // name is also the default name of the app's main process.
        return context.getPackageName();
    }

    public static String getAppName(Context context, String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            return pm.getApplicationLabel(info).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isAppInstall(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static long getAppInstallTime(Context context) {
        try {
            // firstInstallTime is in milliseconds since the epoch; 0 from the catch below means
            // the lookup failed.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return 0L;
        }
    }

    /**
     * Lists every package name the PackageManager returns with flags 0; on Android 11 and later
     * that list is limited by the app's package visibility.
     */
    public static List<String> getAllInstallPackage(Context context) {
        List<String> packages = new ArrayList<>();
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            packages.add(info.packageName);
        }
        return packages;
    }
}
