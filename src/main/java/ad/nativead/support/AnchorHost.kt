package ad.nativead.support

// Holds capabilities by key (AnchorResolver looks up the anchor provider of a host).
interface AnchorHost {
    fun <T> find(key: ProviderKey<T>): T?
}
