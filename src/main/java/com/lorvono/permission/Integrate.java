/*
 * Lists the permissions the user is led to turn on. Each has a display name and a description in
 * Chinese, plus a settings request code derived from its position.
 */
package com.lorvono.permission;

/**
 * 权限修复模块的公共定义
 */
public class Integrate {

    /**
     * 需要引导用户开启的权限：名称、说明和跳转设置页时的请求码
     */
    public enum Permission {
        SUSPENDEDTOAST("悬浮窗", "允许应用显示悬浮窗"),
        SELFSTARTING("自启动", "允许应用自动启动"),
        SYSTEMSETTING("修改系统设置", "允许应用修改系统设置"),
        REPLACEACLLPAGE("默认拨号应用", "设为默认拨号应用以替换通话界面"),
        NOTIFICATIONBAR("通知栏", "允许应用在通知栏显示通知"),
        NOTICEOFTAKEOVER("通话页面接管", "允许应用接管来电页面"),
        LOCKDISPALY("锁屏显示", "允许应用在锁屏上显示"),
        BACKSTAGEPOPUP("后台弹出界面", "允许应用在后台弹出界面"),
        PACKAGEUSAGESTATS("使用情况访问", "允许应用查看应用使用情况"),
        NOTIFICATIONREAD("通知读取", "允许应用读取通知");

        private final String name;
        private final String permissionDesc;

        Permission(String name, String permissionDesc) {
            this.name = name;
            this.permissionDesc = permissionDesc;
        }

        public String getName() {
            return name;
        }

        public String getPermissionDesc() {
            return permissionDesc;
        }

        public int getRequestCode() {
            // Codes start at 1000 and follow declaration order: SUSPENDEDTOAST is 1000 and
            // NOTIFICATIONREAD is 1009. Reordering or inserting constants changes the codes.
            return 1000 + ordinal();
        }
    }
}
