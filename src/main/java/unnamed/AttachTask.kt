/*
 * Runnable that, when run, passes the dispatcher's WebView to one delegate's attach method.
 */
package unnamed

import team.opay.swarmfoundation.webview.IWebDelegate

internal class AttachTask(private val delegate: IWebDelegate, private val dispatcher: WebDelegateDispatcher) : Runnable {
    override fun run() {
        delegate.attach(dispatcher.webView)
    }
}
