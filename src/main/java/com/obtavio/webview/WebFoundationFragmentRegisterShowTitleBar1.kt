/*
 * Makes the web_toolbar view visible whenever the page calls it; the payload is ignored, and
 * requireView throws if the fragment has no view.
 */
package com.obtavio.webview

import android.view.View
import unnamed.ResourceIds

class WebFoundationFragmentRegisterShowTitleBar1(private val fragment: WebFoundationFragment<*>) : (WebFoundationJsData) -> Unit {
    override fun invoke(it: WebFoundationJsData) {
        val toolBar = fragment.requireView().findViewById<View>(ResourceIds.web_toolbar)
        toolBar.visibility = View.VISIBLE
    }
}
