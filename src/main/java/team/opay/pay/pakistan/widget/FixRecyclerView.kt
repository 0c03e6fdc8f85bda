/*
 * Makes a RecyclerView take over a touch gesture only when the finger moves mostly along an axis
 * its layout manager can scroll, leaving other moves to the child views. Down and pointer-down
 * events record the active pointer and its rounded position. While no drag is under way, move
 * events are measured against that start point. The setScrollingTouchSlop override keeps touchSlop
 * equal to the slop the RecyclerView itself uses.
 */
package team.opay.pay.pakistan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class FixRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    private var lastMotionX = 0
    private var lastMotionY = 0
    private var activePointerId = 0

    /**
     * Starts as the default slop; setScrollingTouchSlop switches it to the paging slop when asked.
     */
    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // With no layout manager both flags are false, so no move is intercepted before a drag
        // begins.
        val canScrollHorizontally = layoutManager?.canScrollHorizontally() ?: false
        val canScrollVertically = layoutManager?.canScrollVertically() ?: false
        // Intercept a move only when it runs mainly along a direction this list can scroll in
        val action = e.actionMasked
        when (action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                // Remember where the motion event started
                activePointerId = e.getPointerId(0)
                // Adding 0.5 before truncating rounds non-negative coordinates to the nearest
                // pixel.
                lastMotionX = (e.x + 0.5f).toInt()
                lastMotionY = (e.y + 0.5f).toInt()
                return super.onInterceptTouchEvent(e)
            }
            MotionEvent.ACTION_MOVE -> {
                val pointerIndex = e.findPointerIndex(activePointerId)
                // The pointer recorded at down may have lifted; without its index no distance can
                // be measured, so the move is not intercepted.
                if (pointerIndex < 0) {
                    return false
                }
                val x: Int = (e.getX(pointerIndex) + 0.5f).toInt()
                val y: Int = (e.getY(pointerIndex) + 0.5f).toInt()
                return if (scrollState != SCROLL_STATE_DRAGGING) {
                    val dx = x - lastMotionX
                    val dy = y - lastMotionY
                    var startScroll = false
                    // Example: in a horizontal list with slop 8, dx 20 and dy 5 starts a scroll,
                    // while dx 20 and dy 25 does not because the move is mainly vertical.
                    if (canScrollHorizontally && abs(dx) > touchSlop && abs(dx) > abs(dy)) {
                        startScroll = true
                    }
                    if (canScrollVertically && abs(dy) > touchSlop && abs(dy) > abs(dx)) {
                        startScroll = true
                    }
                    if (startScroll) {
                        super.onInterceptTouchEvent(e)
                    } else false
                } else {
                    // Once a drag is under way, the parent class handles moves as usual.
                    super.onInterceptTouchEvent(e)
                }
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                val indexPointer = e.actionIndex
                // The new finger becomes the tracked pointer, and its position becomes the new
                // start point for later moves.
                activePointerId = e.getPointerId(indexPointer)
                lastMotionX = (e.getX(indexPointer) + 0.5f).toInt()
                lastMotionY = (e.getY(indexPointer) + 0.5f).toInt()
                return super.onInterceptTouchEvent(e)
            }
            else -> return super.onInterceptTouchEvent(e)
        }
    }

    override fun setScrollingTouchSlop(slopConstant: Int) {
        val vc = ViewConfiguration.get(context)
        when (slopConstant) {
            TOUCH_SLOP_DEFAULT -> touchSlop = vc.scaledTouchSlop
            TOUCH_SLOP_PAGING -> {
                touchSlop = vc.scaledPagingTouchSlop
            }
        }
        // Other slop constants leave touchSlop unchanged but are still passed to the parent.
        super.setScrollingTouchSlop(slopConstant)
    }
}
