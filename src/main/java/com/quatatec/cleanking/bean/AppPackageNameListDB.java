/*
 * Holds one row of the APP_PACKAGE_NAME_LIST_DB table: a nullable Long key and a package name,
 * which AppPackageNameListDBDao binds to statements and fills in from cursors.
 */
package com.quatatec.cleanking.bean;

/** A package name kept in the app-package-list table of DaoSession. */
public class AppPackageNameListDB {
    private Long id;
    private String packageName;

    public AppPackageNameListDB(Long id, String packageName) {
        this.id = id;
        this.packageName = packageName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
