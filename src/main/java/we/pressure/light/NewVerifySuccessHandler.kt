/*
 * Turns the verify response into ConfigManager flags plus a showHome value for block. A JSON code
 * of 200 clears isAppNewVerify, stores the shutdown flag and passes false. Any other code sets
 * isAppNewVerify and passes true. An HTTP error passes false, and every path records the first
 * open time first.
 */
package we.pressure.light

import ad.nativead.support.StringDecoder
import ad.nativead.support.ThinkingAnalyticsTracker
import nu.vellania.catalyst.base.config.ConfigManager
import nu.vellania.catalyst.base.network.AppException
import nu.vellania.catalyst.base.network.Error
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

class NewVerifySuccessHandler(
    private val block: (showHome: Boolean) -> Unit
) : (Response<ResponseBody>) -> Unit {
    override fun invoke(response: Response<ResponseBody>) {
        if (response.isSuccessful) {

            // A null body or malformed text makes the JSONObject constructor throw, so either case
            // goes to NewVerifyErrorHandler.
            val json = runCatching { JSONObject(response.body()?.string()) }
                .getOrElse { return NewVerifyErrorHandler(block)(AppException(Error.UNKNOWN, it)) }
            // optInt returns 0 when the field is missing or not numeric, so such a body takes the
            // else branch and passes true.
            val code = json.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (code == 200) {
                val data = json.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // A missing data object or field leaves isAppNewShutDown false.
                ConfigManager.isAppNewShutDown = data?.optBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: false
                ConfigManager.isAppNewVerify = false
                ThinkingAnalyticsTracker.recordFirstOpenTime()
                block.invoke(false)
            } else {
                ConfigManager.isAppNewVerify = true
                ThinkingAnalyticsTracker.recordFirstOpenTime()
                block.invoke(true)
            }
        } else {
            ConfigManager.isAppNewVerify = false
            ThinkingAnalyticsTracker.recordFirstOpenTime()
            block.invoke(false)
        }
    }

}
