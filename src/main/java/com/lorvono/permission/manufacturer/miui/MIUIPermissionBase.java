package com.lorvono.permission.manufacturer.miui;

import ad.nativead.support.ManufacturerChecker;

/**
 * MIUI 的权限判断
 */
public class MIUIPermissionBase {

    /** 设备是否为 MIUI（其系统设置权限由 MIUI 自己管理） */
    public static boolean isMiuiSupported() {
        return ManufacturerChecker.isMiui();
    }
}
