// Stand-in for the vivo push client's view of an incoming intent (com.vivo.push.restructure.intent.IntentInfo).
package com.vivo.push.restructure.intent;

import android.content.Intent;

import com.vivo.push.restructure.request.model.RequestInfo;

public interface IntentInfo {
    String getContent();
    Intent getIntent();
    String getMsgId();
    String getPayload();
    RequestInfo getRequestInfo();
    int getTargetType();
    String getTitle();
    long getTimestamp();
    boolean hasCode2018();
    boolean isRetry();
    boolean isShowNotify();
    int getMessageType();
    String getPackageName();
    boolean isRequest();
    String getTarget();
    boolean isValid();
    boolean needReport();
    long getReceiveTime();
}
