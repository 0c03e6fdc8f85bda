/*
 * Records in webViewData that the title close button should show, then updates its visibility at
 * once; the payload is ignored.
 */
package com.obtavio.webview

class WebFoundationFragmentRegisterShowTitleCloseBar1(private val fragment: WebFoundationFragment<*>) : (WebFoundationJsData) -> Unit {
    override fun invoke(it: WebFoundationJsData) {
        fragment.webViewData.showTitleClose = true
        fragment.updateTitleCloseVisibility(true)
    }
}
