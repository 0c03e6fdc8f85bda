/*
 * Key listener for web screens. Type 0 hands the event to a static back-key handler on the
 * activity. Any other type treats target as the fragment and handles the back key itself by
 * stepping its WebView back through the page history.
 */
package unnamed

import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import team.opay.pay.pakistan.module.web.CustomWebActivity
import team.opay.pay.pakistan.module.web.CustomWebFragment

class WebKeyListener(private val target:Any,private val type:Int) :View.OnKeyListener{
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        when(type){
            0->{
                return CustomWebActivity.handleBackKey(target as CustomWebActivity, v, keyCode, event)
            }
            else->{
                val fragment = target as CustomWebFragment
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // A blank page still consumes back even without history. With no WebView,
                    // isBlank is false.
                    val isBlank = fragment.webView?.let { ViewUtils.isBlankPage(it) } == true
                    // Returning false lets the back key reach the next handler when there is no
                    // earlier page.
                    if (!isBlank && fragment.webView?.canGoBack() != true) {
                        return false
                    }
                    // goBack runs only on ACTION_DOWN, so one press steps back once. The matching
                    // ACTION_UP is still consumed.
                    if (event?.action == KeyEvent.ACTION_DOWN) {
                        // On a blank page the key is consumed without navigating.
                        if (fragment.webView?.let { ViewUtils.isBlankPage(it) } == true) {

                        } else {
                            if (fragment.webView?.canGoBack() == true) {
                                fragment.webView?.goBack()
                            }
                        }
                    }
                    return true
                }
                // Keys other than back are not handled here and pass on.
                return false
            }
        }
    }
}
