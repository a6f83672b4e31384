// Stand-in for the Pangle/CSJ ad SDK with its GroMore mediation (not served): the keys of a reward's extra info.
package com.bytedance.sdk.openadsdk.mediation;

public class MediationConstant {
    public static final String KEY_ERROR_CODE = "errorCode";
    public static final String KEY_ERROR_MSG = "errorMsg";
}
