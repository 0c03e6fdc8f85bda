/*
 * Adds app, device, locale and location headers to each request passing through it. Outside debug
 * mode, it signs non-multipart POST bodies and replaces the body with the signer's output. The
 * signature travels in the ns, ts and sign headers, which are empty when nothing was signed. Both
 * the signing and the body rewrite read the original chain.request(), so the headers added first
 * are kept on the rebuilt request.
 */
package team.opay.pay.pakistan.arch.interceptor

import android.content.Context
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import java.io.IOException
import java.util.TimeZone
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import team.opay.olocation.LocationCache
import team.opay.olog.OLogger
import team.opay.pay.pakistan.manager.SecManager
import team.opay.swarmfoundation.data.ICombinationDataGenerator
import team.opay.swarmfoundation.device.CommonNetWorkUtils
import unnamed.ServiceHub
import unnamed.SettingsStore
import unnamed.SignInfo
import unnamed.Signer
import unnamed.UserAgent

class HeaderInterceptor(private val appContext: Context) : Interceptor {
    /**
     * The access token is read on every intercept, so a new token applies from the next request.
     */
    private val settingsStorage = lazy { SettingsStore }
    /**
     * This is looked up once per interceptor. If no generator is found, the plain string headers
     * fall back to empty, while the templated ones such as version_code and mcc read "null".
     */
    private val dataGenerator: ICombinationDataGenerator? =
        ServiceHub.find(ICombinationDataGenerator::class.java)

    override fun intercept(chain: Interceptor.Chain): Response {

        //扩展字段设置
        val builder = chain.request().newBuilder()
            .addHeader("Authorization", "Bearer ${settingsStorage.value.access}")
            .addHeader("token", settingsStorage.value.access)
            .addHeader("device_id", dataGenerator?.deviceId() ?: "")
            .addHeader("pn", appContext.packageName)
            .addHeader("version_code", "${dataGenerator?.versionCode()}")
            .addHeader("version_name", "${dataGenerator?.versionName()}")
            .addHeader("User-Agent", UserAgent.value)
            .addHeader("country", "PK")
            .addHeader("network_ip", CommonNetWorkUtils.getIpAddress(appContext))
            .addHeader("trace_id", dataGenerator?.traceId() ?: "")
            .addHeader("model", TextUtils.htmlEncode(Build.MODEL))
            .addHeader("role", dataGenerator?.role() ?: "")
            .addHeader("brand", TextUtils.htmlEncode(Build.MANUFACTURER))
            .addHeader("app", dataGenerator?.appId() ?: "")
            .addHeader("platform", dataGenerator?.platform() ?: "")
            .addHeader("isVirtualDevice", "${dataGenerator?.isVirtualDevice()}")
            .addHeader("mcc", "${dataGenerator?.mcc()}")
            .addHeader("language", dataGenerator?.getLocale()?.language ?: "")
            .addHeader("campaign", dataGenerator?.campaign() ?: "")
        // header values that OkHttp rejects are sent URL-encoded instead
        try {
            builder.addHeader("mediaSource", dataGenerator?.mediaSource() ?: "")
        } catch (e: Exception) {
            // The rejected add left no header behind, so only the encoded value is sent.
            builder.addHeader("mediaSource", Uri.encode(dataGenerator?.mediaSource() ?: ""))
        }
        builder.addHeader("blackbox", dataGenerator?.getBlackbox() ?: "")
            .addHeader("time_zone", TimeZone.getDefault().id)
            .addHeader("appsflyerId", dataGenerator?.appsFlyerId() ?: "")
        val location = LocationCache.lastLocation()
        // With no cached location the header reads "null|null"; longitude 74.3 and latitude 31.5
        // give "74.3|31.5".
        builder.addHeader("location", "${location?.longitude}|${location?.latitude}")

        //安全参数签名
        val newRq=chain.request()
        val originalBody = chain.request().body

        // Signing needs debug mode off and a POST with a non-null, non-multipart body; every other
        // request gets a null signInfo.
        val signInfo=if (!SecManager.checkDebugMode() && (newRq.body !is MultipartBody) && newRq.method == "POST" && originalBody != null) {
            val bf = Buffer()
            // The body is serialized into a buffer and read as UTF-8, so the signer receives the
            // exact text that would have been sent.
            newRq.body?.writeTo(bf)
            val str = bf.readUtf8()
            var sign: SignInfo? = null
            try {
                // If the preferences are missing or hold no time_diff, signing proceeds with a
                // difference of 0.
                val timeDiff = SecManager.timeDiffLazy.value?.getLong("time_diff", 0L) ?: 0L
                sign= Signer.sign(timeDiff,str)
            }catch (t:Exception){ throw IOException("sign failed", t) }
            OLogger.error("SecManager","请求地址是${newRq.url.encodedPath.toString()}--oldBodyLength=${str.length}----")
            sign
        } else null

        builder.addHeader("ns", signInfo?.nonce?:"")
        builder.addHeader("ts", signInfo?.timestamp?:"")
        builder.addHeader("sign", signInfo?.sign?:"")
        OLogger.error("SecManager","sign=${signInfo?.sign}-------nonce=${signInfo?.nonce}------ts=${signInfo?.timestamp}")


        //body内容格式修改
        val isDebugMode = SecManager.checkDebugMode()
        if (!isDebugMode) {
            //仅限制post请求才会走修改逻辑
            if (newRq.method == "POST" && (newRq.body !is MultipartBody)) {
                // If the POST had no body, an empty body is sent in its place.
                val newRequestBody =
                    signInfo?.body?.toRequestBody(SecManager.mediaType)

                // The original body is dropped here; what is sent is signInfo.body, or an empty
                // body of SecManager.mediaType when signing produced none.
                builder.method(
                    newRq.method,
                    newRequestBody ?: "".toRequestBody(SecManager.mediaType)
                )

            }
        }

        // The request is sent with every header added above and, for rewritten POSTs, the
        // replacement body.
        return chain.proceed(builder.build())
    }
}
