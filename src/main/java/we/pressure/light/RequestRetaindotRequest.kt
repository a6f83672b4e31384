/*
 * Posts a JSON body with one entry, whose value is an empty string, to apiService.retaindot and
 * returns the parsed ApiResponse.
 */
package we.pressure.light

import ad.nativead.support.StringDecoder
import nu.vellania.catalyst.base.bean.ApiResponse
import nu.vellania.catalyst.base.network.NetworkApi
import nu.vellania.catalyst.base.network.apiService

suspend fun requestRetaindot(): ApiResponse<Any> {
    val params: MutableMap<String, Any> = mutableMapOf()
    params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = ""
    val body = NetworkApi.INSTANCE.toJsonBody(params)
    return apiService.retaindot(body)
}
