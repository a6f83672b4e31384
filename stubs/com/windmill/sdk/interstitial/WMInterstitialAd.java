// Stand-in for the WindMill/ToBid ad SDK (not served): an interstitial: loads the fill; its show plays it
// through (start, end, close).
package com.windmill.sdk.interstitial;

import android.app.Activity;

import com.windmill.sdk.StandInFill;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class WMInterstitialAd {
    private final WMInterstitialAdRequest request;
    private WMInterstitialAdListener listener;
    private AdInfo adInfo;

    public WMInterstitialAd(Activity activity, WMInterstitialAdRequest request) {
        this.request = request;
    }

    public void setInterstitialAdListener(WMInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandInFill.answer(new StandInFill.Answer() {
            @Override
            public void fill() {
                adInfo = new AdInfo(request.getPlacementId());
                listener.onInterstitialAdLoadSuccess(request.getPlacementId());
            }

            @Override
            public void noFill(WindMillError error) {
                listener.onInterstitialAdLoadError(error, request.getPlacementId());
            }
        });
    }

    /**
     * Fires all three callbacks at once and shows nothing; the SDK shows a full-screen ad and
     * reports them as it plays and the user closes it.
     */
    public void show(Activity activity, HashMap<String, String> options) {
        AdInfo shown = adInfo;
        adInfo = null;
        listener.onInterstitialAdPlayStart(shown);
        listener.onInterstitialAdPlayEnd(shown);
        listener.onInterstitialAdClosed(shown);
    }

    public boolean isReady() {
        return adInfo != null;
    }

    public List<AdInfo> checkValidAdCaches() {
        return adInfo == null ? Collections.emptyList() : Collections.singletonList(adInfo);
    }

    public void destroy() {
        adInfo = null;
    }
}
