/*
 * Passes OppoSettingsHelper the context and four permissions, in this order: overlay, auto-start,
 * lock-screen display and notifications.
 */
package com.lorvono.permission.manufacturer.huawei;

import android.content.Context;

import com.lorvono.permission.Integrate.Permission;

import ad.nativead.support.OppoSettingsHelper;

/**
 * 华为需要开启的权限
 */
public class HuaweiPermissionExecute extends OppoSettingsHelper {

    public HuaweiPermissionExecute(Context context) {
        super(context, Permission.SUSPENDEDTOAST, Permission.SELFSTARTING, Permission.LOCKDISPALY, Permission.NOTIFICATIONBAR);
    }
}
