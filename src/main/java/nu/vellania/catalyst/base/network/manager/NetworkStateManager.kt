/*
 * Exposes one process-wide instance whose event live data carries the latest NetworkState for all
 * producers and observers.
 */
package nu.vellania.catalyst.base.network.manager

import ad.nativead.support.NetworkState
import nu.vellania.catalyst.base.callback.livedata.event.EventLiveData

/**
 * Holds the current network state as observable live data.
 */
class NetworkStateManager private constructor() {

    val networkStateLiveData = EventLiveData<NetworkState>()

    companion object {
        // Created on the first getInstance call; the SYNCHRONIZED lazy gives concurrent first
        // callers the same instance.
        private val sInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkStateManager() }
        fun getInstance() = sInstance
    }
}
