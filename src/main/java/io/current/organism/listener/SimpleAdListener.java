/*
 * An IAdListener whose callbacks all do nothing, so a caller can subclass it and override only the
 * events it cares about. Any callback left alone is simply ignored.
 */
package io.current.organism.listener;

import io.current.organism.ErrorInfo;

public class SimpleAdListener implements IAdListener {
    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailed(String msg) {
    }

    @Override
    public void onAdShowed() {
    }

    @Override
    public void onAdShowFailed(ErrorInfo errorInfo) {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onVideoFinish() {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onRewardVideoCached() {
    }

    @Override
    public void onRewardFinish() {
    }
}
