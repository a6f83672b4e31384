/*
 * Reports ad eCPM values and heartbeats to the backend in fire-and-forget coroutines, and keeps a
 * running eCPM total in ConfigManager. commonTrackAdEvent parses the eCPM string, hands it to
 * trackAdEcpm, and then adds positive values to ConfigManager.keyEcpmShow. Both senders build a
 * parameter map, turn it into a request body with NetworkApi.INSTANCE.toJsonBody, and call
 * apiService. Failures are caught with runCatching, so callers never see network errors.
 */
package garranor.osrket.scription

import ad.nativead.support.StringDecoder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.TreeMap
import nu.vellania.catalyst.base.config.ConfigManager
import nu.vellania.catalyst.base.network.NetworkApi
import nu.vellania.catalyst.base.network.apiService

object StaticsUtils {

    private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
  

    @JvmStatic
    fun commonTrackAdEvent(
        preEcpm: String,
        status: Int,
        media: Int,
        adpos_id: String,
        adClassification: Int,
    ) {
        val before = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ConfigManager.keyEcpmShow + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ConfigManager.keyEcpmThreshold
       
        // Empty or unparsable input is reported as 0.0. For example, "abc" is sent as 0.0.
        trackAdEcpm(preEcpm.toDoubleOrNull() ?: 0.0, media.toString(), adpos_id, adClassification)

        // Only a positive, parsable value changes the total. "", "-1" and "abc" leave it as it is.
        if ((preEcpm.isNotEmpty() && (preEcpm.toDoubleOrNull() ?: 0.0) > 0.0)) {
            ConfigManager.keyEcpmShow = ConfigManager.keyEcpmShow + preEcpm.toDouble()
            val after = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ConfigManager.keyEcpmShow + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ConfigManager.keyEcpmThreshold
            
        }
    }

    /**
     * 广告添加ecpm的统计上报
     */

    private fun trackAdEcpm(ecpm: Double, media: String, adpos_id: String, adClassification: Int) {
        // The call returns at once. The request runs on GlobalScope, so no caller lifecycle
        // cancels it.
        GlobalScope.launch {
            // Exceptions from building the body or from the request end up in onFailure and are
            // not rethrown.
            runCatching {
                val params = mutableMapOf<String, Any>()
                params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = media
                params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = adClassification
                params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = adpos_id
                params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = ecpm
                params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = adClassification



                apiService.trackAdEcpm(
                    NetworkApi.INSTANCE.toJsonBody(params)
                )
            }.onSuccess {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }.onFailure {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }
    }

 

    @JvmStatic
    fun trackHeart(currentTime: Int) {
        GlobalScope.launch {
            runCatching {
                // TreeMap keeps the parameter keys in sorted order.
                val params = TreeMap<String, Any>()
                params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = currentTime
                apiService.heartbeat(
                    NetworkApi.INSTANCE.toJsonBody(params)
                )
            }.onSuccess {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }.onFailure {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }
    }

}
