/*
 * Removes the toolbar from the layout by making it GONE. The JS data is unused, and a missing
 * toolbar view is skipped.
 */
package com.obtavio.webview

import android.view.View
import unnamed.ResourceIds

class HideTitleBarHandler(private val fragment: WebFoundationFragment<*>): ((WebFoundationJsData) -> Unit) {
    override fun invoke(it: WebFoundationJsData) {
        fragment.requireView().findViewById<View?>(ResourceIds.web_toolbar)?.visibility = View.GONE
    }
}
