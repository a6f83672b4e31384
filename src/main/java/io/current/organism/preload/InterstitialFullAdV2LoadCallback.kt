package io.current.organism.preload

import io.current.organism.preload.interstitialfull.IAdInterstitialFullScreenListener

/** The second interstitial placement's load callback (InterstitialFullAdCacheV2). */
class InterstitialFullAdV2LoadCallback(listener: IAdInterstitialFullScreenListener?) : InterstitialFullAdLoadCallback(listener)
