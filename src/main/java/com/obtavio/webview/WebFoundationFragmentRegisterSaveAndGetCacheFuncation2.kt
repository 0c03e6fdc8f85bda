/*
 * Looks up each key from the call's "keys" array in PrefsHelper and sends the values back to the
 * page as one JSON object through callH5Method; parse errors, including a missing "keys" array,
 * are only logged and nothing is sent.
 */
package com.obtavio.webview

import org.json.JSONObject
import unnamed.isBoolean
import unnamed.isInt

object WebFoundationFragmentRegisterSaveAndGetCacheFuncation2 : (WebFoundationJsData) -> Unit {
    override fun invoke(it: WebFoundationJsData) {
        try {
            val jsonObject = JSONObject(it.functionData)
            val callbackName = jsonObject.optJSONArray("keys")
            val result = JSONObject()
            for (i in 0 until callbackName.length()) {
                val key = callbackName.get(i).toString()
                val get = WebViewMainActivityDelegate.PrefsHelper.getCache(key)
                // The isInt test runs before isBoolean, so text that passes it goes back as a
                // number; a null value that reaches the else branch is left out of the result.
                when {
                    get.toString().isInt() -> result.put(key, get.toString().toInt())
                    get.toString().isBoolean() -> result.put(key, get.toString().toBoolean())
                    else -> get?.let { result.put(key, it.toString()) }
                }
            }
            val s = result.toString()
            it.callH5Method(s)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
