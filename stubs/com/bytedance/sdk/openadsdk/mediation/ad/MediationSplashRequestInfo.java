// Stand-in for the Pangle/CSJ ad SDK with its GroMore mediation (not served): the fallback network request of a splash slot.
package com.bytedance.sdk.openadsdk.mediation.ad;

public abstract class MediationSplashRequestInfo {
    public MediationSplashRequestInfo(String adnName, String adnSlotId, String appId, String appKey) {
    }
}
