/*
 * Sets the toolbar title from the JSON title key. When the key is absent, it falls back to the
 * fragment's current getTitleText.
 */
package com.obtavio.webview

import android.widget.TextView
import org.json.JSONObject
import unnamed.ResourceIds

class MenuTitleHandler(private val fragment: WebFoundationFragment<*>): ((WebFoundationJsData) -> Unit) {
    override fun invoke(webFoundationData: WebFoundationJsData) {
        val dataObject = JSONObject(webFoundationData.functionData)
        val title = dataObject.optString("title", fragment.getTitleText())
        fragment.requireView().findViewById<TextView?>(ResourceIds.web_title)?.text = title
    }
}
