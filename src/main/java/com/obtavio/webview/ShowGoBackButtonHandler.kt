/*
 * Makes the back button visible and gives it a GoBackClickListener built with the fragment. The
 * incoming JS data is ignored.
 */
package com.obtavio.webview

import android.widget.ImageView
import unnamed.GoBackClickListener
import unnamed.ResourceIds

class ShowGoBackButtonHandler(private val fragment: WebFoundationFragment<*>): ((WebFoundationJsData) -> Unit) {
    override fun invoke(it: WebFoundationJsData) {
        val webFoundationFragment = fragment
        WebFoundationFragment.setViewVisible(webFoundationFragment.requireView().findViewById<ImageView>(ResourceIds.web_iv_back), true)
        // The listener is set again on each call and replaces any earlier listener on the view.
        fragment.requireView().findViewById<ImageView?>(ResourceIds.web_iv_back)?.setOnClickListener(
                GoBackClickListener(
                        fragment
                )
        )
    }
}
