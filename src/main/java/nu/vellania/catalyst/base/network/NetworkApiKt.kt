package nu.vellania.catalyst.base.network

import ad.nativead.support.TestHostConfig

val apiService: ApiService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.createService(ApiService::class.java, TestHostConfig.getUrl())
}
