/*
 * Builds this layout's input field as a NumberFormatEditText and reads its inputText back. When
 * the inherited mTextFormat contains spaces, it passes the field the format's length together with
 * the index of every space.
 */
package team.opay.pay.pakistan.widget.base

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.EditText
import java.util.regex.Pattern
import kotlin.Pair
import unnamed.BaseTextInputLayout
import unnamed.NumberFormatEditText

class BaseInfoFormatView constructor(context:Context, attributeSet: AttributeSet): BaseTextInputLayout<EditText>(context,attributeSet){
    override fun createEditText(context: Context, bgRes:Int,cursorRes:Int): EditText {
        val edit = NumberFormatEditText(context)
        if (bgRes != -1) edit.setBackgroundResource(bgRes)
        if (cursorRes != -1) {
            // setTextCursorDrawable(Int) exists only from API 29 (Q), so older devices keep the
            // default cursor even when cursorRes is set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                edit.setTextCursorDrawable(cursorRes)
            }
        }

        when {
            mTextFormat.isNotEmpty() && mTextFormat.contains(' ') -> {
                //find the spaces char index
                val spaceAt = " "
                val pattern = Pattern.compile(spaceAt)
                val matcher = pattern.matcher(mTextFormat)
                val positions = arrayListOf<Int>()
                // For a format "#### ####", this collects [4], and the field receives the pair (9,
                // [4]).
                while (matcher.find()) positions.add(matcher.start())
                edit.separatorPositions=Pair(mTextFormat.length,positions)
            }

        }
        return edit
    }

    val inputText: String
        get() = (getEditView() as NumberFormatEditText).inputText
}
