// Stand-in for the Pangle/CSJ ad SDK with its GroMore mediation (not served): the load type.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD
}
