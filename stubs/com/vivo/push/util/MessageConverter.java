// Stand-in for the vivo push client's notification converter (com.vivo.push.util.MessageConverter): notification
// items to and from JSON, and to the message handed to the app.
package com.vivo.push.util;

import com.vivo.push.model.InsideNotificationItem;
import com.vivo.push.model.UPSNotificationMessage;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class MessageConverter {
    private MessageConverter() {
    }

    public static String serialize(InsideNotificationItem item) {
        if (item == null) {
            return null;
        }
        try {
            return new JSONObject().put("targetType", item.targetType).put("targetContent", item.tragetContent)
                    .put("showBigPicOnMobileNet", item.showBigPicOnMobileNet).put("purePicUrl", item.purePicUrl)
                    .put("coverUrl", item.coverUrl).put("iconUrl", item.iconUrl).put("skipType", item.skipType)
                    .put("skipContent", item.skipContent).put("params", new JSONObject(item.params)).toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static InsideNotificationItem deserialize(String json) {
        try {
            JSONObject object = new JSONObject(json);
            InsideNotificationItem item = new InsideNotificationItem();
            item.targetType = object.optInt("targetType");
            item.tragetContent = object.optString("targetContent", null);
            item.showBigPicOnMobileNet = object.optBoolean("showBigPicOnMobileNet");
            item.purePicUrl = object.optString("purePicUrl", null);
            item.coverUrl = object.optString("coverUrl", null);
            item.iconUrl = object.optString("iconUrl", null);
            item.skipType = object.optInt("skipType");
            item.skipContent = object.optString("skipContent", null);
            JSONObject params = object.optJSONObject("params");
            if (params != null) {
                for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    item.params.put(key, params.optString(key));
                }
            }
            return item;
        } catch (Exception e) {
            return null;
        }
    }

    public static InsideNotificationItem toNotificationItem(String json) {
        return deserialize(json);
    }

    public static UPSNotificationMessage convert(InsideNotificationItem item) {
        Map<String, String> params = new HashMap<>(item.params);
        return new UPSNotificationMessage(item.msgId, item.skipType, item.skipContent, params);
    }

    public static UPSNotificationMessage toNotificationMessage(InsideNotificationItem item) {
        return convert(item);
    }
}
