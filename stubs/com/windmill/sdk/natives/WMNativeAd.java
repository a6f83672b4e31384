// Stand-in for the WindMill/ToBid ad SDK (not served): the native ad loader.
package com.windmill.sdk.natives;

import android.app.Activity;

import com.windmill.sdk.StandInFill;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WMNativeAd {
    private final Activity activity;
    private final WMNativeAdRequest request;
    private final List<WMNativeAdData> dataList = new ArrayList<>();

    public interface NativeAdLoadListener {
        void onError(WindMillError error, String placementId);

        void onFeedAdLoad(String placementId);
    }

    public WMNativeAd(Activity activity, WMNativeAdRequest request) {
        this.activity = activity;
        this.request = request;
    }

    public void loadAd(NativeAdLoadListener listener) {
        StandInFill.answer(new StandInFill.Answer() {
            @Override
            public void fill() {
                // Each fill adds one ad, whatever count the request asked for; the SDK can return
                // up to that many.
                dataList.add(new WMNativeAdData(activity, new AdInfo(request.getPlacementId())));
                listener.onFeedAdLoad(request.getPlacementId());
            }

            @Override
            public void noFill(WindMillError error) {
                listener.onError(error, request.getPlacementId());
            }
        });
    }

    public List<WMNativeAdData> getNativeADDataList() {
        return dataList;
    }

    public List<AdInfo> checkValidAdCaches() {
        return dataList.isEmpty() ? Collections.emptyList() : Collections.singletonList(dataList.get(0).adInfo);
    }

    public void destroy() {
        dataList.clear();
    }
}
