package io.current.organism.preload

import io.current.organism.preload.interstitialfull.IAdInterstitialFullScreenListener

/** The third interstitial placement's load callback (InterstitialFullAdCacheV3). */
class InterstitialFullAdV3LoadCallback(listener: IAdInterstitialFullScreenListener?) : InterstitialFullAdLoadCallback(listener)
