/*
 * A ProxySelector that returns only Proxy.NO_PROXY for every URI, so connections go direct, and
 * that ignores failure reports.
 */
package unnamed

import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.Collections

class NoProxySelector : ProxySelector() {
    override fun connectFailed(uri: URI?, address: SocketAddress?, exception: IOException?) {}

    override fun select(uri: URI?): MutableList<Proxy> = Collections.singletonList(Proxy.NO_PROXY)
}
