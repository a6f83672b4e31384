// Stand-in for the vivo push client's caller check (com.vivo.push.util.CallChecker): warns when a blocking call
// runs on the main thread.
package com.vivo.push.util;

import android.os.Looper;

public final class CallChecker {
    private CallChecker() {
    }

    public static void check(String name) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            LogUtil.w(name, " runs on the main thread");
        }
    }
}
