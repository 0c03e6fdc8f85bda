/*
 * Records in webViewData that the title close control is hidden, then tells the fragment to hide
 * it now.
 */
package com.obtavio.webview

class HideTitleCloseBarHandler(private val fragment: WebFoundationFragment<*>): ((WebFoundationJsData) -> Unit) {
    override fun invoke(it: WebFoundationJsData) {
        fragment.webViewData.showTitleClose = false
        fragment.updateTitleCloseVisibility(false)
    }
}
