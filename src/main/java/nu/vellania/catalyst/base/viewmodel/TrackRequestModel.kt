/*
 * Posts a tracking event built from a code key and an integer value, then discards the result.
 */
package nu.vellania.catalyst.base.viewmodel

import ad.nativead.support.StringDecoder
import nu.vellania.catalyst.base.ext.requestNoCheck
import nu.vellania.catalyst.base.network.NetworkApi
import nu.vellania.catalyst.base.network.apiService
import java.util.TreeMap

class TrackRequestModel : BaseViewModel() {

    fun trackCall(codeKey: String, value: Int) {

        requestNoCheck({
            // The TreeMap keeps the two entries ordered by key before they become the JSON body.
            val map = TreeMap<String, Any>()
            map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = codeKey

            map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = value
            val body = NetworkApi.INSTANCE.toJsonBody(map)
            apiService.trackEscalation(body)
        }, {
            it.isSuccessful
        }, {
        })
    }
}
