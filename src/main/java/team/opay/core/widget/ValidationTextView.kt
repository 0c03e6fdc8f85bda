/*
 * A TextView that adds STATE_INVALID to its drawable state while invalid is true; each time
 * invalid is set, the state is refreshed.
 */
package team.opay.core.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import unnamed.DrawableStates

open class ValidationTextView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {
    var invalid = false
        set(value) {
            field = value
            refreshDrawableState()
        }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so mergeDrawableStates has room for STATE_INVALID.
        val drawableState: IntArray = super.onCreateDrawableState(extraSpace + 1)
        if (invalid) {
            mergeDrawableStates(drawableState, DrawableStates.STATE_INVALID)
        }
        return drawableState
    }
}
