/*
 * Handles a failed verify request by clearing isAppNewVerify, recording the first open time and
 * calling block with false.
 */
package we.pressure.light

import ad.nativead.support.ThinkingAnalyticsTracker
import nu.vellania.catalyst.base.config.ConfigManager
import nu.vellania.catalyst.base.network.AppException

class NewVerifyErrorHandler(
    private val block: (showHome: Boolean) -> Unit
) : (AppException) -> Unit {
    override fun invoke(e: AppException) {
        // 请求失败提供配置
        ConfigManager.isAppNewVerify = false
        ThinkingAnalyticsTracker.recordFirstOpenTime()
        // This is the same outcome NewVerifySuccessHandler gives on an HTTP error.
        block.invoke(false)
    }
}
