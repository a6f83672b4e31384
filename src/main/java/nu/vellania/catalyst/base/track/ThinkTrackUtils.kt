/*
 * Turns page, launch, notification, widget, wallpaper, ad lifecycle and counter events into
 * JSONObject property sets and passes them to ThinkingAnalyticsTracker. Most public methods fill a
 * fresh JSONObject from their arguments and then call trackEvent(String, JSONObject?), the one
 * place that hands a property object to the tracker's trackEvent. The vararg and list overloads of
 * trackEvent first turn alternating key/value sequences into a JSONObject, then take that same
 * path. trackEvent(String) is the exception: it goes to the tracker's enqueueEvent instead. Apart
 * from TAG, no state is kept between calls, so the methods have no required call order.
 */
package nu.vellania.catalyst.base.track

import ad.nativead.support.StringDecoder
import ad.nativead.support.ThinkingAnalyticsTracker
import org.json.JSONObject

object ThinkTrackUtils {

    /**
     * Decoded once, when the object is first initialised, and then held for the rest of the
     * process.
     */
    private val TAG = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    /**
     * 页面进入；用于统计进行统计
     */
    @JvmStatic
    fun trackPageViewStart(page_id: String, entrance: String) {
        // Both arguments are stored as string values; trackPageViewEnd builds its object the same
        // way from the same two arguments, so start and end events carry matching fields.
        val pro = JSONObject().apply {
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), page_id)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), entrance)
        }
        StringDecoder.decode(byteArrayOf(), byteArrayOf())+page_id+
            StringDecoder.decode(byteArrayOf(), byteArrayOf())+entrance
        // Goes through the shared JSONObject overload, so the tracker receives page_id and
        // entrance as this event's properties.
        trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), pro)
    }
    /**
     * 页面退出；用于统计退出
     */
    @JvmStatic
    fun trackPageViewEnd(page_id: String, entrance: String) {
        val pro = JSONObject().apply {
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), page_id)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), entrance)
        }
        StringDecoder.decode(byteArrayOf(), byteArrayOf())+page_id+
            StringDecoder.decode(byteArrayOf(), byteArrayOf())+entrance
        // Sent through the same JSONObject overload as the start event, with the object built just
        // above.
        trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), pro)
    }


    /**
     * 启动日志
     */
    @JvmStatic
    fun trackLaunchLog(property_name: String, property_state: String? = null) {

        // The launch event is only reported when ThinkingAnalyticsTracker.isSameDay returns true
        // for the current wall-clock time in milliseconds; on false the method returns before any
        // JSON is built, so that call reports nothing.
        if (ThinkingAnalyticsTracker.isSameDay(System.currentTimeMillis()).not()) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        }
        val property = JSONObject().apply {
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), property_name)
            // JSONObject.put with a null value removes the key instead of storing JSON null. So
            // when property_state keeps its default null, the event carries only the property
            // name.
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), property_state)
        }
        val str =
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + property_name + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + property_state
        // Only reached on the isSameDay path; the finished object travels through the shared
        // JSONObject overload.
        trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), property)
    }

    /**
     * 通知事件
     */
    @JvmStatic
    fun trackNotifyEvent(property_name: String, property_state: String? = null) {
        val property = JSONObject().apply {
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), property_name)
            // As in trackLaunchLog, a null property_state drops this key. There is no day check
            // here, so each call reaches trackEvent.
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), property_state)
        }
        val str =
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + property_name + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + property_state
        trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), property)
    }


    /**
     * TAB 事件，只拼接内容，不上报
     */
    @JvmStatic
    fun trackTABEvent(property_name: String, property_state: String? = null) {
        val property = JSONObject().apply {
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), property_name)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), property_state)
        }
        val str =
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + property_name + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + property_state
    }

    /**
     * 组件事件
     */
    @JvmStatic
    fun trackWidgetEvent(property_name: String, property_state: String? = null) {
        val property = JSONObject().apply {
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), property_name)
            // Same two-property layout as the notify event; a null property_state leaves only the
            // name key in the object.
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), property_state)
        }
        val str =
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + property_name + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + property_state
        // Reported through the shared JSONObject overload with no gating, like the notify event.
        trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), property)
    }

    /**
     * 壁纸事件
     *
     */
    @JvmStatic
    fun trackWallpaperEvent(property_name: String, property_state: String? = null) {
        val property = JSONObject().apply {
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), property_name)
            // A null property_state is removed by put here too, so wallpaper events may carry a
            // single key.
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), property_state)
        }
        val str =
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + property_name + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + property_state
        // Reported unconditionally through the shared JSONObject overload.
        trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), property)
    }

    /**
     * Ping-pong 事件
     */
    @JvmStatic
    fun trackPingPongEvent( num:Int) {
        val property = JSONObject().apply {
            // num goes in as a JSON number (an Int), not as text, unlike the string-valued
            // properties of the two-argument event builders.
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), num)
        }
        StringDecoder.decode(byteArrayOf(), byteArrayOf())+num
        // Naming the first argument still selects the JSONObject overload, because the second
        // positional argument is a JSONObject.
        trackEvent(eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf()), property)

    }

    /**
     * 广告展示
     */
    @JvmStatic
    fun trackAdShow(
        ad_type: String, // 广告类型
        innerAdPos: String,             // 位置
        ad_ecpm: String,
        ad_placement_name: String,
        realAdPos: String,
        ad_unit_id: String,
        third_ad_platform: String,
        ad_app_name: String?,
        segment_id: String,
        todayTypeShowCount: Int = 0,
        totalTypeShowCount: Int = 0,
        todayPosIdShowCount: Int = 0,
        totalPosIdShowCount: Int = 0,
        entrance: String = ""
    ) {

        // All values here are non-null strings passed through as they are, except ad_ecpm, which
        // is converted to a JSON double.
        val property = JSONObject().apply {
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), third_ad_platform)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), realAdPos)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ad_unit_id)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ad_type)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ad_placement_name)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), innerAdPos)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), segment_id)
            // ad_ecpm must parse as a Double. "12.5" is stored as the number 12.5, while "" or
            // "abc" throws NumberFormatException out of this method before anything is tracked.
            // "NaN" or "Infinity" parse, but then JSONObject.put throws JSONException.
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ad_ecpm.toDouble())
        }

        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val str =
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ad_type + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + third_ad_platform + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + realAdPos + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + ad_unit_id + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + ad_placement_name + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + innerAdPos + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + ad_ecpm + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + segment_id + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + ad_app_name + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + todayTypeShowCount + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + totalTypeShowCount + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + todayPosIdShowCount + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + totalPosIdShowCount + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + entrance

        // Only reached when the whole property object was built without an exception.
        trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), property)
    }

    /**
     * 广告点击
     */
    @JvmStatic
    fun trackAdClick(
        ad_type: String, // 广告类型
        innerAdPos: String,             // 位置
        ad_ecpm: String?,
        ad_placement_name: String,
        realAdPos: String,
        ad_unit_id: String,
        third_ad_platform: String,
        ad_app_name: String?,
        entrance: String = ""
    ) {

        // Compared with trackAdShow, this object also carries ad_app_name and entrance, and
        // ad_ecpm is optional rather than required.
        val property = JSONObject().apply {
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), third_ad_platform)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), realAdPos)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ad_unit_id)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ad_type)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ad_placement_name)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), innerAdPos)
            // ad_ecpm is added only when it is neither null nor empty. Null or "" leave the key
            // out, and "3.2" is stored as 3.2. A non-numeric string such as "n/a" still throws
            // NumberFormatException to the caller.
            if (ad_ecpm.isNullOrEmpty().not())
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ad_ecpm?.toDouble())
            // A null ad_app_name removes this key rather than storing JSON null. entrance defaults
            // to an empty string, which is kept as a key with an empty value.
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()),ad_app_name)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), entrance)
        }


        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val str =
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ad_type + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + third_ad_platform + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + realAdPos + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + ad_unit_id + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + ad_placement_name + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + innerAdPos + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + ad_ecpm + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + ad_app_name + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + entrance

        // Sent through the shared JSONObject overload once the object is complete.
        trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), property)
    }

    /**
     * 广告关闭
     */
    @JvmStatic
    fun trackAdClose(
        ad_type: String, // 广告类型
        innerAdPos: String,             // 位置
        ad_ecpm: String,
        ad_placement_name: String,
        realAdPos: String,
        ad_unit_id: String,
        third_ad_platform: String, // 广告平台来源
        ad_app_name: String?,
    ) {


        val property = JSONObject().apply {
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), third_ad_platform)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), realAdPos)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ad_unit_id)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ad_type)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ad_placement_name)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), innerAdPos)
            // Unlike trackAdClick, ad_ecpm is non-null and converted unconditionally. An empty or
            // non-numeric string throws NumberFormatException before the close event is sent.
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ad_ecpm.toDouble())
            // When ad_app_name is null, put drops this key, so close events may lack it.
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()),ad_app_name)
        }


        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val str =
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ad_type + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + third_ad_platform + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + realAdPos + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + ad_unit_id + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + ad_placement_name + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + innerAdPos + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + ad_ecpm + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + ad_app_name

        // Reported through the shared JSONObject overload.
        trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), property)
    }


    /**
     * 广告开发者信息
     */
    @JvmStatic
    fun trackAdDevInfo(
        ad_type: String, // 广告类型
        innerAdPos: String,             // 位置
        ad_ecpm: String,
        ad_placement_name: String,
        third_ad_id: String,
        third_ad_platform: String,
        ad_app_name: String?,
        ad_developer_name: String? = null, // 开发者名称
        ad_package_name: String? = null, // 包名
        ad_app_desc: String? = null, // 应用描述
        ad_app_title: String? = null, // 应用标题
    ) {
        // Identifies the ad by third_ad_id, where the show, click and close builders use realAdPos
        // and ad_unit_id.
        val property = JSONObject().apply {
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), third_ad_platform)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), third_ad_id)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ad_type)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ad_placement_name)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), innerAdPos)
            // Same parsing rule as trackAdShow: the string must convert to a finite Double, or the
            // call throws before anything is tracked.
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ad_ecpm.toDouble())
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()),ad_app_name)

            // The four descriptors below default to null, and put removes each null one. A call
            // that passes only the required arguments therefore carries none of them.
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ad_developer_name)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ad_package_name)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ad_app_desc)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ad_app_title)
        }

        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val str =
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ad_type + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + third_ad_platform + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + third_ad_id + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + ad_placement_name + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + innerAdPos + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + ad_ecpm + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + ad_app_name + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + ad_app_name + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + ad_developer_name + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + ad_package_name + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + ad_app_desc + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + ad_app_title

        // Sent through the shared JSONObject overload with whichever optional descriptors were
        // non-null.
        trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), property)
    }

    /**
     *广告请求
     */
    @JvmStatic
    fun trackAdRequest(
        ad_type: String, // 广告类型
        innerAdPos: String,             // 位置
        ad_placement_name: String,
        realAdPos: String,
    ) {
        // Four non-null string properties and no numeric conversion, unlike the show, close and
        // developer-info builders.
        val property = JSONObject().apply {
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ad_type)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ad_placement_name)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), innerAdPos)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), realAdPos)
        }

        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val str =
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ad_type + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + realAdPos + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + ad_placement_name + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + innerAdPos

        // Reported through the shared JSONObject overload.
        trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), property)
    }

    /**
     * 广告回调
     */
    @JvmStatic
    fun trackAdResponse(
        ad_type: String,
        innerAdPos: String,
        ad_placement_name: String,
        realAdPos: String?,
        ad_unit_id: String?,
        third_ad_platform: String?,
        is_filled_success: Boolean,//是否填充成功(有广告返回)
        error_detail_code: Int? = 0,
        error_detail_info: String? = null,
    ) {
        // realAdPos, ad_unit_id and third_ad_platform are nullable, and any that is null is left
        // out of the object by put.
        val property = JSONObject().apply {
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), third_ad_platform)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), realAdPos)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ad_type)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ad_placement_name)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), innerAdPos)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ad_unit_id)
            // Stored as a JSON boolean, not as the text "true" or "false".
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), is_filled_success)
            // The code is sent as text. The default 0 becomes "0" and 404 becomes "404". An
            // explicit null becomes the string "null", because Int?.toString() does not return
            // null, so this key is present in every response event.
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), error_detail_code.toString())
            // error_detail_info defaults to null, in which case put leaves this key out.
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), error_detail_info)
        }

        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val str =
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ad_type + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + third_ad_platform + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + realAdPos + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + ad_unit_id + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + ad_placement_name + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + innerAdPos + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + is_filled_success + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + error_detail_code + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + error_detail_info

        // Reported through the shared JSONObject overload.
        trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), property)
    }


    /**
     * 按 key、value 交替传入；个数为奇数时最后一个 value 补空串
     */
    @JvmStatic
    fun trackEvent(event: String, vararg keyAndValues: String) {

        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val str = event + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + keyAndValues.toList().toString()
        // toMutableList copies the vararg array into a new list, so the padding below never
        // touches the caller's array.
        val vararg = keyAndValues.toMutableList()
        // An odd count means the last key has no partner. For example, ("a", "1", "b") becomes [a,
        // 1, b, ""], which yields {"a":"1","b":""}.
        if (vararg.size % 2 != 0) {
            vararg.add("")
        }

        // Any Exception from building the object or from the downstream trackEvent is caught and
        // discarded. Callers see no failure, and the event may go unsent.
        try {
            val jsonObject = JSONObject()
            // Walks indices 0, 2, 4 and so on; the padding above guarantees that i + 1 exists. A
            // repeated key keeps the value of its last occurrence, because put overwrites.
            for (i in vararg.indices step 2) {
                jsonObject.put(vararg[i], vararg[i + 1])
            }
            trackEvent(event, jsonObject)
        } catch (e: Exception) {

        }


    }

    /**
     * 按 key、value 交替放入列表；个数为奇数时向列表补空串
     */
    @JvmStatic
    fun trackEvent(event: String, list: MutableList<Any>) {
        // Unlike the vararg overload, padding is applied to the caller's own list, so an odd-sized
        // list has grown by one trailing "" after this call.
        if (list.size % 2 != 0) {
            list.add("")
        }

        // Exceptions from building the object or from the downstream trackEvent are swallowed, as
        // in the vararg overload.
        try {
            val jsonObject = JSONObject()
            for (i in list.indices step 2) {
                // Keys come from toString() on each even-indexed element, so an Int 7 becomes the
                // key "7". Values are passed to put unchanged, so numbers and booleans keep their
                // JSON types. A non-finite Double makes put throw, and the catch below swallows
                // that exception.
                jsonObject.put(list[i].toString(), list[i + 1])
            }
            trackEvent(event, jsonObject)
        } catch (e: Exception) {

        }


    }


    /**
     * Apart from the no-argument form, every sending method above ends here. The JSONObject, which
     * may be null, is handed to ThinkingAnalyticsTracker.trackEvent unchanged.
     */
    @JvmStatic
    fun trackEvent(eventName: String, eventObject: JSONObject?) {
        ThinkingAnalyticsTracker.trackEvent(eventName, eventObject)
    }


    /**
     * Carries no properties and calls the tracker's enqueueEvent rather than its trackEvent, so
     * these events take a different route from the JSONObject overload.
     */
    @JvmStatic
    fun trackEvent(eventName: String) {
        ThinkingAnalyticsTracker.enqueueEvent(eventName)
    }
}
