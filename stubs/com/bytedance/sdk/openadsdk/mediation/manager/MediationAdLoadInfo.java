// Stand-in for the Pangle/CSJ ad SDK with its GroMore mediation (not served): one network's answer to a load.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationAdLoadInfo {
    private final String adnName;
    private final String mediationRit;

    public MediationAdLoadInfo(String adnName, String mediationRit) {
        this.adnName = adnName;
        this.mediationRit = mediationRit;
    }

    @Override
    public String toString() {
        return adnName + ":" + mediationRit;
    }
}
