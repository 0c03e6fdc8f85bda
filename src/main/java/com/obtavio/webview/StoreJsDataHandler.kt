/*
 * Saves the incoming JS data in jsDataMap under the fragment's blockPageBackFunction key, where
 * RemoveJsDataHandler later deletes it.
 */
package com.obtavio.webview

class StoreJsDataHandler(private val fragment: WebFoundationFragment<*>): ((WebFoundationJsData) -> Unit) {
    override fun invoke(it: WebFoundationJsData) {
        fragment.jsDataMap[fragment.blockPageBackFunction] = it
    }
}
