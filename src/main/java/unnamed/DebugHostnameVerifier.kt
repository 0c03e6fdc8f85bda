/*
 * Ignores both arguments, so a null or empty host name also passes.
 */
package unnamed

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession

/** Hostname check of the web-auth client in debug mode only: every host name is accepted. */
object DebugHostnameVerifier : HostnameVerifier {
    override fun verify(hostname: String?, session: SSLSession?): Boolean = true
}
