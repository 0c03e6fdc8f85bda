/*
 * Reports app bar expand and collapse transitions to a subclass, folding repeated offsets into one
 * call per state change.
 */
package team.opay.pay.pakistan.widget.appbar

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Turns the app bar's offsets into three states and reports a state only when it changes: fully
 * open (offset 0), fully collapsed (offset equal to the total scroll range), or anything between.
 */
abstract class AppBarLayoutStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    enum class State { EXPANDED, COLLAPSED, IDLE }

    /**
     * Because it starts at IDLE, the first callback reports EXPANDED or COLLAPSED but stays silent
     * for an in-between offset.
     */
    private var currentState = State.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val state = when {
            verticalOffset == 0 -> State.EXPANDED
            // Offsets are zero or negative while collapsing. With a range of 300, offset -300
            // gives COLLAPSED and -150 gives IDLE.
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> State.COLLAPSED
            else -> State.IDLE
        }
        if (state != currentState) {
            currentState = state
            onStateChanged(state)
        }
    }

    abstract fun onStateChanged(state: State)
}
