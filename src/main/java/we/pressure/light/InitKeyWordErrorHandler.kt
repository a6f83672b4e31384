/*
 * Implements (AppException) -> Unit as a singleton, so it can be passed wherever that function
 * type is expected.
 */
package we.pressure.light

import ad.nativead.support.StringDecoder
import nu.vellania.catalyst.base.network.AppException

object InitKeyWordErrorHandler : (AppException) -> Unit {
    override fun invoke(e: AppException) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.errorMsg
    }

}
