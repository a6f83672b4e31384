package com.obvadex.common.ads

import androidx.annotation.Keep

/**
 * 广告配置
 */
@Keep
data class AdConfigBen(
    var identifying: String = "",
    var adName: String = "",      //广告名
    var adTypeName: String = "",//广告类型名称
    var adId: String = ""
)
