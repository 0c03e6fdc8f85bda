/*
 * Runs on whatever thread it is posted to. It wraps the single delegate in a list and passes it to
 * WebDelegateDispatcher, reusing that class's dispatch path.
 */
package unnamed

import android.webkit.WebView
import com.obtavio.webview.WebFoundationJsData
import team.opay.swarmfoundation.webview.IWebDelegate

/**
 * Hands one page event to the registered web delegate (if any), like WebDelegateDispatcher does
 * for a list of delegates.
 */
class ScriptExecTask(
    private val delegate: IWebDelegate?,
    private val webView: WebView,
    private val eventName: String,
    private val eventData: WebFoundationJsData
) : Runnable {
    override fun run() {
        val delegates = ArrayList<IWebDelegate>()
        // A null delegate leaves the list empty, so the dispatcher has nothing to call.
        delegate?.let { delegates.add(it) }
        WebDelegateDispatcher(webView, eventData, eventName, delegates).run()
    }
}
