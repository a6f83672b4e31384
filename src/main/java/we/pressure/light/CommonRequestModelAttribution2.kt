package we.pressure.light

import ad.nativead.support.StringLookup
import ad.nativead.support.ThinkingAnalyticsTracker
import com.qq.e.comm.managers.setting.GlobalSetting
import nu.vellania.catalyst.base.account.bean.AttrUserInfo
import nu.vellania.catalyst.base.config.ConfigManager
import nu.vellania.catalyst.base.suite.viewmodel.SuiteRequestModel
import nu.vellania.catalyst.base.track.ThinkTrackUtils
import nu.vellania.catalyst.base.utils.ChannelUtils
import nu.vellania.catalyst.base.utils.GsonHelper
import org.json.JSONObject
import garranor.osrket.scription.UmStaticsUtils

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
        SuiteRequestModel().getCityConfig(cityBlock(successBlock, isBuy))
    } else {
        if (isBuy) {
            GlobalSetting.setEnableCollectAppInstallStatus(true)
        }
        if (ConfigManager.key_ta_event_user_login_time == 0L) {
            ConfigManager.key_ta_event_user_login_time = System.currentTimeMillis()
        }
        successBlock?.invoke(isBuy)
        ThinkingAnalyticsTracker.buildSuperProperties()
        ThinkingAnalyticsTracker.identifyUser()
        ThinkingAnalyticsTracker.reportUserAttributes()
    }

}
