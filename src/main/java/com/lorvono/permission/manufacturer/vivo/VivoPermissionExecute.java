/*
 * Passes OppoSettingsHelper the context and five permissions: overlay, auto-start, lock-screen
 * display, background pop-up and notifications. This is the same list as the MIUI one.
 */
package com.lorvono.permission.manufacturer.vivo;

import android.content.Context;

import com.lorvono.permission.Integrate.Permission;

import ad.nativead.support.OppoSettingsHelper;

/**
 * vivo 需要开启的权限
 */
public class VivoPermissionExecute extends OppoSettingsHelper {

    public VivoPermissionExecute(Context context) {
        super(context, Permission.SUSPENDEDTOAST, Permission.SELFSTARTING, Permission.LOCKDISPALY, Permission.BACKSTAGEPOPUP, Permission.NOTIFICATIONBAR);
    }
}
