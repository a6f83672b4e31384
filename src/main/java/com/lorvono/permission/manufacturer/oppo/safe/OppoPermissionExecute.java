/*
 * Hands OppoSettingsHelper the context with overlay, auto-start and notification permissions, the
 * same list as the two other OPPO variants.
 */
package com.lorvono.permission.manufacturer.oppo.safe;

import android.content.Context;

import com.lorvono.permission.Integrate.Permission;

import ad.nativead.support.OppoSettingsHelper;

/**
 * OPPO（手机管家）需要开启的权限
 */
public class OppoPermissionExecute extends OppoSettingsHelper {

    public OppoPermissionExecute(Context context) {
        super(context, Permission.SUSPENDEDTOAST, Permission.SELFSTARTING, Permission.NOTIFICATIONBAR);
    }
}
