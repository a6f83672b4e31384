/*
 * Holds one shared service instance, built on first access under a lock from NetworkApi using
 * TestHostConfig's URL.
 */
package com.obvadex.common.api

import ad.nativead.support.BaseCommonApiService
import ad.nativead.support.TestHostConfig
import nu.vellania.catalyst.base.network.NetworkApi

val mBaseCommonApiService: BaseCommonApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.createService(BaseCommonApiService::class.java, TestHostConfig.getUrl())
}
