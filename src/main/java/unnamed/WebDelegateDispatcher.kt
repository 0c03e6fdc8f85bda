/*
 * Fans one JavaScript bridge event out to the listed web delegates. For each delegate it first
 * queues attach with the WebView, then queues every public method whose JsBridgeMethod annotation
 * names eventName, all on the main executor. The tasks read webView and eventData back from this
 * dispatcher when they run.
 */
package unnamed

import android.webkit.WebView
import com.obtavio.webview.WebFoundationJsData
import team.opay.swarmfoundation.ScopeExecutors
import team.opay.swarmfoundation.webview.IWebDelegate

class WebDelegateDispatcher(val webView: WebView, val eventData: WebFoundationJsData, val eventName: String,
                            val delegates: ArrayList<IWebDelegate>) : Runnable {
    override fun run() {
        for (delegate in delegates) {
            webView?.run {
                ScopeExecutors().mainExecutor.execute(AttachTask(delegate, this@WebDelegateDispatcher))
            }
            // Handlers are scanned only when the delegate's class is assignable to
            // IWebDelegate.
            if (IWebDelegate::class.java.isAssignableFrom(delegate::class.java)) {
                // every method whose JsBridgeMethod annotation lists this event handles it
                for (method in delegate.javaClass.methods) {
                    // javaClass.methods returns public methods, including inherited ones, so a
                    // handler declared in a superclass is matched as well.
                    val annotation = method.getAnnotation(JsBridgeMethod::class.java)
                    if (null != annotation && annotation.value.size > 0) {
                        annotation.value.forEach {
                            // A method whose annotation lists the same event twice is queued
                            // twice.
                            if (it == eventName) {
                                ScopeExecutors().mainExecutor.execute(InvokeHandlerTask(delegate, method, this@WebDelegateDispatcher))
                            }

                        }
                    }
                }
            }
        }
    }
}
