// Stand-in for the iQIYI ad SDK (com.mcto.sspsdk, not served): the listeners a native or reward ad load reports to.
package com.mcto.sspsdk;

public interface IQYNative {

    interface QYNativeAdListener {
        void onError(int code, String message);
    }

    interface RewardVideoAdListener {
        void onRewardVideoAdLoad(IQYRewardVideoAd ad);
    }
}
