/*
 * Adds JSON content headers, an app id, an authorization value from AppPreferences and a new trace
 * id to each outgoing OkHttp request. It then replaces User-Agent with
 * Android/release/manufacturer/country, escaped to printable ASCII, and passes the request on down
 * the chain.
 */
package unnamed

import android.content.Context
import android.os.Build

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

import team.opay.swarmfoundation.device.AuthUtil

class UserAgentInterceptor(
    val context: Context
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        builder.addHeader("Accept", "application/json")
        builder.addHeader("Content-Type", "application/json")
        builder.addHeader("appId", AppPreferences().appId)
        builder.addHeader("pAuthorization", AppPreferences().authorization)
        builder.addHeader("trace_id", AuthUtil.getUuid())
        val stringBuffer1 = StringBuffer()
        val stringBuffer = CommonUtils2.newBuilderWithString("Android/")
            .append(Build.VERSION.RELEASE)
            .append('/')
            .append(Build.MANUFACTURER)
            .append('/')
            .append(context.resources.configuration.locale.country)
        val string = stringBuffer.toString()
        val length = string.length
        for (i2 in 0..<length) {
            val charAt = string[i2]
            if (charAt.code > 31 && charAt.code < 127) {
                stringBuffer1.append(charAt)
            } else {
                val string3 = String.format("\\u%04x", charAt.code)
                stringBuffer1.append(string3)
            }
        }
        // The existing User-Agent is removed first, so the request carries exactly one.
        builder.removeHeader("User-Agent").addHeader("User-Agent", stringBuffer1.toString())
        return chain.proceed(builder.build())
    }
}
