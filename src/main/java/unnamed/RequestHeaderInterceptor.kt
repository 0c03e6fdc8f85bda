/*
 * Adds a fixed set of device, app, user and tracking headers to every outgoing OkHttp request,
 * then passes the rebuilt request down the chain. Static values come from Build and the context,
 * per-user values from the ICombinationDataGenerator returned by ServiceHub, and device values
 * from AuthUtil and CommonNetWorkUtils. When no generator is registered, most of its headers fall
 * back to empty strings.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response
import team.opay.swarmfoundation.data.ICombinationDataGenerator
import team.opay.swarmfoundation.device.AuthUtil
import team.opay.swarmfoundation.device.CommonNetWorkUtils

/**
 * http请求header，公共字段
 *
 */
class RequestHeaderInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val orgRequest = chain.request()
        val builder = orgRequest.newBuilder()
        builder.addHeader("Accept", "application/json")
        builder.addHeader("Content-Type", "application/json")
        builder.addHeader("package_name", context.packageName)
        builder.addHeader("brand", Build.BRAND)
        builder.addHeader("system_model", Build.MODEL)
        builder.addHeader("device", Build.DEVICE)
        builder.addHeader("code_name", Build.VERSION.CODENAME)

        // Looked up on each intercept call rather than once, so values reflect whatever ServiceHub
        // returns at send time.
        val dataGenerator = ServiceHub.getService(ICombinationDataGenerator::class.java)
        builder.addHeader("gaid", dataGenerator?.advId() ?: "")
        builder.addHeader("version_name", dataGenerator?.versionName() ?: "")
        builder.addHeader("mcc", dataGenerator?.mcc() ?: "")
        builder.addHeader("UserId", dataGenerator?.uid() ?: "")
        builder.addHeader("mediaSource", dataGenerator?.mediaSource() ?: "")
        // The token is sent as-is with no scheme prefix, and an empty header is still sent when
        // none exists.
        builder.addHeader("Authorization", dataGenerator?.token() ?: "")

        builder.addHeader("device_id", AuthUtil.getDeviceId(context))
        builder.addHeader("version_code", AuthUtil.getVersionCode(context).toString())
        // addHeader appends, so version_name appears twice; unlike the line above, toString here
        // turns a missing value into the text null.
        builder.addHeader("version_name", dataGenerator?.versionName().toString())
        builder.addHeader("network_ip", CommonNetWorkUtils.getIpAddress(context))
        builder.addHeader("trace_id", AuthUtil.getUuid())
        builder.addHeader("model", Build.MODEL)
        // OkHttp throws on header values with characters outside printable ASCII, so such a
        // manufacturer name falls back to its percent-encoded form.
        try {
            builder.addHeader("dma", Build.MANUFACTURER)
        } catch (e: Exception) {
            builder.addHeader("dma", Uri.encode(Build.MANUFACTURER))
        }
        builder.addHeader("app", dataGenerator?.appId() ?: "")
        builder.addHeader("platform", dataGenerator?.platform() ?: "")
        // With no generator this sends the text null, because toString is called on the null
        // result.
        builder.addHeader("isVirtualDevice", dataGenerator?.isVirtualDevice().toString())
        builder.addHeader("blackbox", dataGenerator?.getBlackbox() ?: "")
        builder.addHeader("ishumeiId", dataGenerator?.smBlackbox() ?: "")
        // Longitude first, pipe-separated: for example 3.38|6.52, or null|null without a
        // generator.
        builder.addHeader("location", "${dataGenerator?.longitude()}|${dataGenerator?.latitude()}")
        // role is the one generator header whose fallback is not empty.
        builder.addHeader("role", dataGenerator?.role() ?: "customer")
        builder.addHeader("campaign", dataGenerator?.campaign() ?: "")
        return chain.proceed(builder.build())
    }

}
