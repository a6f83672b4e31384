/*
 * Supplies TLS pieces for HTTP clients, built on the platform's default trust store. The trust
 * manager is made once, on first use. Each sslSocketFactory call makes a new TLS context around
 * that same trust manager.
 */
package ad.nativead.support

import java.security.KeyStore
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

// TLS settings of the app's HTTP clients: the platform's trust store and hostname check.
object SslSettings {
    private val trustManager: X509TrustManager by lazy {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the platform's default trusted certificates.
        factory.init(null as KeyStore?)
        // The first X509 manager is taken; if there is none, first() throws.
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    @JvmStatic
    fun trustManager(): X509TrustManager = trustManager

    @JvmStatic
    fun sslSocketFactory(): SSLSocketFactory {
        val context = SSLContext.getInstance("TLS")
        context.init(null, arrayOf(trustManager), null)
        return context.socketFactory
    }

    @JvmStatic
    fun hostnameVerifier(): HostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()
}
