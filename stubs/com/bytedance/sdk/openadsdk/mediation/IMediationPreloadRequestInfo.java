// Stand-in for the Pangle/CSJ ad SDK with its GroMore mediation (not served): a preload request.
package com.bytedance.sdk.openadsdk.mediation;

public interface IMediationPreloadRequestInfo {
}
