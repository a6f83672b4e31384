package ad.nativead.support

// The key of a capability that an AnchorHost may hold (AnchorResolver).
class ProviderKey<T>(val name: String) {
    override fun toString() = name
}
