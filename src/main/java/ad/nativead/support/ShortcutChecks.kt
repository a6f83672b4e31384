/*
 * Four no-op default hooks that implementers can override one at a time.
 */
package ad.nativead.support

interface ShortcutChecks {
    fun verifyNowClean() {}
    fun verifyAccessPage() {}
    fun verifyArouterRoute() {}
    fun verifyInterface() {}
}
