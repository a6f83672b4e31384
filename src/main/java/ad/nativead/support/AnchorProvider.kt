package ad.nativead.support

// Gives the host that resolution of a host is anchored at.
interface AnchorProvider {
    fun resolve(host: AnchorHost): AnchorHost?
}
