/*
 * Internal contract for any object that supplies an AdLoader through loader().
 */
package ad.nativead.support

internal interface AdLoaderProvider {
    fun loader(): AdLoader
}
