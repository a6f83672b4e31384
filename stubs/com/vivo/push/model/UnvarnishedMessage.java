// Stand-in for the vivo push client's pass-through message (com.vivo.push.model.UnvarnishedMessage): a JSON text
// with the message's target and content.
package com.vivo.push.model;

import org.json.JSONObject;

public class UnvarnishedMessage {
    private final String json;
    private long msgId;
    private int targetType;
    private String tragetContent;

    public UnvarnishedMessage(String json) {
        this.json = json;
        JSONObject object;
        try {
            object = new JSONObject(json);
        } catch (Exception e) {
            object = new JSONObject();
        }
        targetType = object.optInt("targetType");
        tragetContent = object.optString("targetContent", null);
    }

    public void setMsgId(long msgId) { this.msgId = msgId; }
    public long getMsgId() { return msgId; }
    public int getTargetType() { return targetType; }
    public String getTragetContent() { return tragetContent; }
    public String unpackToJson() { return json; }
}
