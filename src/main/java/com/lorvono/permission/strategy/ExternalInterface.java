/*
 * Answers whether the permissions an Activity still needs are granted, and whether each permission
 * kind can be handled on this device. A factory builds a helper for the Activity, and each entry
 * in its pending list is checked through PermissionUtils. A failed check stores false in
 * PermissionProvider, and when no helper is available that stored flag is read back instead.
 * checkActivityPermissions first filters the list through checkPermission, so kinds this device
 * cannot handle are ignored.
 */
package com.lorvono.permission.strategy;

import android.app.Activity;
import android.content.Context;

import com.lorvono.permission.Integrate.Permission;
import com.lorvono.permission.provider.PermissionProvider;

import java.util.List;

import ad.nativead.support.DeviceBrand;
import ad.nativead.support.PermissionUtils;
import ad.nativead.support.PermissionSettingsHelper;
import ad.nativead.support.StringDecoder;
import ad.nativead.support.PermissionExecuteFactory;

/**
 * 权限外部调用接口
 */
public class ExternalInterface {

    public static ExternalInterface instance;
    public Context context;

    public ExternalInterface(Context context) {
        this.context = context;
    }

    /**
     * 获取实例
     */
    public static ExternalInterface getInstance(Context context) {
        // Later calls reuse the first instance, so the context passed to them is ignored.
        if (instance == null) {
            synchronized (PermissionSettingsHelper.class) {
                instance = new ExternalInterface(context);
            }
        }
        return instance;
    }

    /**
     * 权限是否都已经得到授权
     */
    public boolean hasPermissions(Activity activity) {
        boolean result = true;
        // A null helper means there is no pending list for this Activity, so the stored flag
        // becomes the answer.
        PermissionSettingsHelper builder = PermissionExecuteFactory.create(activity);
        if (builder != null) {
            List<Permission> pList = builder.getPendingPermissions();
            if (pList != null && pList.size() > 0) {
                for (Permission p : pList) {
                    boolean flag = PermissionUtils.checkPermission(context, p);
                    // Every permission is still checked after one fails; the result is the AND of
                    // all checks, e.g. granted, denied, granted gives false.
                    result = result && flag;
                }
                if (!result) {
                    // Only false is ever written here, so this method can clear the stored flag
                    // but never set it.
                    PermissionProvider.putBoolean(context, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                }
            } else {
                result = false; // 权限列表为空默认不授权
            }
        } else {
            return PermissionProvider.getBoolean(context, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }
        return result;
    }


    /**
     * 判断当前需要授权的权限在当前设备上是否支持操作，如果支持返回true，否则返回false
     */
    public final boolean checkPermission(Permission permission) {
        boolean result = false;
        // Any enum constant not listed below leaves the result false.
        switch (permission) {
            case SUSPENDEDTOAST://弹窗权限
                result = true;
                break;
            case LOCKDISPALY://锁屏显示
                // Lock-screen display and background popup share the same test: either device
                // capability is enough.
                result = DeviceBrand.isBackstageSupported() || DeviceBrand.isLockScreenSupported();
                break;
            case SELFSTARTING://自启动
                result = DeviceBrand.isSelfStartingSupported();
                break;
            case BACKSTAGEPOPUP://后台弹出
                result = DeviceBrand.isBackstageSupported() || DeviceBrand.isLockScreenSupported();
                break;
            case SYSTEMSETTING://系统设置
                result = true;
                break;
            case REPLACEACLLPAGE://替换通话界面
                result = DeviceBrand.isReplaceAclPage();
                break;
        }
        return result;
    }

    /**
     * 指定Activity中的权限是否已经都得到授权
     */
    public boolean checkActivityPermissions(Activity activity) {
        boolean result = true;
        PermissionSettingsHelper builder = PermissionExecuteFactory.create(activity);
        if (builder != null) {
            List<Permission> pList = builder.getPendingPermissions();
            if (pList != null && pList.size() > 0) {
                for (Permission p : pList) {
                    // Permissions this device cannot handle are skipped and do not lower the
                    // result; e.g. a granted SUSPENDEDTOAST plus an unsupported, denied
                    // SELFSTARTING yields true.
                    if (checkPermission(p)) {
                        boolean flag = PermissionUtils.checkPermission(context, p);
                        result = result && flag;
                    }
                }
                if (!result) {
                    PermissionProvider.putBoolean(context, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                }
            } else {
                // Unlike hasPermissions, an empty list falls back to the stored flag instead of
                // returning false.
                return PermissionProvider.getBoolean(context, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            }
        } else {
            return PermissionProvider.getBoolean(context, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }
        return result;
    }
}
