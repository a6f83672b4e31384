/*
 * Callback reporting a request outcome as a code or failure message.
 */
package ad.nativead.support

interface RequestCallback {

    fun onSuccess(code: String)

    fun onFailed(msg: String)

}
