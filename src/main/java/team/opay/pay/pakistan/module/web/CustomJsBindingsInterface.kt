/*
 * Connects JavaScript in a WebView to native handlers. Page script calls handleJsBindings or
 * postMessage with a JSON string. executeJs parses it on the main thread and picks a handler by
 * function name from the jsFunctionMap shared with the owning screen, then queues a ScriptExecTask
 * on an IO executor. close lets the page finish the hosting Activity.
 */
package team.opay.pay.pakistan.module.web

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.obtavio.webview.WebFoundationJsData
import com.obtavio.webview.util.postOnMainThread
import org.json.JSONException
import org.json.JSONObject
import team.opay.swarmfoundation.ScopeExecutors
import team.opay.swarmfoundation.webview.IWebDelegate
import unnamed.ScriptExecTask
import unnamed.ServiceHub
import unnamed.trackEvent

@SuppressLint("StaticFieldLeak")
class CustomJsBindingsInterface(val context: Context?, val jsFunctionMap: HashMap<String, ((WebFoundationJsData) -> Unit)>,
                                val webView: WebView) {


    /**
     * JS 连接原生的方法
     * @param jsonStr 对应js给原生传递的值 map转的json String
     */
    @JavascriptInterface
    fun handleJsBindings(jsonStr: String) {
        // JavascriptInterface methods are called on a WebView background thread, so the work is
        // posted to the main looper before any handler or the view is touched.
        Handler(Looper.getMainLooper()).post {
            executeJs(jsonStr, this)
        }
    }

    @SuppressLint("CheckResult")
    @JavascriptInterface
    fun close(): Boolean {
        return postOnMainThread {
            context?.trackEvent("close")
            (context as? Activity)?.finish()
        }
    }

    @JavascriptInterface
    fun postMessage(jsonStr: String) {
        handleJsBindings(jsonStr)
    }


    companion object {
        fun executeJs(jsonStr: String, bindings: CustomJsBindingsInterface) {
            val jsonObject = try {
                JSONObject(jsonStr)
            } catch (e: JSONException) {
                // Malformed JSON is dropped silently: no handler runs and nothing is sent back to
                // the page.
                return
            }
            // Missing keys become empty strings, so {"functionName":"pay"} gives functionName
            // "pay" and functionData "".
            val jsBindingsData = WebFoundationJsData(jsonObject.optString("functionName", ""),
                             jsonObject.optString("functionData", ""), bindings.webView)
            if (jsBindingsData.webView == null) {
                jsBindingsData.webView = bindings.webView
            }
            if (jsBindingsData.functionName != null) {
                postOnMainThread {
                    // A name with no entry in the map invokes nothing, but the ScriptExecTask
                    // below is still queued.
                    bindings.jsFunctionMap[jsBindingsData.functionName]?.invoke(jsBindingsData)
                    val jsStr = "${jsBindingsData.functionName}"
                    ScopeExecutors().ioExecutor.execute (
                            ScriptExecTask(ServiceHub.getService(IWebDelegate::class.java), bindings.webView, jsStr, jsBindingsData))
                }
            }
        }
    }
}
