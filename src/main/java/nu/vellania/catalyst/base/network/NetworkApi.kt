package nu.vellania.catalyst.base.network

import ad.nativead.support.ApiClientFactory
import ad.nativead.support.GsonConverterFactory
import ad.nativead.support.HttpLoggingInterceptor
import ad.nativead.support.RequestInterceptor
import ad.nativead.support.StringDecoder
import nu.vellania.catalyst.base.utils.GsonHelper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

class NetworkApi : ApiClientFactory() {

    companion object {
        private val instanceLazy =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkApi() }

        val INSTANCE: NetworkApi by instanceLazy
    }

    fun toJsonBody(map: Map<String, Any>): RequestBody {
        return GsonHelper.toJson(map).toRequestBody(StringDecoder.decode(byteArrayOf(), byteArrayOf()).toMediaType())
    }

    override fun configureClient(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        builder.addInterceptor(RequestInterceptor())

        builder.addInterceptor(HttpLoggingInterceptor())
        builder.retryOnConnectionFailure(true)
        builder.connectTimeout(20L, TimeUnit.SECONDS)
        builder.readTimeout(20L, TimeUnit.SECONDS)
        builder.writeTimeout(20L, TimeUnit.SECONDS)
        return builder
    }

    override fun configureRetrofit(builder: Retrofit.Builder): Retrofit.Builder {

        builder.addConverterFactory(GsonConverterFactory.create())

        return builder
    }

}
