/*
 * Hands OppoSettingsHelper the context with overlay, auto-start and notification permissions, the
 * same three as the color and safe variants.
 */
package com.lorvono.permission.manufacturer.oppo.colors;

import android.content.Context;

import com.lorvono.permission.Integrate.Permission;

import ad.nativead.support.OppoSettingsHelper;

/**
 * OPPO（ColorOS 新版安全中心）需要开启的权限
 */
public class OppoPermissionExecute extends OppoSettingsHelper {

    public OppoPermissionExecute(Context context) {
        super(context, Permission.SUSPENDEDTOAST, Permission.SELFSTARTING, Permission.NOTIFICATIONBAR);
    }
}
