/*
 * Maps each SimpleAdListener callback it overrides onto the matching IAdRewardVideoListener call,
 * and each one does nothing when the listener is null.
 */
package io.current.organism.preload

import io.current.organism.ErrorInfo
import io.current.organism.listener.SimpleAdListener
import io.current.organism.preload.rewardvideo.IAdRewardVideoListener

/**
 * Hands the front door's callbacks (MAdHolder) for a reward video on to the reward cache's listener.
 */
class RewardedAdLoadCallback(private val listener: IAdRewardVideoListener?) : SimpleAdListener() {
    init {
        // Fires at construction, so making this object reports the start of a load.
        listener?.onAdStartLoad()
    }

    override fun onAdLoaded() {
        listener?.onAdLoad()
    }

    override fun onRewardVideoCached() {
        listener?.onVideoCached()
    }

    override fun onAdFailed(msg: String?) {
        // A load failure has no code of its own, so -1 is passed, and a null message becomes an
        // empty string.
        listener?.onAdError(-1, msg ?: "")
    }

    override fun onAdShowed() {
        listener?.onAdShow()
    }

    override fun onAdShowFailed(errorInfo: ErrorInfo?) {
        // A show failure also goes to onAdError, since this listener has no separate show-fail
        // call; with no ErrorInfo the code is -1 and the message empty.
        listener?.onAdError(errorInfo?.code ?: -1, errorInfo?.message ?: "")
    }

    override fun onAdClicked() {
        listener?.onAdVideoClick()
    }

    override fun onAdClosed() {
        listener?.onAdClose()
    }

    override fun onVideoFinish() {
        listener?.onVideoComplete()
    }

    override fun onSkippedVideo() {
        listener?.onAdSkipped()
    }

    override fun onRewardFinish() {
        // Reports true whenever onRewardFinish arrives, so that callback alone counts as a
        // verified reward.
        listener?.onRewardVerify(true)
    }
}
