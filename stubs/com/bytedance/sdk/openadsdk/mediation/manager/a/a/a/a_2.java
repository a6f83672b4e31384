// Stand-in for the Pangle/CSJ ad SDK with its GroMore mediation (not served): the eCPM info that a bridge answers
// with; a stand-in bridge carries no info, so its fields stay empty.
package com.bytedance.sdk.openadsdk.mediation.manager.a.a.a;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

public class a_2 extends MediationAdEcpmInfo {
    public a_2(Bridge bridge) {
        super(null, null, null, null);
    }
}
