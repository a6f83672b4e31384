/*
 * Calls apiService.getNewUserProcess and returns the raw response, leaving status checks and body
 * reading to the caller.
 */
package we.pressure.light

import nu.vellania.catalyst.base.network.apiService
import okhttp3.ResponseBody
import retrofit2.Response

suspend fun initKeyWordRequest(): Response<ResponseBody> {
    val call = apiService.getNewUserProcess()

    return call
}
