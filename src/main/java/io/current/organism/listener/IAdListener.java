/*
 * Callbacks an ad loader reports through: load result, show and show failure, click, close, and
 * the video and reward stages.
 */
package io.current.organism.listener;

import io.current.organism.ErrorInfo;

public interface IAdListener {
    void onAdLoaded();

    void onAdFailed(String msg);

    void onAdShowed();

    void onAdShowFailed(ErrorInfo errorInfo);

    void onAdClicked();

    void onAdClosed();

    void onVideoFinish();

    void onSkippedVideo();

    void onRewardVideoCached();

    void onRewardFinish();
}
