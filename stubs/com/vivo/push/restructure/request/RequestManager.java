// Stand-in for the vivo push client's handler of the push service's request answers
// (com.vivo.push.restructure.request.RequestManager): logs the answer's request code.
package com.vivo.push.restructure.request;

import com.vivo.push.restructure.intent.IntentInfo;
import com.vivo.push.restructure.request.model.RequestInfo;
import com.vivo.push.util.LogUtil;

public final class RequestManager {
    private static final RequestManager INSTANCE = new RequestManager();

    public static RequestManager getInstance() {
        return INSTANCE;
    }

    public void handle(IntentInfo intentInfo) {
        RequestInfo info = intentInfo.getRequestInfo();
        LogUtil.d("RequestManager", " answer " + (info == null ? -1 : info.getCode()));
    }
}
