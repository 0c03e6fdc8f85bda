/*
 * Sonic web-cache runtime for the app. It logs only errors, runs each posted task on its own new
 * thread, and reads and writes cookies through the WebView CookieManager. When debug is enabled,
 * it keeps the cache on external storage.
 */
package unnamed

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.webkit.CookieManager
import android.webkit.WebResourceResponse
import java.io.File
import java.io.InputStream
import team.opay.pay.envconfigapi.ConfigStorage

class SonicRuntimeImpl(context: Context) : BaseSonicRuntime(context) {
    override fun log(level: Int, tag: String, message: String) {
        when (level) {
            Log.ERROR -> Log.e(tag, message)
            else -> {
            }
        }
    }

    /**
     * Returned as is by getUserAgent, and it stays empty until a caller assigns it.
     */
    @JvmField
    var userAgent = ""

    override fun getCacheDir(): File {
        // In debug builds the cache is the sonic folder on external storage, created with mkdir
        // when missing; otherwise the base class picks the folder.
        val cacheDir =
            if (ConfigStorage.getInstance().isDebugEnabled) File("${Environment.getExternalStorageDirectory().absolutePath}${File.separator}sonic/".trim()).apply {
                if (!exists()) {
                    mkdir()
                }
            } else {
                super.getCacheDir()
            }
        return cacheDir
    }

    override fun postTask(task: Runnable?) {
        Thread(task, "SonicThread").start()
    }

    override fun getUserAgent(): String = userAgent

    override fun syncCookies(url: String?, cookies: List<String?>?): Boolean {
        // Cookies are set one at a time for the URL. The method returns true only when the URL is
        // non-empty and at least one cookie was given.
        if (!TextUtils.isEmpty(url) && cookies != null && cookies.size > 0) {
            val cookieManager = CookieManager.getInstance()
            for (cookie in cookies) {
                cookieManager.setCookie(url, cookie)
            }
            return true
        }
        return false
    }

    override fun createWebResourceResponse(
        mimeType: String?,
        encoding: String?,
        stream: InputStream?,
        headers: HashMap<String, String>?
    ): WebResourceResponse {
        val resourceResponse = WebResourceResponse(mimeType, encoding, stream)
        resourceResponse.responseHeaders = headers
        return resourceResponse
    }

    override fun getCookie2(url: String): String {
        val cookieManager = CookieManager.getInstance()
        val cookie = cookieManager.getCookie(url)
        // CookieManager gives null when the URL has no cookies, so callers get an empty string
        // instead.
        return cookie ?: ""
    }

    override fun onSessionStart() {
    }

    override fun onSessionResume() {
    }

    override fun onSessionPause() {
    }

    override fun onSessionStop() {
    }

}
