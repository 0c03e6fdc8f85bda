/*
 * OkHttp interceptor that copies each request and adds fixed headers before passing it down the
 * chain. Token, device, app, platform, version and trace values come from an
 * ICombinationDataGenerator, looked up once at construction, and are read again for every request.
 * The package name comes from the application context.
 */
package unnamed

import android.app.Application
import android.content.Context
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import team.opay.swarmfoundation.data.ICombinationDataGenerator

class HeaderInterceptor3(application: Application) : Interceptor {
    @JvmField
    val context: Context = application
    @JvmField
    val combinationDataGenerator: ICombinationDataGenerator? =
            ServiceHub.getService(ICombinationDataGenerator::class.java)

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        // addHeader appends, so a same-named header already on the request is kept alongside the
        // new one.
        requestBuilder.addHeader("token", combinationDataGenerator?.token() ?: "")
        requestBuilder.addHeader("device_id", combinationDataGenerator?.deviceId() ?: "")
        requestBuilder.addHeader("app", combinationDataGenerator?.appId() ?: "")
        requestBuilder.addHeader("platform", combinationDataGenerator?.platform() ?: "")
        // There is no empty fallback here; toString on a null result gives the text "null".
        requestBuilder.addHeader("version_code", combinationDataGenerator?.versionCode().toString())
        requestBuilder.addHeader("version_name", combinationDataGenerator?.versionName() ?: "")
        requestBuilder.addHeader("trace_id", combinationDataGenerator?.traceId() ?: "")
        requestBuilder.addHeader("pn", context.packageName)
        return chain.proceed(requestBuilder.build())
    }
}
