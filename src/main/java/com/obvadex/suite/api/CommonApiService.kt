/*
 * Lazily builds one shared CommonApi service on first use; the lock makes concurrent first callers
 * get the same instance.
 */
package com.obvadex.suite.api

import ad.nativead.support.CommonApi
import ad.nativead.support.TestHostConfig
import nu.vellania.catalyst.base.network.NetworkApi

/**
 * 全局访问接口网络请求服务-单例实现
 *
 */
private val commonApiLazy =
    lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // The base URL is read only once here, so later changes to TestHostConfig's URL do not
        // reach this service.
        NetworkApi.INSTANCE.createService(CommonApi::class.java, TestHostConfig.getUrl())
    }

fun getCommonApiService() = commonApiLazy.value
