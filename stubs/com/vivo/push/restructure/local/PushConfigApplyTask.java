// Stand-in for the vivo push client's task that applies new app settings (com.vivo.push.restructure.local.
// PushConfigApplyTask). The push service app is not rebuilt: without the privacy agreement the client forgets the
// registration id it holds.
package com.vivo.push.restructure.local;

import android.content.Context;

import com.vivo.push.PushConfig;
import com.vivo.push.restructure.PushContext;

public final class PushConfigApplyTask implements Runnable {
    private final PushConfig config;

    public PushConfigApplyTask(LocalDataStore store, Context context, PushConfig config) {
        this.config = config;
    }

    @Override
    public void run() {
        if (!config.isAgreePrivacyStatement()) {
            PushContext.getInstance().getCache().clear();
        }
    }
}
