/*
 * A click handler that holds the search field and a callback given at construction.
 */
package unnamed

import android.view.View
import android.widget.TextView
import team.opay.core.widget.CorpActionBar

/** The action bar search view's close button: empties the search text, then tells the screen. */
internal class SearchCloseListener(
    private val actionBar: CorpActionBar,
    private val mode: Int,
    private val searchText: TextView,
    private val listener: () -> Unit,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Cleared before listener runs, so the screen sees an empty query when it reacts.
        searchText.text = ""
        listener()
    }
}
