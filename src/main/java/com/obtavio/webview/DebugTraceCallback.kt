/*
 * Parses the JS request's functionData as JSON and calls onTrace on every registered
 * DebugTraceHandler.
 */
package com.obtavio.webview

import org.json.JSONObject
import unnamed.DebugTraceHandler
import unnamed.ServiceHub

object DebugTraceCallback : (WebFoundationJsData) -> Unit {

    override fun invoke(data: WebFoundationJsData) {
        // JSONObject throws if functionData is not valid JSON, so no handler is called.
        val jsonObject = JSONObject(data.functionData)
        ServiceHub.getServices(DebugTraceHandler::class.java).forEach {
            jsonObject.optString("name", "")
            System.currentTimeMillis()
            jsonObject.optString("content", "")
            it.onTrace()
        }
    }
}
