/*
 * attribution posts a request. On a good reply, success stores the user info, channel and buyer
 * flag in ConfigManager and reports launch events. A paying user then finishes at once; a
 * non-paying one first fetches the city config through cityBlock. Both paths end in
 * successBlock(isBuy) and the same three analytics calls. Failures and replies without data go
 * through onError, and newVerify, retaindot and checkCity are single requests with their own
 * handlers.
 */
package we.pressure.light

import ad.nativead.support.StringLookup
import ad.nativead.support.ThinkingAnalyticsTracker
import com.qq.e.comm.managers.setting.GlobalSetting
import garranor.osrket.scription.UmStaticsUtils
import java.util.TreeMap
import nu.vellania.catalyst.base.account.bean.AttrUserInfo
import nu.vellania.catalyst.base.bean.ApiResponse
import nu.vellania.catalyst.base.config.ConfigManager
import nu.vellania.catalyst.base.ext.requestNoCheck
import nu.vellania.catalyst.base.network.AppException
import nu.vellania.catalyst.base.network.NetworkApi
import nu.vellania.catalyst.base.network.apiService
import nu.vellania.catalyst.base.suite.viewmodel.SuiteRequestModel
import nu.vellania.catalyst.base.track.ThinkTrackUtils
import nu.vellania.catalyst.base.utils.ChannelUtils
import nu.vellania.catalyst.base.utils.ContextUtil
import nu.vellania.catalyst.base.utils.GsonHelper
import nu.vellania.catalyst.base.viewmodel.BaseViewModel
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

// The launch's requests: attribution, the app-version verify, the retention dot and the city check.
class CommonRequestModel : BaseViewModel() {

    /**
     * successBlock receives isBuy, not whether the call worked; a reply that is not a success, or
     * lacks data, becomes an AppException carrying the server's code and message.
     */
    fun attribution(successBlock: ((Boolean) -> Unit)?, errorBlock: ((AppException) -> Unit)?) {
        requestNoCheck({ attribution() }, { response ->
            val data = response.getData()
            if (response.isSucces && data != null) success(successBlock)(data)
            else onError(errorBlock)(AppException(response.getResponseCode(), response.msg))
        }, onError(errorBlock))
    }

    fun newVerify(block: (Boolean) -> Unit) {
        // Both handlers get block, so the caller hears back on success and on failure alike.
        requestNoCheck({ newVerifyRequest() }, NewVerifySuccessHandler(block), NewVerifyErrorHandler(block))
    }

    fun retaindot() {
        // Failures go to the top-level errorBlock below, which does nothing, so the reply and any
        // error are dropped.
        requestNoCheck({ requestRetaindot() }, {}, errorBlock)
    }

    fun checkCity(successBlock: (Boolean) -> Unit, errorBlock: (AppException) -> Unit) {
        // Passes on only whether the reply reports success; its data is not read.
        requestNoCheck({ apiService.checkCity() }, { successBlock(it.isSucces) }, errorBlock)
    }
}

internal suspend fun CommonRequestModel.attribution() : ApiResponse<AttrUserInfo?>
    {
        val ctx = ContextUtil.get().context

        val params = TreeMap<String, Any>()
        params[StringLookup.decode(byteArrayOf(), byteArrayOf())] = 0
        return apiService.attribution(NetworkApi.INSTANCE.toJsonBody(params))
    }

fun success(successBlock: ((Boolean) -> Unit)?): (AttrUserInfo) -> Unit = {


    val json: String = GsonHelper.toJson(it)
    ConfigManager.keyUserInfo = json

    val isBuy = it.isBuy
    val channel = it.channel
    val timestamp = it.timestamp

    ChannelUtils.setNatureUser(!isBuy)

    if (!channel.isNullOrEmpty()) {
        ChannelUtils.setChannel(channel)
    }
    UmStaticsUtils.trackLaunchEvent(
        StringLookup.decode(byteArrayOf(), byteArrayOf()),
        (if (isBuy) StringLookup.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        else StringLookup.decode(
            byteArrayOf(),
            byteArrayOf()
        ))
            .toString()
    )
    if (ConfigManager.keyCountAttribution == 1) {
        ConfigManager.keyAttrTimeStamp = timestamp
        val jsonParams = JSONObject()
        jsonParams.put(
            StringLookup.decode(
                byteArrayOf(),
                byteArrayOf()
            ), (if (isBuy) StringLookup.decode(
                byteArrayOf(),
                byteArrayOf()
            )
            else StringLookup.decode(
                byteArrayOf(),
                byteArrayOf()
            ))
            .toString()
        )
        ThinkTrackUtils.trackEvent(
            StringLookup.decode(
                byteArrayOf(),
                byteArrayOf()
            ), jsonParams
        )
    }
    ConfigManager.keyCountAttribution = ConfigManager.keyCountAttribution + 1

    ConfigManager.isAuditing = !isBuy
    // Non-paying users finish only after the city config has been fetched
    if (!isBuy) {
        // getCityConfig also calls back when the request fails, passing the last stored match, so
        // a failed city request still reaches cityBlock.
        SuiteRequestModel().getCityConfig(cityBlock(successBlock, isBuy))
    } else {
        if (isBuy) {
            GlobalSetting.setEnableCollectAppInstallStatus(true)
        }
        // The login time is set once, only while it is still 0, the same rule cityBlock keeps.
        if (ConfigManager.key_ta_event_user_login_time == 0L) {
            ConfigManager.key_ta_event_user_login_time = System.currentTimeMillis()
        }
        // successBlock runs before the three analytics calls, so the caller's next step starts
        // before the user properties are reported.
        successBlock?.invoke(isBuy)
        ThinkingAnalyticsTracker.buildSuperProperties()
        ThinkingAnalyticsTracker.identifyUser()
        ThinkingAnalyticsTracker.reportUserAttributes()
    }

}

/**
 * Stores the city match as isCityBlack, then runs the same finishing steps as the paying branch of
 * success, passing isBuy through unchanged.
 */
internal fun cityBlock(successBlock: ((Boolean) -> Unit)?, isBuy: Boolean): (Boolean) -> Unit = {

    ConfigManager.isCityBlack = it
    if (ConfigManager.key_ta_event_user_login_time == 0L) {
        ConfigManager.key_ta_event_user_login_time = System.currentTimeMillis()
    }
    successBlock?.invoke(isBuy)
    ThinkingAnalyticsTracker.buildSuperProperties()
    ThinkingAnalyticsTracker.identifyUser()
    ThinkingAnalyticsTracker.reportUserAttributes()
}

/**
 * Logs a launch event and then calls errorBlock, if one was given; attribution uses it for both
 * failed requests and unsuccessful replies.
 */
fun onError(errorBlock: ((AppException) -> Unit)?): (AppException) -> Unit = {
    UmStaticsUtils.trackLaunchEvent(
        StringLookup.decode(byteArrayOf(), byteArrayOf()),
        StringLookup.decode(
            byteArrayOf(),
            byteArrayOf()
        )
    )
    errorBlock?.invoke(it)
}

internal suspend fun CommonRequestModel.coofV3(): Response<ResponseBody> = apiService.coofV3()

internal val errorBlock: (AppException) -> Unit = { e ->


}

internal suspend fun CommonRequestModel.getPackageList(): ApiResponse<String?> = apiService.getPackageList()
