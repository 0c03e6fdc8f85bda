package team.opay.pay.pakistan.widget.appbar

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.OverScroller
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat.TYPE_NON_TOUCH
import com.google.android.material.appbar.AppBarLayout
import java.lang.reflect.Field
import team.opay.olog.OLogger

/**
 * AppBarLayout behavior that, below API 28, cancels the header's own fling on touch-down or on a
 * new nested scroll, and ignores nested scroll events left over from an earlier fling chain.
 */
class HomeBehavior : AppBarLayout.Behavior {
    private val nonTouchScrollType = TYPE_NON_TOUCH


    constructor(context: Context, set: AttributeSet?) : super(context, set)

    private var nestedFlingStarted = false
    private var skipNestedScroll = false

    private fun stopFling(layout: AppBarLayout) {
        try {
            // First, need to get the flingRunnable from the super class

            var flingRunnableField: Field? = null
            // The fields live in an ancestor of AppBarLayout.Behavior, so the lookup walks up the
            // class chain. Two ancestor levels and field names are tried in turn, and a miss on
            // both leaves the field null.
            val superClass = HomeBehavior::class.java.superclass
            try {
                flingRunnableField = superClass?.superclass?.getDeclaredField("mFlingRunnable")
            } catch (e: Exception) {
                try {
                    flingRunnableField =
                        superClass?.superclass?.superclass?.getDeclaredField("flingRunnable")
                } catch (e1: Exception) {
                    flingRunnableField = null
                }
            }
            // A field that is null here means this step does nothing, so the fling is left running
            // rather than failing.
            if (flingRunnableField != null) {
                OLogger.error("zh", "flingRunnableField != null====================================")
                flingRunnableField.isAccessible = true
                val flingRunnable = flingRunnableField.get(this)
                if (flingRunnable is Runnable) {
                    // The runnable is removed from the layout before the field is cleared, so a
                    // pending frame can't post the fling again.
                    layout.removeCallbacks(flingRunnable)
                    flingRunnableField.set(this, null)
                }

            }

            // Next, need to get the OverScroller from the super class


            var scrollerField: Field? = null
            try {
                scrollerField = superClass?.superclass?.getDeclaredField("mScroller")
            } catch (e: Exception) {
                try {
                    scrollerField = superClass?.superclass?.superclass?.getDeclaredField("scroller")
                } catch (e1: Exception) {
                    scrollerField = null
                }
            }


            // Aborting the scroller stops the fling's remaining offset; clearing the runnable
            // alone would leave the scroller holding its state.
            if (scrollerField != null) {
                OLogger.error("zh", "scrollerField != null====================================")
                scrollerField.isAccessible = true
                val myScroller = scrollerField.get(this)
                val scroller = if (myScroller is OverScroller) {
                    myScroller
                } else {
                    null
                }
                if (scroller != null && !scroller.isFinished) {
                    scroller.abortAnimation()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        ev: MotionEvent
    ): Boolean {
        // The whole workaround runs below API 28 only; from 28 on, every override here just
        // delegates to the superclass.
        if (Build.VERSION.SDK_INT < 28) {
            // Record the skipNestedScroll value at the start of the scroll chain.
            skipNestedScroll = nestedFlingStarted
            // Stop the ongoing fling if ACTION_DOWN happens on the AppBarLayout
            if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
                stopFling(child)
            }
        }
        return super.onInterceptTouchEvent(parent, child, ev)
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        dx: Int, dy: Int, consumed: IntArray,
        type: Int
    ) {
        if (Build.VERSION.SDK_INT < 28) {
            // A non-touch scroll means a nested fling is going on.
            if (type == nonTouchScrollType) {
                // Set for the rest of the chain. Only onStopNestedScroll clears it.
                nestedFlingStarted = true
            }
            // If there's a nested fling going on, skip scrolling the AppBarLayout till the
            // nested scroller finishes its fling.
            if (skipNestedScroll) {
                return
            }
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int,
        type: Int
    ) {
        if (Build.VERSION.SDK_INT < 28) {
            // Skip scrolling the AppBarLayout when the fling belongs to an old scroll chain.
            if (skipNestedScroll) {
                return
            }
        }
        super.onNestedScroll(
            coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed,
            dyUnconsumed, type
        )
    }

    override fun onStartNestedScroll(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int
    ): Boolean {
        if (Build.VERSION.SDK_INT < 28) {
            // Stop the ongoing fling if a nested scroll gesture starts.
            stopFling(child)
        }
        return super.onStartNestedScroll(
            parent, child, directTargetChild, target, nestedScrollAxes,
            type
        )
    }

    /**
     * Super runs first, then both flags are cleared, so the next gesture starts with no skip
     * state.
     */
    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, abl: AppBarLayout, target: View, type: Int) {
        super.onStopNestedScroll(coordinatorLayout, abl, target, type)

        if (Build.VERSION.SDK_INT < 28) {
            // Reset the flag indicating that a nested fling is still ongoing.
            nestedFlingStarted = false
            // Reset skipNestedScroll as the nested scroll gesture has finished.
            skipNestedScroll = false
        }
    }


}
