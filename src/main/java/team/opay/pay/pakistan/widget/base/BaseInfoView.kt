/*
 * Gives a BaseTextInputLayout a PlainInputEditText as its input field, and sets the background
 * resource only when bgRes is not -1.
 */
package team.opay.pay.pakistan.widget.base

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import unnamed.BaseTextInputLayout
import unnamed.PlainInputEditText

class BaseInfoView(context: Context, set: AttributeSet?)  : BaseTextInputLayout<EditText>(context, set) {

    override fun createEditText(context: Context, bgRes:Int, cursorRes:Int): EditText {
        return PlainInputEditText(context).apply {
           if (bgRes != -1) setBackgroundResource(bgRes)
        }
    }
}
