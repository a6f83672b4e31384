// Stand-in for the vivo push client's context holder (com.vivo.push.restructure.PushContext): the app context, the
// app id and the registration id the push service gave (reported with events under several accessor names).
package com.vivo.push.restructure;

import android.content.Context;

import com.vivo.push.PushManager2;

public final class PushContext {
    private static final PushContext INSTANCE = new PushContext();
    private final Cache cache = new Cache();
    private String appId;

    public static PushContext getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return PushManager2.getInstance().getContext();
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public Cache getCache() {
        return cache;
    }

    public Cache getSettings() {
        return cache;
    }

    public Cache getReportConfig() {
        return cache;
    }

    /** The registration id held for the app. */
    public static final class Cache {
        private String regId;

        public void setRegId(String regId) {
            this.regId = regId;
        }

        public String getRegId() {
            return regId;
        }

        public String getValue() {
            return regId;
        }

        public String getReportValue() {
            return regId;
        }

        public void clear() {
            regId = null;
        }
    }
}
