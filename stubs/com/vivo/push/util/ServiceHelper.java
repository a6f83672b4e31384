// Stand-in for the vivo push client's service starter (com.vivo.push.util.ServiceHelper): asks the push service
// app to start for this package.
package com.vivo.push.util;

import android.content.Context;
import android.content.Intent;

import com.vivo.push.PushManager2;

public final class ServiceHelper {
    private final Context context;

    private ServiceHelper(Context context) {
        this.context = context;
    }

    public static ServiceHelper getInstance(Context context) {
        return new ServiceHelper(context);
    }

    public void start() {
        Intent intent = new Intent(PushManager2.ACTION_SERVICE).setPackage(PackageUtil.getPushPackageName(context));
        try {
            context.startService(intent);
        } catch (Exception e) {
            LogUtil.e("", e);
        }
    }
}
