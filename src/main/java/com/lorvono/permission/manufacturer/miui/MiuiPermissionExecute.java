/*
 * Passes OppoSettingsHelper the context and five permissions: overlay, auto-start, lock-screen
 * display, background pop-up and notifications. This adds background pop-up to the Huawei list.
 */
package com.lorvono.permission.manufacturer.miui;

import android.content.Context;

import com.lorvono.permission.Integrate.Permission;

import ad.nativead.support.OppoSettingsHelper;

/**
 * 小米需要开启的权限
 */
public class MiuiPermissionExecute extends OppoSettingsHelper {

    public MiuiPermissionExecute(Context context) {
        super(context, Permission.SUSPENDEDTOAST, Permission.SELFSTARTING, Permission.LOCKDISPALY, Permission.BACKSTAGEPOPUP, Permission.NOTIFICATIONBAR);
    }
}
