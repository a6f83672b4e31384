package we.pressure.light

import ad.nativead.support.ThinkingAnalyticsTracker
import nu.vellania.catalyst.base.config.ConfigManager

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
