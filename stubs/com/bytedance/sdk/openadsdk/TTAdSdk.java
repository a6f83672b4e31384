// Stand-in for the Pangle/CSJ ad SDK with its GroMore mediation (not served): SDK start and entry points.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.IMediationManager;

public class TTAdSdk {
    private static TTAdConfig sConfig;
    private static boolean sInitSuccess;
    private static final IMediationManager MEDIATION_MANAGER = new IMediationManager();
    private static final TTAdManager AD_MANAGER = new TTAdManager();

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config) {
        sConfig = config;
    }

    // Starts once init has been given a config; answers through the callback.
    public static void start(Callback callback) {
        if (sConfig == null) {
            callback.fail(4000, "init was not called");
            return;
        }
        sInitSuccess = true;
        callback.success();
    }

    public static boolean isInitSuccess() {
        return sInitSuccess;
    }

    public static IMediationManager getMediationManager() {
        return MEDIATION_MANAGER;
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
