// Stand-in for the vivo push client's notification item (com.vivo.push.model.InsideNotificationItem): what a
// notification shows and what a click on it does.
package com.vivo.push.model;

import java.util.HashMap;
import java.util.Map;

public class InsideNotificationItem {
    public long msgId;
    public int targetType;
    public String tragetContent;
    public boolean showBigPicOnMobileNet;
    public String purePicUrl;
    public String coverUrl;
    public String iconUrl;
    public int skipType;
    public String skipContent;
    public Map<String, String> params = new HashMap<>();

    public void setMsgId(long msgId) { this.msgId = msgId; }
    public int getTargetType() { return targetType; }
    public String getTragetContent() { return tragetContent; }
    public boolean isShowBigPicOnMobileNet() { return showBigPicOnMobileNet; }
    public String getPurePicUrl() { return purePicUrl; }
    public String getCoverUrl() { return coverUrl; }
    public String getIconUrl() { return iconUrl; }
    public void clearCoverUrl() { coverUrl = null; }
    public void clearPurePicUrl() { purePicUrl = null; }
}
