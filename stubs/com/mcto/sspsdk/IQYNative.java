// Stand-in for the iQIYI ad SDK (com.mcto.sspsdk, not served): the listeners a native or reward ad load reports to.
package com.mcto.sspsdk;

import java.util.List;

public interface IQYNative {

    interface QYNativeAdListener {
        void onError(int code, String message);

        void onNativeAdLoad(List nativeAds);
    }

    interface RewardVideoAdListener {
        void onRewardVideoAdLoad(IQYRewardVideoAd ad);
    }
}
