// Stand-in for the WindMill/ToBid ad SDK (not served): the SDK start.
package com.windmill.sdk;

import android.content.Context;

import java.util.Map;

public class WindMillAd {
    private static final WindMillAd INSTANCE = new WindMillAd();
    private boolean init;

    public interface WindMillAdInitListener {
        void onInitSuccess();

        void onInitFailed(int code, String message);
    }

    public static WindMillAd sharedAds() {
        return INSTANCE;
    }

    public void setAdult(boolean adult) {
    }

    public void setPersonalizedAdvertisingOn(boolean on) {
    }

    public void setSupportMultiProcess(boolean support) {
    }

    public void setWxOpenAppId(String appId) {
    }

    public void initCustomMap(Map<String, String> customMap) {
    }

    public void setDebugEnable(boolean debug) {
    }

    /**
     * Reports success at once on the calling thread for any app id; the SDK starts asynchronously
     * and can fail.
     */
    public void startWithAppId(Context context, String appId, WindMillAdInitListener listener) {
        init = true;
        listener.onInitSuccess();
    }

    public boolean isInit() {
        return init;
    }

    public void setNetworkInitListener(WMNetworkInitListener listener) {
    }
}
