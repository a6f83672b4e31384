// Stand-in for the vivo push client's response listener (com.vivo.push.restructure.dispatch.ResponseHandler).
package com.vivo.push.restructure.dispatch;

import com.vivo.push.restructure.intent.IntentInfo;

public interface ResponseHandler {
    void onResponse(IntentInfo intentInfo, String steps);
}
