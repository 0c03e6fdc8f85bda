/*
 * Glide's generated API picks up this module. applyOptions sets the options every request starts
 * from, and registerComponents swaps the network loader used for GlideUrl models.
 */
package team.opay.pay.pakistan.glide

import android.content.Context
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import team.opay.pay.envconfigapi.ConfigStorage
import unnamed.AppUtils
import okhttp3.OkHttpClient
import java.io.InputStream
import java.net.Proxy
import java.util.concurrent.TimeUnit

/**
 * Decodes images as RGB_565 by default and loads them through OkHttp.
 */
@GlideModule
class PakistanGlideModule : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        val requestOptions = RequestOptions()
        val decodeFormat = DecodeFormat.PREFER_RGB_565
        AppUtils.checkNotNull(decodeFormat)
        // RGB_565 uses two bytes per pixel instead of four, so it roughly halves bitmap memory.
        // The format is set for both the downsampler and GIF decoding, so both paths share it.
        val newRequestOptions = requestOptions.set(Downsampler.DECODE_FORMAT, decodeFormat)
            .set(GifOptions.DECODE_FORMAT, decodeFormat)
        builder.setDefaultRequestOptions(newRequestOptions)
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val clientBuilder = OkHttpClient.Builder().apply {
            // The read timeout is 120 seconds.
            readTimeout(120, TimeUnit.SECONDS)
            if (!ConfigStorage.getInstance().debugEnabled) {
                // NO_PROXY makes connections go direct, ignoring any system proxy, when debug is
                // disabled; debug builds keep the default proxy selection.
                proxy(Proxy.NO_PROXY)
            }
        }
        // replace drops any registered GlideUrl-to-InputStream loaders, so images are fetched only
        // through this OkHttp client.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(clientBuilder.build()))
    }
}
