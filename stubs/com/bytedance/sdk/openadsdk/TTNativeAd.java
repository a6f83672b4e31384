// Stand-in for the Pangle/CSJ ad SDK with its GroMore mediation (not served): the native ad type and its interaction callbacks.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public abstract class TTNativeAd extends StandInAd {
    TTNativeAd(AdSlot slot) {
        super(slot);
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }
}
