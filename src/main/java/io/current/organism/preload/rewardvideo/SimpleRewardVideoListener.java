/*
 * Gives every IAdRewardVideoListener callback an empty body, so a caller subclasses it and
 * overrides only the events it needs; each one left as is drops its event.
 */
package io.current.organism.preload.rewardvideo;

public class SimpleRewardVideoListener implements IAdRewardVideoListener {
    @Override
    public void onAdStartLoad() {
    }

    @Override
    public void onAdLoad() {
    }

    @Override
    public void onVideoCached() {
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdVideoClick() {
    }

    @Override
    public void onAdClose() {
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onAdSkipped() {
    }

    /**
     * A subclass that grants a reward must override this, or the result is dropped.
     */
    @Override
    public void onRewardVerify(boolean rewardVerify) {
    }

    @Override
    public void onAdError(int code, String msg) {
    }

    @Override
    public void onAdStatus(int code, Object obj) {
    }
}
