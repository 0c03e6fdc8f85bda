/*
 * Adds device, version, user agent, trace and app headers to each outgoing OkHttp request before
 * passing it on. Values come from an ICombinationDataGenerator looked up in ServiceHub when the
 * interceptor is built, and missing string values become empty headers.
 */
package unnamed

import android.os.Build
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import team.opay.swarmfoundation.data.ICombinationDataGenerator

class HeaderInterceptor2 : Interceptor {
    var combinationDataGenerator: ICombinationDataGenerator? = null

    init {
        combinationDataGenerator = ServiceHub.getService<ICombinationDataGenerator>(ICombinationDataGenerator::class.java)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request.Builder = chain.request().newBuilder()
        val deviceId: String? = combinationDataGenerator?.deviceId()
        val str: String = deviceId ?: ""
        request.addHeader("device_id", str)
        val code: Int? = combinationDataGenerator?.versionCode()
        // A null generator or code makes this header the text null.
        request.addHeader("version_code", code.toString())
        val version: String? = combinationDataGenerator?.versionName()
        val str2: String = version ?: ""
        var str3: String? = null
        if ("".isEmpty()) {
            // The user agent is "android", the OS release, then a semicolon and the version name.
            str3 = "android ${Build.VERSION.RELEASE};$str2"
        }
        request.addHeader("User-Agent", str3 ?: "")
        val traceId: String? = combinationDataGenerator?.traceId()
        val str4: String = traceId ?: ""
        request.addHeader("trace_id", str4)
        val appId: String? = combinationDataGenerator?.appId()
        val str5: String = appId ?: ""
        request.addHeader("app", str5)
        return chain.proceed(request.build())
    }
}
