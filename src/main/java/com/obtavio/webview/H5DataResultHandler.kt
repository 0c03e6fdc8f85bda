/*
 * Passes the page's function data string on to the fragment's handleH5DataResult.
 */
package com.obtavio.webview

class H5DataResultHandler(private val fragment: WebFoundationFragment<*>): ((WebFoundationJsData) -> Unit) {
    override fun invoke(it: WebFoundationJsData) {
        fragment.handleH5DataResult(it.functionData)
    }
}
