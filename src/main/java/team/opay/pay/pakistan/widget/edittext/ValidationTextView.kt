/*
 * A text view that adds a custom invalid state to its drawable state while invalid is true, so
 * state-list drawables and colors can style it. Setting invalid calls refreshDrawableState, which
 * calls onCreateDrawableState again.
 */
package team.opay.pay.pakistan.widget.edittext

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import unnamed.DrawableStates

open class ValidationTextView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {

    var invalid: Boolean = false
        set(value) {
            field = value
            refreshDrawableState()
        }

    /**
     * Final, so subclasses cannot drop the invalid state.
     */
    final override fun onCreateDrawableState(extraSpace: Int): IntArray {
        return if (invalid) {
            // Reserve one extra slot for the invalid state
            val drawableState = super.onCreateDrawableState(extraSpace + 1)
            View.mergeDrawableStates(drawableState, DrawableStates.STATE_INVALID)
        } else {
            super.onCreateDrawableState(extraSpace)
        }
    }
}
