package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import team.opay.pay.pakistan.widget.edittext.PkEdittextView

/** PkEdittextView's input watcher: an edit clears a shown error, and the clear icon shows only while there is text. */
class EditTextWatcher(private val view: PkEdittextView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        view.clearError()
        view.binding.ivClean.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
