package unnamed

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.obtavio.webview.WebFoundationFragment

/** The web container's chrome client: the page's file chooser goes to the fragment's picker, whose result answers [ValueCallback]. */
class WebFundationChromeClient(private val fragment: WebFoundationFragment<*>) : WebChromeClient() {
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        fragment.filePathCallback?.onReceiveValue(null)
        fragment.filePathCallback = filePathCallback
        fragment.openFileChooser(fileChooserParams)
        return true
    }
}
