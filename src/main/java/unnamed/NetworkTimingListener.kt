/*
 * Stamps wall-clock times for one OkHttp call's phases into the timing object and, when the call
 * ends, reports the request path with total, DNS and connect durations as an analytics event.
 * callStart supplies the path and start time that callEnd later uses, and the DNS and connect
 * hooks fill the pairs that callEnd subtracts.
 */
package unnamed

import android.util.Log
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Protocol
import team.opay.pay.envconfigapi.ConfigStorage
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy

class NetworkTimingListener: EventListener() {

    val timing = NetworkTiming()
    /**
     * Read once at construction and sent as isDebug, whereas callEnd re-reads the flag each time
     * to decide whether to log.
     */
    private val debugEnabled = ConfigStorage.getInstance2().debugEnabled

    override fun callEnd(call: Call) {
        timing.end = System.currentTimeMillis()
        if (ConfigStorage.getInstance2().debugEnabled){
            Log.e("pakistan_okhttp", "$timing")
        }
        val path = timing.path
        val total = timing.end - timing.start
        // When a call skips DNS or connecting, for instance on a pooled connection, these
        // differences come from whatever the fields already hold.
        val dns = timing.dnsEnd - timing.dnsStart
        val connect = timing.connectEnd - timing.connectStart
        AnalyticsTracker2.instance.trackEvent("pakistan_net_time", "path" to path, "time" to total, "dns" to dns, "connect" to connect, "isDebug" to debugEnabled)
    }

    override fun callStart(call: Call) {
        // encodedPath excludes host and query, so calls to one endpoint with different parameters
        // report the same path.
        timing.path = call.request().url.encodedPath
        timing.start = System.currentTimeMillis()
    }

    override fun connectEnd(
        call: Call, inetSocketAddress: InetSocketAddress,
        proxy: Proxy, protocol: Protocol?,
    ) {
        timing.connectEnd = System.currentTimeMillis()
    }

    override fun connectStart(
        call: Call, inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
    ) {
        timing.connectStart = System.currentTimeMillis()
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        timing.dnsEnd = System.currentTimeMillis()
    }

    override fun dnsStart(call: Call, domainName: String) {
        timing.dnsStart = System.currentTimeMillis()
    }
}
