// Stand-in for the WindMill/ToBid ad SDK (not served): a reward video: loads the fill; its show plays it
// through and grants the reward (start, end, reward, close).
package com.windmill.sdk.reward;

import android.app.Activity;

import com.windmill.sdk.StandInFill;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class WMRewardAd {
    private final WMRewardAdRequest request;
    private WMRewardAdListener listener;
    private AdInfo adInfo;

    public WMRewardAd(Activity activity, WMRewardAdRequest request) {
        this.request = request;
    }

    public void setRewardedAdListener(WMRewardAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandInFill.answer(new StandInFill.Answer() {
            @Override
            public void fill() {
                adInfo = new AdInfo(request.getPlacementId());
                listener.onVideoAdLoadSuccess(request.getPlacementId());
            }

            @Override
            public void noFill(WindMillError error) {
                listener.onVideoAdLoadError(error, request.getPlacementId());
            }
        });
    }

    /**
     * Fires every callback, the reward included, at once and shows nothing; the SDK shows a
     * full-screen video and reports these as it plays.
     */
    public void show(Activity activity, HashMap<String, String> options) {
        AdInfo shown = adInfo;
        adInfo = null;
        listener.onVideoAdPlayStart(shown);
        listener.onVideoAdPlayEnd(shown);
        listener.onVideoRewarded(shown, new WMRewardInfo());
        listener.onVideoAdClosed(shown);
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
