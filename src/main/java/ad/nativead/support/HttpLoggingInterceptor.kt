/*
 * Wraps each OkHttp call so that its request and response can be formatted for logging without
 * altering either. intercept passes the request down the chain, times the call and copies at most
 * 1 MiB of the response body. Four URL filters decide whether a call is formatted at all. Matching
 * calls are formatted by HTTP method, and the body text comes from bodyToString. Long response
 * bodies are formatted in 4000-character chunks, and the original response is always returned to
 * the caller.
 */
package ad.nativead.support

import java.io.IOException
import java.net.URLDecoder
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer

class HttpLoggingInterceptor : Interceptor {
    @JvmField
    val TAG: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * Returns the request body as UTF-8 text by writing it into an in-memory okio Buffer; a null
     * body yields an empty string.
     */
    fun bodyToString(body: RequestBody?): String {
        return try {
            val buffer = Buffer()
            // The early return for null sits inside the try, so a null body never reaches writeTo.
            if (body != null) body.writeTo(buffer) else return ""
            buffer.readUtf8()
        } catch (e: IOException) {
            // Any IOException while writing the body is not rethrown; a fixed decoded string takes
            // the body's place.
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url: HttpUrl = request.url
        // The timestamps bracket only chain.proceed, so the measured time covers the rest of the
        // chain and the network call but none of the formatting below.
        val t1 = System.nanoTime()
        val response: Response = chain.proceed(request)
        val t2 = System.nanoTime()
        // peekBody copies up to 1,048,576 bytes without consuming the real body, so the caller can
        // still read the full response.
        val responseBody = response.peekBody(1024 * 1024.toLong())
        // A URL containing any of these four decoded substrings skips formatting entirely and
        // falls through to the final return.
        if (!url.toString().contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            if (!url.toString().contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                if (!url.toString().contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    if (!url.toString().contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                        val destBaseUrl = TestHostConfig.getUrl()
                        // Removing the base URL from TestHostConfig leaves only the path part,
                        // which keeps the formatted lines short.
                        var destUrl = url.toString().replace(destBaseUrl, "")
                        // If the marker substring occurs, destUrl is cut just before its first
                        // occurrence.
                        if (destUrl.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                            val index = destUrl.indexOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            destUrl = destUrl.substring(0, index)
                        }
                        // string() consumes only the peeked copy, never the live response body.
                        val content = responseBody.string()
                        val headers = String.format(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            " ", request.headers.toString()
                        )

                        // The elapsed time is formatted in milliseconds: for example, 2,500,000 ns
                        // divided by 1e6 gives 2.5.
                        if (request.method != StringDecoder.decode(byteArrayOf(), byteArrayOf()) &&
                            request.method != StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        ) {
                            String.format(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + url,
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + destUrl,
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.method,
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                        String.format(StringDecoder.decode(byteArrayOf(), byteArrayOf()), (t2 - t1) / 1e6) +
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                        } else if (destUrl.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                            String.format(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + url,
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + destUrl,
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.method,
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.body,
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                        String.format(StringDecoder.decode(byteArrayOf(), byteArrayOf()), (t2 - t1) / 1e6) +
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                        } else {
                            String.format(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + url,
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + destUrl,
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.method,
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + try {
                                    // The third branch URL-decodes the body text. The catch below
                                    // handles malformed escapes, and bodyToString is then called a
                                    // second time for the raw text.
                                    URLDecoder.decode(
                                        bodyToString(request.body),
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                    )
                                } catch (e: IllegalArgumentException) {
                                    // a body with a lone '%' is not URL-encoded: it is taken as it is
                                    bodyToString(request.body)
                                },
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                        String.format(StringDecoder.decode(byteArrayOf(), byteArrayOf()), (t2 - t1) / 1e6) +
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                        }
                        // Long response bodies are formatted in chunks of maxLogSize characters
                        val maxLogSize = 4000
                        if (content.length > maxLogSize) {
                            // With 9000 characters, n is 2, so the loop runs for i = 0, 1 and 2,
                            // giving the ranges [0,4000), [4000,8000) and then the tail from 8000.
                            val n = content.length / maxLogSize
                            for (i in 0..n) {
                                val start = i * maxLogSize
                                val end = (i + 1) * maxLogSize
                                // The last chunk uses substring(start) because end can pass the
                                // content length; for example, end is 12000 against a length of
                                // 9000.
                                if (end >= content.length) {
                                    String.format(
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + content.substring(start),
                                        " ", " "
                                    )
                                } else {
                                    String.format(
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + content.substring(start, end),
                                        " ", " "
                                    )
                                }
                            }
                        } else {
                            String.format(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + content,
                                " ", ""
                            )
                        }
                        // The response is returned unchanged, and so is the one from the filtered
                        // path below.
                        return response
                    }
                }
            }
        }
        return response
    }
}
