package unnamed

import android.view.View
import android.widget.EditText

/**
 * The clear button of a KYC form row: empties the row's field (mode 0 = CNIC row, 1 = text row); the
 * row's text watcher then writes the empty value into the bound item.
 */
class ClickListener(private val input: EditText, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0, 1 -> input.setText("")
        }
    }
}
