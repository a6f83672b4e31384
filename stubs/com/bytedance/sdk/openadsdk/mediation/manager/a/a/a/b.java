// Stand-in for the Pangle/CSJ ad SDK with its GroMore mediation (not served): the load info that a bridge answers
// with; a stand-in bridge carries no info, so its fields stay empty.
package com.bytedance.sdk.openadsdk.mediation.manager.a.a.a;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdLoadInfo;

public class b extends MediationAdLoadInfo {
    public b(Bridge bridge) {
        super(null, null);
    }
}
