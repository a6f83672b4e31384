/*
 * The shortest list: only overlay and notification permissions go to OppoSettingsHelper with the
 * context, without auto-start or lock-screen display.
 */
package com.lorvono.permission.manufacturer.other;

import android.content.Context;

import com.lorvono.permission.Integrate.Permission;

import ad.nativead.support.OppoSettingsHelper;

/**
 * 其他厂商需要开启的权限
 */
public class OtherPermissionExecute extends OppoSettingsHelper {

    public OtherPermissionExecute(Context context) {
        super(context, Permission.SUSPENDEDTOAST, Permission.NOTIFICATIONBAR);
    }
}
