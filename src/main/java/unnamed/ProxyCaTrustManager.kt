/*
 * Wraps the platform's default X509 trust manager and forwards every call to it, adding no checks
 * of its own.
 */
package unnamed

import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Trusts what the platform trusts (its CA store, including CAs the user installed for a debugging
 * proxy) and nothing else: every check is handed to the default trust manager.
 */
class ProxyCaTrustManager : X509TrustManager {
    /**
     * Initialising with a null KeyStore loads the system's default CA store; the first
     * X509TrustManager returned is used.
     */
    private val platform: X509TrustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        .apply { init(null as KeyStore?) }
        .trustManagers.filterIsInstance<X509TrustManager>().first()

    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) =
        platform.checkClientTrusted(chain, authType)

    /**
     * The platform's CertificateException for an unaccepted chain passes straight through to the
     * caller.
     */
    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) =
        platform.checkServerTrusted(chain, authType)

    override fun getAcceptedIssuers(): Array<X509Certificate> = platform.acceptedIssuers
}
