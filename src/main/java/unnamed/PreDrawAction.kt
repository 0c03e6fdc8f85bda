/*
 * The keyboard only types into the hidden EditText; CodeInputFieldWatcher and the
 * CodeInputFocusListener instances tie the boxes to it, and fieldViews and indicatorViews are
 * filled in the same order, so box i pairs with caret i.
 */
package unnamed

import android.text.InputFilter
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintSet
import team.opay.pay.pakistan.widget.edittext.CodeInputField
import team.opay.pay.pakistan.widget.edittext.ValidationTextView

/**
 * Builds the CodeInputField once it has its size (run just before its first draw): the hidden EditText that
 * takes the typing, then fieldCount digit boxes in a row with a caret under each, spaced by itemMargin.
 */
internal class PreDrawAction(private val view: View, private val field: CodeInputField) : Runnable {
    override fun run() {
        // Returns if boxes already exist, so a second run does not add another row.
        if (field.fieldViews.isNotEmpty()) return
        val context = view.context
        val editText = field.editText
        editText.id = View.generateViewId()
        // A 0x0 size keeps the EditText in the layout, where it can hold focus and text, without
        // showing it.
        field.addView(editText, ViewGroup.LayoutParams(0, 0))
        // Caps input at fieldCount characters, one per box: six boxes take at most six.
        editText.filters = arrayOf(InputFilter.LengthFilter(field.fieldCount))
        if (field.customDigits.isNotEmpty()) editText.keyListener = CodeDigitsKeyListener(field, null)
        editText.addTextChangedListener(CodeInputFieldWatcher(field))
        editText.onFocusChangeListener = CodeInputFocusListener(field, 1)
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) field.onActionDone?.invoke()
            // Done and Next are consumed by returning true; only Done also calls onActionDone.
            actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT
        }

        val width = field.computeItemWidth()
        // Without a set itemHeight the boxes are square.
        val height = if (field.itemHeight > 0) field.itemHeight else width
        val caretWidth = ObserveUtils.dp(2f)
        val set = field.constraintSet
        for (i in 0 until field.fieldCount) {
            val digit = ValidationTextView(context, null).apply {
                id = View.generateViewId()
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                setBackgroundResource(DrawableIds2.common_bg_fix_code_field_item)
                onFocusChangeListener = CodeInputFocusListener(field, 0)
            }
            field.applyHideInput(digit, field.hideInput || field.inputHidden)
            val caret = View(context).apply {
                id = View.generateViewId()
                setBackgroundResource(DrawableIds2.pakistan_cursor_color)
                visibility = View.INVISIBLE
            }
            field.addView(digit, ViewGroup.LayoutParams(width, height))
            // Each caret is 2dp wide, half the box height, and starts invisible.
            field.addView(caret, ViewGroup.LayoutParams(caretWidth, height / 2))
            field.fieldViews.add(digit)
            field.indicatorViews.add(caret)
        }
        // Cloned after all children are added, so it carries constraints for every new view before
        // the row is wired.
        set.clone(field)
        field.fieldViews.forEachIndexed { i, digit ->
            set.connect(digit.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            if (i == 0) set.connect(digit.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            else set.connect(digit.id, ConstraintSet.START, field.fieldViews[i - 1].id, ConstraintSet.END, field.itemMargin)
            val caret = field.indicatorViews[i].id
            set.centerHorizontally(caret, digit.id)
            set.centerVertically(caret, digit.id)
        }
        set.applyTo(field)
        // Paints the first state from whether the EditText already has focus.
        field.updateFieldStates(editText.hasFocus())
    }
}
