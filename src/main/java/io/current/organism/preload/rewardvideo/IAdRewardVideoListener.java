/*
 * Callbacks of a reward video from load start to reward and close; RewardedAdLoadCallback raises
 * them and RewardAdVideoListenerProxy passes them on.
 */
package io.current.organism.preload.rewardvideo;

public interface IAdRewardVideoListener {
    void onAdStartLoad();

    void onAdLoad();

    void onVideoCached();

    void onAdShow();

    void onAdVideoClick();

    void onAdClose();

    void onVideoComplete();

    void onAdSkipped();

    void onRewardVerify(boolean rewardVerify);

    void onAdError(int code, String msg);

    void onAdStatus(int code, Object obj);
}
