/*
 * Registers on the decor view's tree in init. On each layout it compares the visible frame with
 * the root height and reports only changes.
 */
package unnamed

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Watches the activity's window for the soft keyboard: onChange gets whether it is shown and its
 * height (the part of the window covered at the bottom, over 15 % of the root height counting as
 * a keyboard). The owner removes it from rootView's view tree observer when done.
 */
class KeyboardListener(activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {
    val rootView: View? = activity.window?.decorView

    var onChange: ((isShow: Boolean, keyboardHeight: Int) -> Unit)? = null

    /**
     * Starts false, so a keyboard that is already up is reported on the first layout.
     */
    private var lastShown = false

    init {
        rootView?.viewTreeObserver?.addOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        val root = rootView ?: return
        val visible = Rect().also { root.getWindowVisibleDisplayFrame(it) }
        // With a 2400 px root and a visible bottom of 1500, covered is 900. That exceeds 360, so
        // the keyboard counts as shown with a height of 900.
        val covered = root.height - visible.bottom
        val shown = covered > root.height * 0.15
        if (shown != lastShown) {
            lastShown = shown
            onChange?.invoke(shown, if (shown) covered else 0)
        }
    }
}
