/*
 * Switches the fragment between its error view and its WebView: true shows the error layout and
 * hides the WebView, and false does the reverse. Both branches report the error view's new
 * visibility through onErrorViewChanged, and nothing happens when the fragment has no view or no
 * error layout.
 */
package com.obtavio.webview

import android.view.View
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.ResourceIds

class WebFoundationFragmentSetupWebView2(private val fragment: WebFoundationFragment<*>) : (Boolean) -> Unit{
    override fun invoke(isForceEnableSsoError: Boolean) {
        if (isForceEnableSsoError) {
            val errorView = fragment.view?.findViewById<ConstraintLayout>(ResourceIds.error)
            errorView?.let {
                it.visibility = View.VISIBLE

                fragment.view?.findViewById<WebView>(ResourceIds.webViewFoundation)?.visibility = View.GONE
                fragment.onErrorViewChanged(it.visibility, it);
            }
        } else {
            val errorView = fragment.view?.findViewById<ConstraintLayout>(ResourceIds.error)
            errorView?.let {
                it.visibility = View.GONE
                fragment.view?.findViewById<WebView>(ResourceIds.webViewFoundation)?.visibility = View.VISIBLE
                fragment.onErrorViewChanged(it.visibility, it);
            }

        }
    }

}
