/*
 * Carries one entry of the junk and running-app lists as plain fields that are read back exactly
 * as they were set: names, package, process id, a size, type and catalog text, and checked and
 * lock flags. The icon, description and version name have getters only, so this class itself gives
 * no way to fill them.
 */
package com.quatatec.cleanking.ui.main.bean;

import android.graphics.drawable.Drawable;

/**
 * One item of the junk result list (an app's junk, an apk...).
 */
public class FirstJunkInfo {
    private String appName;
    private Drawable garbageIcon;
    /**
     * A long, so totals past Integer.MAX_VALUE (2147483647) still fit when summed.
     */
    private long totalSize;
    private String garbageType;
    private String garbageCatalog;
    private String descp;
    private String versionName;
    /**
     * Defaults to false, so a new entry starts unchecked until setAllchecked(true) is called.
     */
    private boolean allchecked;
    private boolean lock;
    private String appPackageName;
    /**
     * Stays 0 until setPid is called.
     */
    private int pid;

    public String getAppPackageName() {
        return appPackageName;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public Drawable getGarbageIcon() {
        return garbageIcon;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public String getGarbageType() {
        return garbageType;
    }

    public void setGarbageType(String garbageType) {
        this.garbageType = garbageType;
    }

    public String getGarbageCatalog() {
        return garbageCatalog;
    }

    public void setGarbageCatalog(String garbageCatalog) {
        this.garbageCatalog = garbageCatalog;
    }

    public String getDescp() {
        return descp;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isAllchecked() {
        return allchecked;
    }

    public void setAllchecked(boolean allchecked) {
        this.allchecked = allchecked;
    }

    public boolean isLock() {
        return lock;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }
}
