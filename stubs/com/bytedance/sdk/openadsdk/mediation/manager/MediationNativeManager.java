// Stand-in for the Pangle/CSJ ad SDK with its GroMore mediation (not served): the mediation manager of a loaded feed ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationNativeManager extends MediationBaseManager {
    boolean isExpress();

    boolean hasDislike();
}
