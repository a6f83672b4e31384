package ad.nativead.support

import java.util.concurrent.TimeUnit

import me.jessyan.retrofiturlmanager.RetrofitUrlManager

import okhttp3.OkHttpClient

import retrofit2.Retrofit

abstract class ApiClientFactory {
    private val connectTimeoutSeconds = 15L
    private val readTimeoutSeconds = 15L
    fun <T> createService(serviceClass: Class<T>, url: String): T {
        val builder = Retrofit.Builder()
            .baseUrl(url)
            .client(createHttpClient())
        // The hook's result is not used; it works on the same builder.
        builder.configureRetrofit()
        return builder
            .build()
            .create(serviceClass)
    }

    abstract fun Retrofit.Builder.configureRetrofit(): Retrofit.Builder

    abstract fun OkHttpClient.Builder.configureClient(): OkHttpClient.Builder

    fun createHttpClient(): OkHttpClient {
        val builder = RetrofitUrlManager.getInstance()
            .with(
                OkHttpClient.Builder()
                    .connectTimeout(connectTimeoutSeconds, TimeUnit.SECONDS)
                    .readTimeout(readTimeoutSeconds, TimeUnit.SECONDS)
                    .hostnameVerifier(SslSettings.hostnameVerifier())
                    .sslSocketFactory(SslSettings.sslSocketFactory(), SslSettings.trustManager())
            )
        // The hook's result is not used; it works on the same builder.
        builder.configureClient()
        return builder.build()
    }

}
