// Stand-in for the vivo push client's target registry interface (com.vivo.push.restructure.dispatch.Registry).
package com.vivo.push.restructure.dispatch;

import com.vivo.push.restructure.intent.IntentInfo;

public interface Registry {
    void validate(IntentInfo intentInfo, ChainableRequest task);
}
