/*
 * Callbacks of an interstitial or full-screen ad from load start to close;
 * SimpleInterstitialFullListener gives empty defaults for them, and
 * InterstitialFullAdListenerProxy passes them on.
 */
package io.current.organism.preload.interstitialfull;

public interface IAdInterstitialFullScreenListener {
    void onAdStartLoad();

    void onAdCached();

    void onAdLoad();

    void onAdShow();

    void onAdShowFail(int code, String msg);

    void onAdComplete();

    void onAdClicked();

    void onAdClose();

    void onAdError(int code, String msg);

    void onAdVideoError(int code, String msg);

    void onRewardVerify(boolean rewardVerify);

    void onSkippedVideo();

    void onAdStatus(int code, Object obj);
}
