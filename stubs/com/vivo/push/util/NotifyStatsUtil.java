// Stand-in for the vivo push client's event report (com.vivo.push.util.NotifyStatsUtil): events go to the push
// service as ExtrasMessage commands.
package com.vivo.push.util;

import com.vivo.push.PushManager2;
import com.vivo.push.message.ExtrasMessage;

import java.util.HashMap;

public final class NotifyStatsUtil {
    private NotifyStatsUtil() {
    }

    public static void reportEvent(long event, HashMap<String, String> extras) {
        ExtrasMessage message = new ExtrasMessage(event);
        message.setExtras(extras);
        PushManager2.getInstance().sendCommand(message);
    }

    public static void reportMessageEvent(long msgId, long event) {
        HashMap<String, String> extras = new HashMap<>();
        extras.put("msgId", String.valueOf(msgId));
        reportEvent(event, extras);
    }
}
