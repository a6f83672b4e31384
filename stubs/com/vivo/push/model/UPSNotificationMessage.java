// Stand-in for the vivo push client's notification message handed to the app (com.vivo.push.model.UPSNotificationMessage).
package com.vivo.push.model;

import java.util.Map;

public class UPSNotificationMessage {
    private final long msgId;
    private final int skipType;
    private final String skipContent;
    private final Map<String, String> params;

    public UPSNotificationMessage(long msgId, int skipType, String skipContent, Map<String, String> params) {
        this.msgId = msgId;
        this.skipType = skipType;
        this.skipContent = skipContent;
        this.params = params;
    }

    public long getMsgId() { return msgId; }
    public int getSkipType() { return skipType; }
    public String getSkipContent() { return skipContent; }
    public Map<String, String> getParams() { return params; }
}
