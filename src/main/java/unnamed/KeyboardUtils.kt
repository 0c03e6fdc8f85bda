/*
 * Hides the IME through the activity's InputMethodManager, using the view only for its window
 * token.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {
    /** Hides the soft keyboard from the window that holds view. */
    @JvmStatic
    fun hideKeyboard(activity: Activity, view: View) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // Flag 0 hides even a keyboard that was shown explicitly.
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
