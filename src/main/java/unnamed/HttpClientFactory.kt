/*
 * Holds shared network defaults and builds OkHttp client builders with an interceptor, an event
 * listener factory, a custom TLS setup and timeouts. Callers finish configuring and build the
 * returned builder themselves.
 */
package unnamed

import java.security.SecureRandom
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager

import okhttp3.OkHttpClient

class HttpClientFactory {
    companion object {
        @JvmField
        val defaultTimeoutMillis = TimeUnit.SECONDS.toMillis(3)

        @JvmField
        var httpClient: PersistentCookieStore? = null

        @JvmStatic
        fun createClientBuilder(connectTimeout: Long): OkHttpClient.Builder {
            val builder = OkHttpClient.Builder()
            builder.addInterceptor(ExceptionPassInterceptor())
            builder.eventListenerFactory(EventListenerFactory())

            val trustManager = ProxyCaTrustManager()
            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
            // OkHttp takes the socket factory together with the trust manager that checks its
            // certificates, so the one used to initialize the context is passed here too.
            builder.sslSocketFactory(sslContext.socketFactory, trustManager)
            // connectTimeout is read as seconds and used for connect, read and write, so passing
            // 10 sets 10-second limits on all three.
            builder.connectTimeout(connectTimeout, TimeUnit.SECONDS)
            builder.readTimeout(connectTimeout, TimeUnit.SECONDS)
            builder.writeTimeout(connectTimeout, TimeUnit.SECONDS)
            return builder
        }
    }
}
