/*
 * Maps each SimpleAdListener callback it overrides onto the matching
 * IAdInterstitialFullScreenListener call, and each one does nothing when the listener is null.
 */
package io.current.organism.preload

import io.current.organism.ErrorInfo
import io.current.organism.listener.SimpleAdListener
import io.current.organism.preload.interstitialfull.IAdInterstitialFullScreenListener

/**
 * Hands the front door's callbacks (MAdHolder) for a preloaded interstitial on to the cache's listener.
 */
open class InterstitialFullAdLoadCallback(private val listener: IAdInterstitialFullScreenListener?) : SimpleAdListener() {
    init {
        // Runs at construction, so making this object reports the start of a load; made too early,
        // it would report a load that has not begun.
        listener?.onAdStartLoad()
    }

    override fun onAdLoaded() {
        listener?.onAdLoad()
    }

    override fun onAdFailed(msg: String?) {
        // A load failure carries no code, so -1 is passed, and a null message becomes an empty
        // string.
        listener?.onAdError(-1, msg ?: "")
    }

    override fun onAdShowed() {
        listener?.onAdShow()
    }

    override fun onAdShowFailed(errorInfo: ErrorInfo?) {
        // With no ErrorInfo the listener gets code -1 and an empty message.
        listener?.onAdShowFail(errorInfo?.code ?: -1, errorInfo?.message ?: "")
    }

    override fun onAdClicked() {
        listener?.onAdClicked()
    }

    override fun onAdClosed() {
        listener?.onAdClose()
    }

    override fun onVideoFinish() {
        listener?.onAdComplete()
    }

    override fun onSkippedVideo() {
        listener?.onSkippedVideo()
    }
}
