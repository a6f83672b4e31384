// Stand-in for the WindMill/ToBid ad SDK (not served): a splash ad: loads the fill, then puts the
// placeholder into the container and reports the show; the close follows when the countdown ends.
package com.windmill.sdk.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.windmill.sdk.StandInFill;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.Collections;
import java.util.List;

public class WMSplashAd {
    private final Activity activity;
    private final WMSplashAdRequest request;
    private final WMSplashAdListener listener;
    private AdInfo adInfo;

    public WMSplashAd(Activity activity, WMSplashAdRequest request, WMSplashAdListener listener) {
        this.activity = activity;
        this.request = request;
        this.listener = listener;
    }

    public void loadAdAndShow(ViewGroup container) {
        StandInFill.answer(new StandInFill.Answer() {
            @Override
            public void fill() {
                adInfo = new AdInfo(request.getPlacementId());
                listener.onSplashAdSuccessLoad(request.getPlacementId());
                showAd(container);
            }

            @Override
            public void noFill(WindMillError error) {
                listener.onSplashAdFailToLoad(error, request.getPlacementId());
            }
        });
    }

    public void showAd(ViewGroup container) {
        if (adInfo == null || container == null) {
            return;
        }
        View view = StandInFill.placeholder(activity);
        view.setOnClickListener(v -> listener.onSplashAdClicked(adInfo));
        container.addView(view);
        listener.onSplashAdSuccessPresent(adInfo);
        // Closes after a fixed five seconds, and the placeholder has no skip control; the SDK's
        // splash ad can be skipped early.
        new Handler(Looper.getMainLooper()).postDelayed(() -> listener.onSplashClosed(adInfo, null), 5000);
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
