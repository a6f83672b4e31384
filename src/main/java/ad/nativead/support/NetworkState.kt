package ad.nativead.support

// The device's network state as the network-state broadcast reports it.
class NetworkState(private val connected: Boolean) {
    fun isConnected(): Boolean = connected
}
