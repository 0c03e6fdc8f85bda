/*
 * ViewPager whose swiping can be switched off. When enableSwipe is false, touches are neither
 * intercepted nor handled, and setCurrentItem jumps without animation.
 */
package team.opay.pay.pakistan.module.home

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

open class SwipeableViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {
    var enableSwipe = true
    //仅在允许滑动时使用切换动画
    override fun setCurrentItem(item: Int) = setCurrentItem(item, enableSwipe)

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Returning false leaves the gesture to child and parent views.
        return enableSwipe && super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return enableSwipe && super.onTouchEvent(event)
    }
}
