/*
 * Consumes the getNewUserProcess response: on an HTTP success it stores the whole body text in
 * ConfigManager.keyWordHighEcpm, and otherwise nothing is stored.
 */
package we.pressure.light

import ad.nativead.support.StringDecoder
import nu.vellania.catalyst.base.config.ConfigManager
import okhttp3.ResponseBody
import retrofit2.Response

object InitKeyWordSuccessHandler : (Response<ResponseBody>) -> Unit {
    override fun invoke(response: Response<ResponseBody>) {
        if (response.isSuccessful) {
            // A null body returns early, so keyWordHighEcpm keeps its earlier value; string()
            // consumes the body, so it is read only once.
            val result = response.body()?.string() ?: return
            ConfigManager.keyWordHighEcpm = result
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + result
        } else {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

}
