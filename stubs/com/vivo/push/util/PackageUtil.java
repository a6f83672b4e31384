// Stand-in for the vivo push client's package helper (com.vivo.push.util.PackageUtil). The push service app is
// not on the device here: the app itself is the trusted client.
package com.vivo.push.util;

import android.content.Context;

import java.util.List;

import com.vivo.push.model.ClientInfo;
import com.vivo.push.model.PushPackage;
import com.vivo.push.restructure.local.PackageFinder;
import com.vivo.push.restructure.PushContext;

public final class PackageUtil {
    /** Package of the vendor's push service app. */
    public static final String PUSH_PACKAGE = "com.vivo.pushservice";

    private PackageUtil() {
    }

    public static int getPackageType(Context context, String packageName) {
        return context.getPackageName().equals(packageName) ? 1 : 0;
    }

    public static String getPushPackageName(Context context) {
        return PUSH_PACKAGE;
    }

    public static ClientInfo getClientInfo(Context context, String appId) {
        return new ClientInfo(appId, false);
    }

    public static boolean isTrustedPackage(Context context, String packageName) {
        return context.getPackageName().equals(packageName);
    }

    public static boolean isPackageRestricted(Context context, String packageName) {
        return false;
    }

    public static boolean hasAuthority(Context context) {
        return true;
    }

    /** The first package the finder lists (the push service app), or null. */
    public static PushPackage findPushPackage(Context context, PackageFinder finder) {
        List<String> packages = finder.findPackages(context);
        return packages == null || packages.isEmpty() ? null : new PushPackage(packages.get(0));
    }
}
