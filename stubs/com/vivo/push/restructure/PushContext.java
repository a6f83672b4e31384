// Stand-in for the vivo push client's context holder (com.vivo.push.restructure.PushContext): the app context, the
// app id and the registration id the push service gave (reported with events under several accessor names), the
// local store, and the lookups that hand on to it: the app's receiver class for an action and the app's settings.
package com.vivo.push.restructure;

import android.content.Context;

import com.vivo.push.PushConfig;
import com.vivo.push.PushManager2;
import com.vivo.push.restructure.local.DataStore;
import com.vivo.push.restructure.local.LocalDataStore;
import com.vivo.push.restructure.local.PackageFinder;
import com.vivo.push.restructure.local.ServicePackageFinder;
import com.vivo.push.util.PushStorage;

public final class PushContext {
    private static final PushContext INSTANCE = new PushContext();
    private final Cache cache = new Cache();
    private final PackageFinder packageFilter = new ServicePackageFinder();
    private final Resolver resolver = new Resolver();
    private DataStore dataStore;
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

    public synchronized DataStore getDataStore() {
        if (dataStore == null) {
            dataStore = new LocalDataStore(new PushStorage(getContext()));
        }
        return dataStore;
    }

    public PackageFinder getPackageFilter() {
        return packageFilter;
    }

    public Resolver getCallbackResolver() {
        return resolver;
    }

    public Resolver getConfigManager() {
        return resolver;
    }

    /** The client's state: 0 once the client has the app context, else not started. */
    public Cache getClientState() {
        return cache;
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

        public int getErrorCode() {
            return getInstance().getContext() == null ? 1 : 0;
        }

        public void clear() {
            regId = null;
        }
    }

    /** The app's receiver class for an action and the app's settings, from the local store. */
    public final class Resolver {
        public String resolve(Context context, String action) {
            return getDataStore().getReceiverClassName(context, action);
        }

        public String resolveReceiver(Context context, String action) {
            return resolve(context, action);
        }

        public PushConfig getClientConfig() {
            return getDataStore().getPushConfig();
        }
    }
}
