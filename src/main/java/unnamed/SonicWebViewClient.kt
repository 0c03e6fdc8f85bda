package unnamed

import android.content.Context
import android.webkit.WebViewClient
import com.obtavio.webview.CommonWebViewClient

/** The web container's client when pages go through the Sonic page cache; the cache holds no pages here, so pages load as with the common client. */
class SonicWebViewClient(delegate: WebViewClient?, context: Context) : CommonWebViewClient(delegate, context)
