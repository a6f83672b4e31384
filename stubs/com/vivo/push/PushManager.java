// Stand-in for the older name of the vivo push client's core (com.vivo.push.PushManager): hands on to PushManager2.
package com.vivo.push;

import com.vivo.push.message.ExtrasMessage;
import com.vivo.push.util.LogUtil;

public final class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void sendCommand(ExtrasMessage message) {
        PushManager2.getInstance().sendCommand(message);
    }

    public void reportError(String token, int code) {
        LogUtil.e(token, String.valueOf(code));
    }

    public boolean isBound() {
        return PushManager2.getInstance().getContext() != null;
    }
}
