/*
 * Reports keyboard height changes on each global layout pass. A one-slot array shared with the
 * caller keeps the last height.
 */
package unnamed

import android.view.ViewTreeObserver
import android.view.Window

class KeyboardLayoutListener(
    val window: Window,
    val decorViewInvisibleHeightPre: IntArray,
    val listener: (bottomMargin: Int) -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val visibleHeight = computeKeyboardHeight(window)
        // The listener fires only on a change: 0 then 800 reports 800 once, and later passes that
        // still measure 800 are skipped.
        if (decorViewInvisibleHeightPre[0] != visibleHeight) {
            listener.invoke(visibleHeight)
            decorViewInvisibleHeightPre[0] = visibleHeight
        }
    }
}
