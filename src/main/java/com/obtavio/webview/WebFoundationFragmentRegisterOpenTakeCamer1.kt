/*
 * Bridge handler that opens an activity the page names: it reads the "url" field from the call's
 * JSON, tries it first as a data URI limited to this app's package, and then as an intent action.
 */
package com.obtavio.webview

import android.content.Intent
import android.net.Uri
import org.json.JSONObject

class WebFoundationFragmentRegisterOpenTakeCamer1(private val fragment: WebFoundationFragment<*>) : (WebFoundationJsData) -> Unit {
    override fun invoke(it: WebFoundationJsData) {
        val JSONObject = JSONObject(it.functionData).optString("url")
        var schemeIntent = Intent()
        schemeIntent.data = Uri.parse(JSONObject)
        schemeIntent.setPackage(fragment.context?.packageName)
        fragment.context?.let {
            if(schemeIntent.resolveActivity(it.packageManager) ==null){
                schemeIntent = Intent()
                schemeIntent.action = JSONObject
                // If neither form resolves to an activity, nothing is started.
                if (schemeIntent.resolveActivity(it.packageManager) == null) return
            }
            fragment.startActivityForResult(schemeIntent, 1002)
        }
    }
}
