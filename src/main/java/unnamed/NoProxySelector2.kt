/*
 * Proxy selector that always returns a direct connection for every URI.
 */
package unnamed

import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.Collections

// 直连
class NoProxySelector2 : ProxySelector() {

    override fun select(uri: URI?): MutableList<Proxy> {
        return Collections.singletonList(Proxy.NO_PROXY)
    }

    /**
     * Failures are ignored, because no proxy exists to mark as failed.
     */
    override fun connectFailed(uri: URI?, address: SocketAddress?, e: IOException?) {
    }
}
