/*
 * A pull-to-refresh container that stops intercepting gestures that start moving sideways, so
 * children that scroll horizontally keep those gestures.
 */
package team.opay.pay.pakistan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class ConflictSwipeRefreshLayout constructor(
    context: Context, attrs: AttributeSet
) : SwipeRefreshLayout(context, attrs) {
    private var downX = 0f
    private var downY = 0f
    private var intercepted = false
    private val touchSlop: Int

    // Mostly horizontal drags are left to the children instead of starting a refresh
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downY = event.y
                downX = event.x
                intercepted = false
            }
            MotionEvent.ACTION_MOVE -> run {
                // Once a gesture is judged horizontal, the rest of it skips the parent check until
                // the next down, up or cancel resets the flag.
                if (intercepted) {
                    return false
                }
                val y = event.y
                val dx = Math.abs(event.x - downX)
                val dy = Math.abs(y - downY)
                // For example, with a slop of 8 px, a move with dx 20 and dy 5 counts as
                // horizontal, while dx 20 and dy 30 goes on to the refresh logic.
                if (dx > touchSlop && dx > dy) {
                    intercepted = true
                    return false
                }
            }
            MotionEvent.ACTION_CANCEL -> intercepted = false
            MotionEvent.ACTION_UP -> intercepted = false
        }
        return super.onInterceptTouchEvent(event)
    }

    init {
        val viewConfiguration = ViewConfiguration.get(context)
        touchSlop = viewConfiguration.scaledTouchSlop
    }
}
