/*
 * Reads a TextView's text as a String that is never null.
 */
package unnamed

import android.widget.TextView

object TextViewUtils {
    /** The text the view shows, "" when it has none. */
    @JvmStatic
    fun getText(view: TextView): String = view.text?.toString() ?: ""
}
