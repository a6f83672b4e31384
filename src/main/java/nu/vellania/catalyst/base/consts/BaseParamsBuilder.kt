/*
 * Collects app configuration (identifiers, class references, URLs, debug switches and upload
 * flags) into one object. Values are set on the nested Builder's mutable fields. Then build()
 * passes the Builder to the secondary constructor, which copies every field into the primary
 * constructor. The resulting object's fields all stay mutable afterwards.
 */
package nu.vellania.catalyst.base.consts

/**
 * The parameters without defaults (productId, UiStyle, isOutInner, isLogDebug, isTestDebug,
 * isTestHost, drawPath, excludeTask) must be supplied when constructing directly, while going
 * through the Builder gives them the Builder's defaults.
 */
class BaseParamsBuilder(
    var appId: String? = null,
    var launchClazz: Class<*>? = null,
    var hotLaunchClazz: Class<*>? = null,
    var URL_POLICY: String? = null,
    var URL_AGREEMENT: String? = null,
    var AppKeyPre: String? = null,
    var UM_APP_ID: String? = null,
    var GRO_MORE_APPID: String? = null,
    var TOBID_APPID: String? = null,
    var BAIDU_APPID: String? = null,
    var CSJ_ENHANCE_APPID: String? = null,
    var productId:String,
    var UiStyle:Int,
    var isOutInner: Boolean,
    var isLogDebug: Boolean,
    var isTestDebug: Boolean,
    var isTestHost: Boolean,
    var drawPath: String,
    var wxAppId: String? = null,
    var wxAppSecret: String? = null,
    var excludeTask: Boolean,
    var tdAppId: String? = null,
    var oppoAppKey: String? = null,
    var oppoAppSecret: String? = null,
    var tdServerUrl: String? = null,
    var buglyAppId: String? = null,
    var sdkVersion: String? = null,
    var s1Version: String? = null,
    var s2Version: String? = null,
    var uploadEcpm:Boolean = true,
    var uploadHeart:Boolean = true,
) {

    /**
     * Arguments are passed by position, so their order must match the primary constructor exactly;
     * since many are String?, a swapped pair would still compile and silently store a value in the
     * wrong field.
     */
    constructor(builder: Builder) : this(
        builder.appId,
        builder.launchClazz,
        builder.hotLaunchClazz,
        builder.URL_POLICY,
        builder.URL_AGREEMENT,
        builder.AppKeyPre,
        builder.UM_APP_ID,
        builder.GRO_MORE_APPID,
        builder.TOBID_APPID,
        builder.BAIDU_APPID,
        builder.CSJ_ENHANCE_APPID,
        builder.productId,
        builder.UiStyle,
        builder.isOutInner,
        builder.isLogDebug,
        builder.isTestDebug,
        builder.isTestHost,
        builder.drawPath,
        builder.wxAppId,
        builder.wxAppSecret,
        builder.excludeTask,
        builder.tdAppId,
        builder.oppoAppKey,
        builder.oppoAppSecret,
        builder.tdServerUrl,
        builder.buglyAppId,
        builder.sdkVersion,
        builder.s1Version,
        builder.s2Version,
        builder.uploadEcpm,
        builder.uploadHeart,
    )

    companion object
    /**
     * Every field has a default, so build() succeeds with nothing set; for example, setting only
     * appId yields productId "", UiStyle 0 and excludeTask true.
     */
    class Builder {
        var appId: String? = null
        var launchClazz: Class<*>? = null
        var hotLaunchClazz: Class<*>? = null
        var URL_POLICY: String? = null
        var URL_AGREEMENT: String? = null
        var AppKeyPre: String? = null
        var UM_APP_ID: String?= null
        var GRO_MORE_APPID: String? = null
        var TOBID_APPID: String? = null
        var BAIDU_APPID: String? = null
        var CSJ_ENHANCE_APPID: String? = null
        var productId: String = ""
        var UiStyle:Int = 0
        var isOutInner: Boolean = false
        var isLogDebug: Boolean = false
        var isTestDebug: Boolean = false
        var isTestHost: Boolean = false
        var drawPath: String = ""
        var wxAppId: String? = null
        var wxAppSecret: String? = null
        var excludeTask: Boolean = true
        /**
         * Unlike the IDs above, these start as empty strings, so a built object holds "" rather
         * than null for them unless they are assigned.
         */
        var tdAppId: String = ""
        var oppoAppKey: String? = ""
        var oppoAppSecret: String? = ""
        var tdServerUrl: String = ""
        var buglyAppId: String = ""
        var sdkVersion: String = ""
        var s1Version: String = ""
        var s2Version: String = ""
        var uploadEcpm = true
        var uploadHeart = true

        /**
         * The named argument selects the secondary constructor, and each call returns a new
         * object, so later changes to the Builder's fields do not reach objects already built.
         */
        fun build() = BaseParamsBuilder(builder = this)

    }
}
