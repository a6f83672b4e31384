package ad.nativead.support

import okhttp3.Interceptor
import okhttp3.Response

// First interceptor of NetworkApi's client: hands each request on as the caller built it.
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
