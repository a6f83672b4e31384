/*
 * Declares comparison switches whose defaults ignore nothing and check bounds, so implementers
 * override only the flags they change.
 */
package ad.nativead.support

interface TypeFlags {
    fun ignoreNullability(): Boolean = false
    fun ignoreAnnotations(): Boolean = false
    fun ignoreFlexibility(): Boolean = false
    fun ignoreVariance(): Boolean = false
    fun ignoreErrors(): Boolean = false
    fun checkBounds(): Boolean = true
    fun ignoreCaptured(): Boolean = false

    // Instance that keeps every default value.
    object Default : TypeFlags
}
