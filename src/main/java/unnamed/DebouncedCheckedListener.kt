/*
 * Forwards a checked change only when the user pressed the button and at least intervalMillis of
 * elapsedRealtime has passed since the last change it forwarded.
 */
package unnamed

import android.os.SystemClock
import android.widget.CompoundButton

/**
 * 带时间间隔的状态切换监听器。
 * 当切换状态的时间间隔小于指定间隔时，将忽略本次更改。
 */
class DebouncedCheckedListener(
    private val intervalMillis: Long,
    private val action: (checked: Boolean) -> Unit
) : CompoundButton.OnCheckedChangeListener {
    private var lastClickTime = 0L

    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        // setChecked from code leaves isPressed false, so it is ignored; with a 500 ms interval, a
        // press at 1300 after one at 1000 is dropped.
        if (button.isPressed && SystemClock.elapsedRealtime() - lastClickTime >= intervalMillis) {
            action(checked)
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }
}
