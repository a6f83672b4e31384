/*
 * Builds Retrofit service proxies on an OkHttp client with 15-second connect and read timeouts,
 * the SslSettings hostname verifier and socket factory, and a builder passed through
 * RetrofitUrlManager. Subclasses adjust both builders through the two abstract hooks. The hooks
 * run after these defaults are set and before build, so they can override them.
 */
package ad.nativead.support

import java.util.concurrent.TimeUnit

import me.jessyan.retrofiturlmanager.RetrofitUrlManager

import okhttp3.OkHttpClient

import retrofit2.Retrofit

abstract class ApiClientFactory {
    private val connectTimeoutSeconds = 15L
    private val readTimeoutSeconds = 15L
    /**
     * Retrofit's baseUrl throws IllegalArgumentException for an unparsable url or one whose path
     * does not end in a slash.
     */
    fun <T> createService(serviceClass: Class<T>, url: String): T {
        val builder = Retrofit.Builder()
            .baseUrl(url)
            .client(createHttpClient())
        // The hook's result is not used; it works on the same builder.
        configureRetrofit(builder)
        return builder
            .build()
            .create(serviceClass)
    }

    abstract fun configureRetrofit(builder: Retrofit.Builder): Retrofit.Builder

    abstract fun configureClient(builder: OkHttpClient.Builder): OkHttpClient.Builder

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
        configureClient(builder)
        return builder.build()
    }

}
