/*
 * Clears the amount dialog's error line after every edit by looking it up in the fragment's view.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import team.opay.pay.pakistan.R

/**
 * Watches the amount field of the QR amount dialog: any edit hides the out-of-range error that the
 * done button showed.
 */
class AmountTextWatcher(private val dialog: Fragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Skipped when the fragment has no view yet, or none any more, or the view has no error
        // child.
        dialog.view?.findViewById<View>(R.id.error)?.visibility = View.GONE
    }
}
