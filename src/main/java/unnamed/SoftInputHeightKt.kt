/*
 * Estimates the soft-keyboard height of a window from the gap between its decor view's bottom and
 * its visible display frame. addKeyboardHeightListener takes a first reading, then registers a
 * KeyboardLayoutListener on the content view for layout changes. removeKeyboardHeightListener
 * finds that listener again through the content view's tag and detaches it. lastOffset is shared
 * by all windows in the process.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout

import kotlin.math.abs

import team.opay.pay.pakistan.PakistanApplication

/**
 * Baseline gap from the last reading that counted as no keyboard; until one happens it is 0, so
 * the full gap is reported.
 */
@JvmField
var lastOffset = 0

fun computeKeyboardHeight(window: Window): Int {
    val decorView = window.getDecorView()
    val r = Rect()
    decorView.getWindowVisibleDisplayFrame(r)
    val totalHeight = abs(decorView.getBottom() - r.bottom)
    val resources = PakistanApplication.app.resources
    val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    val navigationBarHeight = if (identifier != 0) {
        resources.getDimensionPixelSize(identifier)
    } else {
        0
    }

    // A gap no larger than navigation bar plus status bar means no keyboard. That gap becomes the
    // baseline, and later readings subtract it. For example, with 126 + 63 = 189, a gap of 126
    // sets lastOffset to 126 and returns 0. A later gap of 900 then returns 774.
    return if (totalHeight <= (navigationBarHeight + getStatusBarHeight(decorView.context))) {
        lastOffset = totalHeight
        0
    } else
        (totalHeight - lastOffset)
}

fun addKeyboardHeightListener(window: Window, onHeightChanged: (Int) -> Unit) {
    if (window.getAttributes().flags and WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS != 0) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    val contentView: FrameLayout = window.findViewById(android.R.id.content)

    // One-element array holding the starting height, passed to the listener as a holder it can
    // change.
    val previewHeight = intArrayOf(computeKeyboardHeight(window))

    val listener = KeyboardLayoutListener(
        window,
        previewHeight,
        onHeightChanged
    ).also {
        contentView.viewTreeObserver.addOnGlobalLayoutListener(it)
    }

    // Kept under tag key -8 so removeKeyboardHeightListener can find it again.
    contentView.setTag(-8, listener)
}

/**
 * Does nothing if the window has no content view, or if the tag holds no layout listener, for
 * example after an earlier removal.
 */
fun removeKeyboardHeightListener(window: Window) {
    val content = window.findViewById<View?>(android.R.id.content) ?: return
    (content.getTag(-8) as? ViewTreeObserver.OnGlobalLayoutListener)?.let {
        content.viewTreeObserver.removeOnGlobalLayoutListener(it)
        content.setTag(-8, null)
    }
}
