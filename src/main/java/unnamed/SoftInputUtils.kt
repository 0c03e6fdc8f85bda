package unnamed

import android.graphics.Rect
import android.view.ViewTreeObserver
import android.view.Window

/**
 * Watches a window for the soft keyboard: on every layout change the height the keyboard covers at
 * the bottom of the window's decor view (0 when hidden) is handed to the listener.
 */
object SoftInputUtils {
    private val listeners = HashMap<Window, ViewTreeObserver.OnGlobalLayoutListener>()

    fun addListener(window: Window, onSoftInputMode: (Int) -> Unit) {
        removeListener(window)
        val decor = window.decorView
        var lastHeight = -1
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val visible = Rect()
            decor.getWindowVisibleDisplayFrame(visible)
            val covered = (decor.rootView.height - visible.bottom).coerceAtLeast(0)
            if (covered != lastHeight) {
                lastHeight = covered
                onSoftInputMode(covered)
            }
        }
        decor.viewTreeObserver.addOnGlobalLayoutListener(listener)
        listeners[window] = listener
    }

    fun removeListener(window: Window) {
        listeners.remove(window)?.let { window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(it) }
    }
}
