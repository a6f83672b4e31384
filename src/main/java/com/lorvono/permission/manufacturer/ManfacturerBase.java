/*
 * Reads the current state of several permissions from platform settings and AppOps, for this app's
 * uid and package. Overlay is available both as a boolean and as a raw AppOps mode. Lock-screen
 * display and notifications go through checkOp, which calls the integer-code checkOpNoThrow by
 * reflection and turns any failure into MODE_ERRORED.
 */
package com.lorvono.permission.manufacturer;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.telecom.TelecomManager;

/**
 * 各厂商共用的权限状态读取：悬浮窗、锁屏显示、通知、默认拨号
 */
public class ManfacturerBase {

    /** 锁屏显示在 AppOps 中的操作码 */
    public static final int OP_SHOW_WHEN_LOCKED = 10020;
    /** 发送通知在 AppOps 中的操作码 */
    public static final int OP_POST_NOTIFICATION = 11;

    public static boolean getMetaOverlayGrantedStatus(Context context) {
        // Settings.canDrawOverlays exists only from API 23, so earlier versions are reported as
        // granted without asking.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    /** 悬浮窗在 AppOps 中的模式：0 允许，1 忽略，2 出错，3 默认 */
    public static int getOverlayPermissionMode(Context context) {
        AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        return manager.checkOpNoThrow(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, Process.myUid(), context.getPackageName());
    }

    /** 锁屏显示在 AppOps 中的模式，0 为允许 */
    public static int getDisplayOnLockScreenStatus(Context context) {
        return checkOp(context, OP_SHOW_WHEN_LOCKED);
    }

    public static boolean isNotificationEnabled(Context context) {
        // Only MODE_ALLOWED counts as enabled. An ignored mode, or the error value from checkOp,
        // reads as disabled.
        return checkOp(context, OP_POST_NOTIFICATION) == AppOpsManager.MODE_ALLOWED;
    }

    /** 本应用是否为默认拨号应用 */
    public static boolean getDefaultDialer(Context context) {
        // getDefaultDialerPackage needs API 23, so older versions answer false. A null
        // TelecomManager also gives false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        TelecomManager manager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        return manager != null && context.getPackageName().equals(manager.getDefaultDialerPackage());
    }

    /** 以整数操作码查询 AppOps（系统隐藏接口），查询失败时按出错处理 */
    public static int checkOp(Context context, int op) {
        AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        try {
            // The cast unboxes the returned Integer. A missing method, denied access or an
            // exception thrown by the call all land in the catch below.
            return (int) AppOpsManager.class.getMethod("checkOpNoThrow", int.class, int.class, String.class)
                    .invoke(manager, op, Process.myUid(), context.getPackageName());
        } catch (Exception e) {
            return AppOpsManager.MODE_ERRORED;
        }
    }
}
