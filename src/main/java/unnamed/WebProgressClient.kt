/*
 * Mirrors a WebView's load progress, 0 to 100, onto the progress bar in the fragment's binding.
 */
package unnamed

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import team.opay.pay.pakistan.module.web.CustomWebFragment

/** The light web view's progress bar: shows the page's load progress, hidden once the page is loaded. */
class WebProgressClient(private val fragment: CustomWebFragment) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        val bar = fragment.binding.progressBar
        bar.progress = newProgress
        // At 100 the bar hides; any lower value, such as 35 after a new load starts, shows it
        // again.
        bar.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
    }
}
