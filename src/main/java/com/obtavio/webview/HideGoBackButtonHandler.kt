/*
 * Hides the web_iv_back image view through the shared WebFoundationFragment.setViewVisible helper.
 * The incoming JS data is not used.
 */
package com.obtavio.webview

import android.widget.ImageView
import unnamed.ResourceIds

class HideGoBackButtonHandler(private val fragment: WebFoundationFragment<*>): ((WebFoundationJsData) -> Unit) {
    override fun invoke(it: WebFoundationJsData) {
        val webFoundationFragment = fragment
        // requireView throws if the fragment has no view yet, so this only works while the view
        // exists.
        WebFoundationFragment.setViewVisible(webFoundationFragment.requireView().findViewById<ImageView>(ResourceIds.web_iv_back), false)
    }
}
