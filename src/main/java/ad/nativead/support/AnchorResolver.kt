/*
 * Resolves an AnchorHost's anchor through the provider registered under ANCHOR_KEY.
 */
package ad.nativead.support

val ANCHOR_KEY = ProviderKey<AnchorProvider>("ResolutionAnchorProvider")

fun AnchorHost.resolveAnchor(): AnchorHost? {
    // Returns null when find returns no provider; otherwise returns whatever that provider's
    // resolve returns for this host.
    return find(ANCHOR_KEY)?.resolve(this)
}
