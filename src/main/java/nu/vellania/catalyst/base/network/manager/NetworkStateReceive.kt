/*
 * Turns matching broadcasts into NetworkState updates on the shared NetworkStateManager live data,
 * publishing only when connectivity differs from the last posted state. The first matching
 * broadcast is skipped, and later ones compare NetworkHelper's availability check with the current
 * value.
 */
package nu.vellania.catalyst.base.network.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import ad.nativead.support.NetworkHelper
import ad.nativead.support.NetworkState
import ad.nativead.support.StringLookup

/**
 * Broadcast for network state
 */
class NetworkStateReceive : BroadcastReceiver() {

    /**
     * Stays true until the first matching broadcast arrives; that broadcast only clears it and
     * publishes nothing.
     */
    private var firstReceive = true

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == StringLookup.decode(byteArrayOf(), byteArrayOf())) {
            if (!firstReceive) {
                if (!NetworkHelper.isNetworkAvailable(context))
                    // Offline case: a connected value is replaced with disconnected, an absent
                    // value becomes disconnected, and an already disconnected value is left alone
                    // so observers get no duplicate event.
                    NetworkStateManager.getInstance().networkStateLiveData.value
                        ?.apply {
                            if (this.isConnected())
                                NetworkStateManager.getInstance().networkStateLiveData.value =
                                    NetworkState(false)
                        } ?: run {
                        NetworkStateManager.getInstance().networkStateLiveData.value =
                            NetworkState(false)
                    }
                else NetworkStateManager.getInstance().networkStateLiveData.value
                    ?.apply {
                        // Mirror of the offline branch: connected is published only when no value
                        // exists or the current one is disconnected.
                        if (!this.isConnected())
                            NetworkStateManager.getInstance().networkStateLiveData.value = NetworkState(
                                true
                            )
                    } ?: run {
                    NetworkStateManager.getInstance().networkStateLiveData.value = NetworkState(
                        true
                    )
                }
            }
            firstReceive = false
        }
    }

}
