/*
 * Applies the "titleBarColor" string from the call's JSON to the fragment's title bar, and only
 * logs an IllegalArgumentException thrown by applyTitleBarColor.
 */
package com.obtavio.webview

import org.json.JSONObject

internal class WebFoundationFragmentRegisterSetTitleBarColor1(private val fragment: WebFoundationFragment<*>) :
    (WebFoundationJsData) -> Unit {
    override fun invoke(it: WebFoundationJsData) {
        val JSONObject = JSONObject(it.functionData)
        val jsonObject = JSONObject.optString("titleBarColor")
        // optString returns an empty string for an absent key, so the emptiness check is what
        // filters out missing colours.
        if(jsonObject != null && jsonObject.isNotEmpty()){
            try {
                fragment.applyTitleBarColor(jsonObject)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }

}
