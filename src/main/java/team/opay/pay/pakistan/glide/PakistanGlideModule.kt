package team.opay.pay.pakistan.glide

import android.content.Context
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.b
import com.bumptech.glide.c
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.bitmap.a
import team.opay.pay.envconfigapi.ConfigStorage
import unnamed.AppGlideModule
import unnamed.AppUtils
import unnamed.DecodeOptions
import unnamed.GlideRequestOptions
import okhttp3.OkHttpClient
import java.io.InputStream
import java.net.Proxy
import java.util.concurrent.TimeUnit

/**
 * Decodes images as RGB_565 by default and loads them through OkHttp.
 */
@GlideModule
class PakistanGlideModule : AppGlideModule() {

    override fun applyOptions(context: Context, builder: b) {
        val requestOptions = GlideRequestOptions()
        val decodeFormat = DecodeFormat.PREFER_RGB_565
        AppUtils.checkNotNull(decodeFormat)
        // RGB_565 is set both on the downsampler option and on the decode option. It uses 2 bytes
        // per pixel instead of 4 for ARGB_8888, with no alpha.
        val newRequestOptions = requestOptions.w(a.f, decodeFormat)
            .w(DecodeOptions.a, decodeFormat) as GlideRequestOptions
        builder.m = c(newRequestOptions)
    }

    override fun registerComponents(context: Context, glide: com.bumptech.glide.a, registry: Registry) {
        val clientBuilder = OkHttpClient.Builder().apply {
            // A 120 s read timeout lets large images finish loading on slow links.
            readTimeout(120, TimeUnit.SECONDS)
            // Release builds ignore any system proxy. Debug builds keep it.
            if (!ConfigStorage.getInstance().debugEnabled) {
                proxy(Proxy.NO_PROXY)
            }
        }
        // Network InputStream loads go through this OkHttp client instead of Glide's default
        // loader.
        registry.i(InputStream::class.java, com.bumptech.glide.integration.okhttp3.b.a(clientBuilder.build()))
    }
}
