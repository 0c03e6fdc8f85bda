/*
 * Launcher opens this web screen for a URL by passing a WebFoundationData to launchActivity; the
 * titled variant either hides the toolbar or fixes the given title.
 */
package team.opay.pay.pakistan.arch.web

import android.content.Context
import com.obtavio.webview.WebFoundationData
import team.opay.pay.pakistan.module.web.PakistanWebFoundationActivity
import unnamed.launchActivity

open class CommonWebViewActivity : PakistanWebFoundationActivity() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    object Launcher {
        fun openWithTitle(context: Context, url: String, title: String?) {
            val data = WebFoundationData(url)
            // A null or empty title hides the toolbar; a non-empty one is shown and marked not
            // changeable.
            if (title.isNullOrEmpty()) {
                data.isShowToolbar = false
            } else {
                data.title = title
                data.changeableTitle = false
            }
            context.launchActivity(CommonWebViewActivity::class.java, data)
        }

        fun openUrl(context: Context, url: String) {
            // Toolbar and title keep WebFoundationData's defaults.
            context.launchActivity(CommonWebViewActivity::class.java, WebFoundationData(url))
        }
    }
}
