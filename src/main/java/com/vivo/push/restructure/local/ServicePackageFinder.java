/*
 * Lists the packages that expose a service matching a fixed intent action, but only when the
 * stored push config records agreement to the privacy statement.
 */
package com.vivo.push.restructure.local;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import com.vivo.push.restructure.PushContext;
import com.vivo.push.util.CallChecker;
import com.vivo.push.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import ad.nativead.support.StringDecoder;

public final class ServicePackageFinder implements PackageFinder {
    @Override
    public final List<String> findPackages(Context context) {
        CallChecker.check(StringDecoder.decode(new byte[0], new byte[0]));
        // Without that agreement it logs a warning and returns null rather than an empty list.
        if (!PushContext.getInstance().getDataStore().getPushConfig().isAgreePrivacyStatement()) {
            LogUtil.w(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
            return null;
        }
        List<String> packageNames = new ArrayList<>();
        Intent intent = new Intent(StringDecoder.decode(new byte[0], new byte[0]));
        List<ResolveInfo> list = null;
        try {
            // A failing query is swallowed and leaves list null, which yields an empty result.
            list = context.getPackageManager().queryIntentServices(intent, 576);
        } catch (Exception e) {
        }
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                ResolveInfo resolveInfo = list.get(i);
                if (resolveInfo != null) {
                    // Each matching service adds its package, so a package with several matching
                    // services appears more than once.
                    String packageName = resolveInfo.serviceInfo.packageName;
                    if (!TextUtils.isEmpty(packageName)) {
                        packageNames.add(packageName);
                    }
                }
            }
        }
        // An empty result is logged but still returned as an empty list.
        if (packageNames.size() <= 0) {
            LogUtil.w(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
        }
        return packageNames;
    }
}
