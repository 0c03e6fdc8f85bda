package unnamed

import android.text.Editable
import android.text.TextWatcher

class ClearIconWatcher(val owner: BaseTextInputLayout<*>) :
        TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, i2: Int, i3: Int, i4: Int) {}
    override fun onTextChanged(charSequence: CharSequence?, i2: Int, i3: Int, i4: Int) {}
    /**
     * The clear button shows only while the field holds text and has focus; null text counts as
     * empty.
     */
    override fun afterTextChanged(editable: Editable?) {
        val length = editable?.length ?: 0
        // the edit text is only consulted when there is text to clear
        owner.setClearButtonVisible(length > 0 && owner.mEditText.hasFocus())
    }

}
