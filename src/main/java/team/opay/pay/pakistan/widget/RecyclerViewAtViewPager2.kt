/*
 * A RecyclerView that decides, per gesture, whether its parent may intercept touches. On down it
 * blocks the parent, on move it compares horizontal and vertical travel from the down point, and
 * on up or cancel it releases the parent. Requests made to this view are recorded in
 * disallowInterceptRequested, so a child's earlier block is carried through horizontal moves.
 * Setting dispatch to false turns all of this off.
 */
package team.opay.pay.pakistan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * 与ViewPager2嵌套使用的RecyclerView
 * 会阻止ViewPager左右滑动
 */
class RecyclerViewAtViewPager2 : RecyclerView {

    var downX = 0
    var downY = 0
    /**
     * Last value passed to this view's requestDisallowInterceptTouchEvent, for example by a
     * scrolling child.
     */
    var disallowInterceptRequested: Boolean = false
    /**
     * When false, touches pass through with no changes to the parent's interception.
     */
    var dispatch = true

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (dispatch) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.x.toInt()
                    downY = ev.y.toInt()
                    // 按下时请求父布局（ViewPager）不拦截
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val moveX: Int = ev.x.toInt()
                    val moveY: Int = ev.y.toInt()
                    // 如果x轴滑动更大，此时我们想处理横向的滑动（ViewPager）
                    if (Math.abs(moveX - downX) > Math.abs(moveY - downY)) {
                        // 向可滑动方向移动时请求父布局不拦截（比如RecyclerView可向右滑动时），滑动边界时则由父布局拦截（比如RecyclerView已到达左边界时）
                        if (disallowInterceptRequested) {  // 这个判断是因为requestDisallowInterceptTouchEvent会一直生效，直到CANCEL/UP事件
                            parent.requestDisallowInterceptTouchEvent(disallowInterceptRequested)
                        } else {
                            //手指向左移动，如果RecyclerView水平可滑动值>0，拦截；否则不拦截
                            parent.requestDisallowInterceptTouchEvent(canScrollHorizontally(downX - moveX))
                        }
                    } else {  // Y轴滑动更大时，可以非常明确我们需要纵向滑动（RecyclerView），所以总是由自己来处理触摸事件
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    // Releases the parent at the end of the gesture, so the next gesture starts
                    // unblocked.
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }

        // Normal dispatch always follows, whatever was requested of the parent.
        return super.dispatchTouchEvent(ev)
    }

    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        disallowInterceptRequested = disallowIntercept
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }


}
