// Stand-in for the Pangle/CSJ ad SDK with its GroMore mediation (not served): the mediation manager of the SDK.
package com.bytedance.sdk.openadsdk.mediation;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;

import java.util.List;

public class IMediationManager {
    public void setUserInfoForSegment(MediationConfigUserInfoForSegment userInfo) {
    }

    public void preload(Activity activity, List<IMediationPreloadRequestInfo> requests, int parallelNum, int requestIntervalS) {
    }
}
