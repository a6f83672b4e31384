/*
 * Mutable public fields. A new instance starts with a null permission, false and 0.
 */
package com.lorvono.permission.bean;

import com.lorvono.permission.Integrate.Permission;

/**
 * 一项权限的修复状态：是否已开启、已引导开启的次数
 */
public class ASBase {
    public Permission permission;
    public boolean isAllow;
    public int executeNumber;
}
