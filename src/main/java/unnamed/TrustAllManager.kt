/*
 * Checks client and server certificate chains by handing them to the platform's default X509 trust
 * manager. That manager is created lazily on the first check and reused afterwards. Rejections
 * surface as the CertificateException it throws.
 */
package unnamed

import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

internal class TrustAllManager : X509TrustManager {

    // 系统默认的信任管理器
    private val defaultTrustManager: X509TrustManager by lazy {
        // Initialising with a null KeyStore makes the factory use the system's default trust
        // store.
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        // first() throws NoSuchElementException if the factory yields no X509TrustManager.
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    @Throws(CertificateException::class)
    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
        // 交给系统默认的信任管理器校验客户端证书
        defaultTrustManager.checkClientTrusted(chain, authType)
    }

    @Throws(CertificateException::class)
    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
        // 交给系统默认的信任管理器校验服务端证书
        defaultTrustManager.checkServerTrusted(chain, authType)
    }

    override fun getAcceptedIssuers(): Array<X509Certificate?> {
        return arrayOfNulls(0)
    }

}
