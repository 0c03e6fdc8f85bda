/*
 * Ignores which view was clicked and forwards to the fragment's own back handling.
 */
package unnamed

import android.view.View
import com.obtavio.webview.WebFoundationFragment

/** The title bar's back arrow: goes back through the page as the back key does. */
class GoBackClickListener(private val fragment: WebFoundationFragment<*>) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.handleBackPressed()
    }
}
