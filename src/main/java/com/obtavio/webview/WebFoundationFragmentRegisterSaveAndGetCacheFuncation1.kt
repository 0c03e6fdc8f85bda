/*
 * Saves each key of the call's "data" object into PrefsHelper as a string; malformed JSON or a
 * missing "data" object throws and is only logged.
 */
package com.obtavio.webview

import org.json.JSONObject

object WebFoundationFragmentRegisterSaveAndGetCacheFuncation1 : (WebFoundationJsData) -> Unit {
    override fun invoke(it: WebFoundationJsData) {
        try {
            val jsonObject = JSONObject(it.functionData)
            val dataObject = jsonObject.optJSONObject("data")
            val iterator = dataObject.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                // Non-string values are stored as their text, so 5 becomes "5".
                val value = dataObject.optString(key, "")
                WebViewMainActivityDelegate.PrefsHelper.put(key, value)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
