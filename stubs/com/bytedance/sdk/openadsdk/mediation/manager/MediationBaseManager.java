// Stand-in for the Pangle/CSJ ad SDK with its GroMore mediation (not served): what every loaded ad's mediation manager answers.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationBaseManager {
    boolean isReady();

    MediationAdEcpmInfo getShowEcpm();
}
