/*
 * Any click replaces the field's text with an empty string, and the field's text watchers fire as
 * they would for typed input.
 */
package unnamed

import android.view.View
import android.widget.EditText

/**
 * The clean icon of a kyc input row: empties the row's field. [type] is the row kind (0 plain
 * text, 1 formatted number); both clear the same way.
 */
class ClickListener(private val editText: EditText, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        editText.setText("")
    }
}
