package com.obtavio.webview

import android.util.Log
import android.webkit.WebView
import com.obtavio.webview.util.encodeJSData
import org.json.JSONObject
import team.opay.KeepNoProguard
import com.obtavio.webview.util.runIfEnabled

/**
 * Holds one bridge call from the page: its name, its JSON payload and the WebView to answer on.
 */
open class WebFoundationJsData(
    val functionName: String?,
    var functionData: String?,
    var webView: WebView
) : KeepNoProguard {
    companion object {
        private var KEY_CALLBACK_NAME = "callbackName"
    }
    /**
     * Replies by reading callbackName from the payload and loading a javascript: URL that calls it
     * with the encoded data; without a callbackName it only logs, and a payload that is not JSON
     * throws.
     */
    fun callH5Method(data: String) {
        val result = functionData
        val callbackName = JSONObject(result).optString(KEY_CALLBACK_NAME, "")
        if (callbackName.isNotEmpty()) {
            runIfEnabled { callbackName }
            // For callbackName cb this loads javascript:cb('<encoded data>').
            val execJs = "javascript:" + callbackName + "('" + data.encodeJSData() + "')"
            this.webView.loadUrl(execJs)
        } else {
            Log.e("JSBridge", "can't find callbackInvoke method ($data)")
        }
    }
}
