package unnamed

import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder

/**
 * One listener for several targets. kind decides how container and holder are cast, so both must
 * match it or the casts throw.
 */
class DelegateTouchListener(
    val kind: Int,
    val container: ViewGroup,
    val holder: Any,
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return when (kind) {
            // Kinds 0 and 1 click the RecyclerView on release, then pass each event to the item
            // view so it still gets its own touch handling.
            0 -> {
                val b = container as RecyclerView
                val c = holder as BaseViewHolder

                // onClick
                if (event.action == MotionEvent.ACTION_UP) b.performClick()

                // onTouch
                return c.itemView.onTouchEvent(event)
            }

            1 -> {
                val b = container as RecyclerView
                val c = holder as BaseViewHolder

                // onClick
                if (event.action == MotionEvent.ACTION_UP) b.performClick()

                // onTouch
                return c.itemView.onTouchEvent(event)
            }

            else -> {
                val b = container as TextInputView
                @Suppress("UNCHECKED_CAST")
                val c = holder as () -> Unit

                // A tap released over the leading compound drawable triggers the listener
                val drawable: Drawable? = b.editText.compoundDrawables[0]
                // x is in the touched view's coordinates, so only a release within the drawable's
                // intrinsic width from the left edge counts.
                if (drawable != null && event.action == MotionEvent.ACTION_UP && event.x < drawable.intrinsicWidth) {
                    c()
                    return true
                }

                return false
            }
        }
    }
}
