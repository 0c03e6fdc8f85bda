/*
 * Removes the entry stored under the fragment's blockPageBackFunction key from jsDataMap. The
 * incoming JS data is unused.
 */
package com.obtavio.webview

class RemoveJsDataHandler(private val fragment: WebFoundationFragment<*>): ((WebFoundationJsData) -> Unit) {
    override fun invoke(it: WebFoundationJsData) {
        fragment.jsDataMap.remove(fragment.blockPageBackFunction)
    }
}
