/*
 * Builds JSONObject payloads and passes each one to ThinkTrackUtils.trackEvent, under an event
 * name produced by StringDecoder.decode. The three two-argument functions run the same sequence of
 * calls. Each sets one fixed decoded key/value pair, then puts eventName and objectName under
 * decoded keys. trackEvents keeps the fixed pair but takes the rest of its fields from
 * caller-supplied alternating keys and values.
 */
@file:JvmName("EventTracker")

package ad.nativead.support

import nu.vellania.catalyst.base.track.ThinkTrackUtils
import org.json.JSONObject

fun trackEvent(eventName: String, objectName: String) {
    val obj = JSONObject()
    obj.put(
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ), StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )
    obj.put(
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ), eventName
    )
    obj.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), objectName)
    ThinkTrackUtils.trackEvent(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        obj
    )
}

/**
 * Matches trackEvent call for call, so any change to the payload shape has to be repeated in
 * trackEvent, trackEventAlternate and trackEventSimple to keep them alike.
 */
fun trackEventAlternate(eventName: String, objectName: String) {
    val obj = JSONObject()
    obj.put(
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ), StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )
    obj.put(
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ), eventName
    )
    obj.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), objectName)
    ThinkTrackUtils.trackEvent(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        obj
    )
}

fun trackEventSimple(eventName: String, objectName: String) {
    val obj = JSONObject()
    obj.put(
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ), StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )
    obj.put(
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ), eventName
    )
    obj.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), objectName)
    ThinkTrackUtils.trackEvent(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        obj
    )
}

// The arguments are read as key/value pairs.
fun trackEvents(vararg objects: String?) {
    val obj = JSONObject()
    obj.put(
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ), StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )
    val objectsList = objects.toList()
    // Pairs are read by index: ("a","1","b","2") visits i = 0 and 2 and puts a=1 then b=2. An odd
    // argument count sends the last objectsList[i + 1] past the end of the list, which throws. A
    // repeated key keeps its last value.
    for (i in objectsList.indices step 2) {
        obj.put(objectsList[i], objectsList[i + 1])
    }
    ThinkTrackUtils.trackEvent(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        obj
    )
}
