/*
 * Gives every IAdInterstitialFullScreenListener callback an empty body, so a caller can subclass
 * it and override only the events it cares about; an event that is not overridden is dropped.
 */
package io.current.organism.preload.interstitialfull;

public class SimpleInterstitialFullListener implements IAdInterstitialFullScreenListener {
    @Override
    public void onAdStartLoad() {
    }

    @Override
    public void onAdCached() {
    }

    @Override
    public void onAdLoad() {
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdShowFail(int code, String msg) {
    }

    @Override
    public void onAdComplete() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClose() {
    }

    @Override
    public void onAdError(int code, String msg) {
    }

    @Override
    public void onAdVideoError(int code, String msg) {
    }

    /**
     * The reward result goes nowhere here; a subclass that acts on it has to override this.
     */
    @Override
    public void onRewardVerify(boolean rewardVerify) {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onAdStatus(int code, Object obj) {
    }
}
