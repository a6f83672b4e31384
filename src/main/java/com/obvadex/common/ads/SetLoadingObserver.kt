package com.obvadex.common.ads

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import ad.nativead.support.RewardAdLoader

/**
 * Once the host activity is destroyed, stops observing it and drops the loader's reference to it.
 */
class SetLoadingObserver(val rewardAdLoader: RewardAdLoader) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            rewardAdLoader.activity?.lifecycle?.removeObserver(this)
            rewardAdLoader.activity = null
        }
    }
}
