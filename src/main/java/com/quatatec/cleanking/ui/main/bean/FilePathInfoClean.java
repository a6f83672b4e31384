/*
 * Serializable description of one leftover file: the owning app's package and name, a garbage type
 * and name, the file path and a root path. All state is private and reached only through matching
 * getter and setter pairs, which store values without any checks.
 */
package com.quatatec.cleanking.ui.main.bean;

import java.io.Serializable;

import ad.nativead.support.StringDecoder;

/**
 * 功能描述:缓存文件详细信息
 */
public class FilePathInfoClean implements Serializable {
    /**
     * The id has no initial value, so it reads as zero until setId is called, and it does not
     * appear in toString.
     */
    private long id;
    /**
     * 包名
     */
    private String packageName;


    /**
     * app 名字
     */
    private String appName;
    /**
     * 垃圾的类型
     */
    private String garbagetype;

    /**
     * 垃圾名字
     */
    private String garbageName;


    /**
     * 垃圾路径
     */
    private String filePath;

    /**
     * 根路径
     */
    private String rootPath;

    public String getAppName() {
        return appName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getGarbageName() {
        return garbageName;
    }

    public String getGarbagetype() {
        return garbagetype;
    }

    public long getId() {
        return id;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getRootPath() {
        return rootPath;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setGarbageName(String garbageName) {
        this.garbageName = garbageName;
    }

    public void setGarbagetype(String garbagetype) {
        this.garbagetype = garbagetype;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setRootPath(String rootPath) {
        this.rootPath = rootPath;
    }

    @Override
    public String toString() {
        // A decoded label goes before each of packageName, garbagetype, garbageName, filePath and
        // rootPath, in that order; id and appName are left out, so two entries that differ only in
        // those fields print the same text.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + garbagetype
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + garbageName
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + filePath
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + rootPath;
    }
}
