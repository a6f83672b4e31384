// Stand-in for the vivo push client's client config (com.vivo.push.cache.ClientConfigManagerImpl): push is on
// until cleared; debug follows the code the service sends.
package com.vivo.push.cache;

import android.content.Context;

public final class ClientConfigManagerImpl {
    private static final ClientConfigManagerImpl INSTANCE = new ClientConfigManagerImpl();
    private boolean enablePush = true;

    public static ClientConfigManagerImpl getInstance(Context context) {
        return INSTANCE;
    }

    public boolean isEnablePush() {
        return enablePush;
    }

    public boolean isDebug() {
        return false;
    }

    public boolean isDebug(int code) {
        return code == 1;
    }

    public void clearPush() {
        enablePush = false;
    }
}
