/*
 * Runnable that delivers a loaded reward video ad to its listener by calling onRewardVideoAdLoad
 * when run.
 */
package ad.nativead.support;

import com.mcto.sspsdk.IQYNative;

public final class RewardCallbackTask implements Runnable {
    public final IQYNative.RewardVideoAdListener listener;
    public final RewardVideoAd ad;

    public RewardCallbackTask(IQYNative.RewardVideoAdListener listener, RewardVideoAd ad) {
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public void run() {
        listener.onRewardVideoAdLoad(ad);
    }
}
