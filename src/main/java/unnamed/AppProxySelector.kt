/*
 * select ignores the URI and always returns only the no-proxy entry, so no connection is routed
 * anywhere else.
 */
package unnamed

import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

/** Outside debug builds every connection goes direct, so a proxy set on the phone can't see the app's traffic. */
class AppProxySelector : ProxySelector() {
    override fun select(uri: URI?): List<Proxy> = listOf(Proxy.NO_PROXY)

    /**
     * Has nothing to do here, because no proxy is ever offered.
     */
    override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {
    }
}
