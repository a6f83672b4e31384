/*
 * Lifecycle observer that, when an observed owner is destroyed, detaches itself from the lifecycle
 * of RewardAdController.hostActivity and may clear that host.
 */
package com.obvadex.common.ads

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import ad.nativead.support.RewardAdController

/**
 * 观察者模式：添加到activity做生命周期监听
 *
 */
class RewardVideoAdCache2CacheRewardVideoObserver : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event === Lifecycle.Event.ON_DESTROY) {
            val activity: ComponentActivity? = RewardAdController.hostActivity
            if (activity != null && activity.lifecycle != null) {
                activity.lifecycle.removeObserver(this)
            }
            // The identity check clears hostActivity only when it is the owner being destroyed, so
            // a host already replaced by a later activity is kept.
            if (RewardAdController.hostActivity === source) RewardAdController.hostActivity = null
        }
    }
}
