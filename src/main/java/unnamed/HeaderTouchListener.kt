/*
 * Touches are hit-tested against registered views inside a header that is drawn over the list
 * rather than laid out in it. onInterceptTouchEvent claims a gesture at ACTION_DOWN only when a
 * registered view is hit. The RecyclerView then sends the rest of that gesture to onTouchEvent,
 * which drops the press once it passes touch slop and otherwise reports a click on ACTION_UP. The
 * owner keeps headerPosition and the offset current as the list scrolls.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView

/**
 * Makes SpaceItemDecoration's pinned header tappable: the header is only drawn over the list, so its taps are caught
 * here. A press that starts and ends on the same registered view (a child from headerIds before the whole header, -1)
 * reaches the callback with the header's adapter position; a press that moves away is dropped.
 */
class HeaderTouchListener(context: Context) : RecyclerView.OnItemTouchListener {
    /**
     * While this is null, no touch is claimed.
     */
    var callback: UriFilter? = null
    var disabled = false
    var headerPosition = RecyclerView.NO_POSITION
    private var offset = 0
    private val clickViews = LinkedHashMap<Int, View>()
    /**
     * How many pixels a finger may drift before the press stops counting as a tap.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * The id hit at the current ACTION_DOWN; null when no press is being tracked.
     */
    private var pressedId: Int? = null
    private var downX = 0f
    private var downY = 0f

    /** Registers the view tapped as id (-1: the header itself); null removes it. */
    fun setClickView(id: Int, view: View?) {
        if (view == null) clickViews.remove(id) else clickViews[id] = view
    }

    /** The header's vertical shift as drawn (negative while the next header pushes it up). */
    fun updateOffset(offset: Int) {
        this.offset = offset
    }

    private fun hit(x: Float, y: Float): Int? {
        val header = clickViews[-1] ?: return null
        val rect = Rect()
        // Sorting by the boolean puts false first, so children are tested before the header that
        // contains them. Insertion order among the children is kept.
        for ((id, view) in clickViews.entries.sortedBy { it.key == -1 }) {
            var left = 0
            var top = 0
            var v: View? = view
            while (v != null && v !== header) {
                left += v.left
                top += v.top
                v = v.parent as? View
            }
            // For a child at left 16 and top 8 inside the header, with offset -20, the rect starts
            // at (16, -12). The header itself sums to (0, offset).
            rect.set(left, top + offset, left + view.width, top + offset + view.height)
            if (rect.contains(x.toInt(), y.toInt())) return id
        }
        return null
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (disabled || callback == null || e.actionMasked != MotionEvent.ACTION_DOWN) return false
        pressedId = hit(e.x, e.y)
        downX = e.x
        downY = e.y
        return pressedId != null
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        val id = pressedId ?: return
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE ->
                if (Math.abs(e.x - downX) > touchSlop || Math.abs(e.y - downY) > touchSlop) pressedId = null
            MotionEvent.ACTION_UP -> {
                pressedId = null
                // The hit is tested again at the up point. A press that starts on a child and
                // lifts over the header gives a different id, so no click is reported.
                if (hit(e.x, e.y) == id) callback?.onHeaderClick(id, headerPosition)
            }
            MotionEvent.ACTION_CANCEL -> pressedId = null
        }
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
}
