/*
 * Sends analytics events through ThinkTrackUtils, turning flat key/value string lists into a
 * JSONObject of properties. The launch-event variants also add process, message and the
 * milliseconds elapsed since lastProcessTime, then restart that clock, so consecutive launch
 * events each measure one step. Calling resetStartTime before the first launch event sets the
 * starting point for that measurement.
 */
package garranor.osrket.scription

import org.json.JSONException
import org.json.JSONObject
import ad.nativead.support.DeviceIdentifier
import ad.nativead.support.StringDecoder
import nu.vellania.catalyst.base.config.ConfigManager
import nu.vellania.catalyst.base.track.ThinkTrackUtils
import nu.vellania.catalyst.base.utils.ContextUtil

/**
 * 埋点统计
 */
object UmStaticsUtils {

    @JvmField
    val LAUNCH_TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * Wall-clock milliseconds shared by all launch events; while it is still 0, the elapsed value
     * equals the full current epoch time.
     */
    private var lastProcessTime = 0L

    @JvmStatic
    fun trackEvent(event: String, vararg keyAndValues: String) {
        // Log tag and text are built but not written anywhere
        val logTag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val logText = event + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + keyAndValues.toList()
        val args = keyAndValues.toMutableList()
        // Pads an odd-length list with an empty value so the last key still gets a value; for
        // example ("a","1","b") becomes a=1, b="".
        if (args.size % 2 != 0) {
            args.add("")
        }
        // Any exception thrown while building the properties is swallowed here, so the event is
        // dropped without notice.
        try {
            val trackObj = JSONObject().apply {
                for (i in 0..args.lastIndex step 2) {
                    put(args[i], args[i + 1])
                }
            }
            trackEvent(event, trackObj)
        } catch (e: Exception) {
            // ignore e
        }
    }

    fun resetStartTime() {
        lastProcessTime = System.currentTimeMillis()
    }

    @JvmStatic
    fun trackLaunchEvent(process: String, message: String) {
        var trackObj = JSONObject().apply {
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), process)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), message)
            // The Android ID is added only after privacy consent; otherwise a fixed string from
            // StringDecoder takes its place.
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), if (ConfigManager.isAgreePrivacy) {
                DeviceIdentifier.getAndroidId(ContextUtil.get().context)
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            })
            // Elapsed time since the previous reset or launch event; for example, a reset at 1000
            // and a call at 1350 gives 350.
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis() - lastProcessTime)
        }
        // Log text is built but not written anywhere
        val logText = process + message + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (System.currentTimeMillis() - lastProcessTime) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Restarts the clock after the value is recorded, so the next launch event measures only
        // the following step.
        lastProcessTime = System.currentTimeMillis()
        trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), trackObj)
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun trackLaunchEvent(process: String, message: String, vararg keyAndValues: String) {

        var trackObj = JSONObject().apply {
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), process)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), message)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis() - lastProcessTime)
            val args = keyAndValues.toMutableList()
            // Arguments are read two at a time as key then value; a repeated key overwrites the
            // earlier value in the JSONObject.
            for (i in 0..args.lastIndex step 2) {
                put(args[i], args[i + 1])
            }
        }
        // Log text is built but not written anywhere
        val logText = process + message + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (System.currentTimeMillis() - lastProcessTime) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        lastProcessTime = System.currentTimeMillis()
        trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), trackObj)
    }

    @JvmStatic
    fun trackEvent(event: String, jsonObject: JSONObject?) {
        // A null object sends the event with no properties attached.
        if (jsonObject == null) {
            ThinkTrackUtils.trackEvent(event)
        } else {
            ThinkTrackUtils.trackEvent(event, jsonObject)
        }
    }

    private fun jsonObjectToMap(jsonObject: JSONObject):MutableMap<String, String> {
        val map = mutableMapOf<String, String>()
        for (key in jsonObject.keys()) {
            var value = jsonObject.optString(key)
            map[key] = value
        }
        return map
    }
}
