// Stand-in for the Pangle/CSJ ad SDK with its GroMore mediation (not served): the ad manager that makes the loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
