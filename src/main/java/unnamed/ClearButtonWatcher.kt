/*
 * Shows the clear icon when the field has text and hides it when empty, passing 0 or 1 to
 * setRightIconVisiblity to match. Any edit also clears the field's error. The before and after
 * callbacks do nothing.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import team.opay.pay.pakistan.widget.edittext.PkEdittextView

/**
 * 有内容显示叉叉按钮
 */
class ClearButtonWatcher(private val editText: PkEdittextView) : TextWatcher {

    /**
     * 收到输入内容后的更新回调处理
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null CharSequence counts as empty.
        val hasText = s?.isNotEmpty() == true
        if (hasText) {
            editText.binding.ivClean.visibility = View.VISIBLE
            editText.setRightIconVisiblity(0)
        } else {
            editText.binding.ivClean.visibility = View.GONE
            editText.setRightIconVisiblity(1)
        }
        editText.clearError()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
