/*
 * Runnable that, when run, reflectively invokes one delegate method with the dispatcher's event
 * data as its only argument.
 */
package unnamed

import team.opay.swarmfoundation.webview.IWebDelegate
import java.lang.reflect.Method

internal class InvokeHandlerTask(private val delegate: IWebDelegate, private val method: Method, private val dispatcher: WebDelegateDispatcher) : Runnable {
    override fun run() {
        method.invoke(delegate, dispatcher.eventData)
    }
}
