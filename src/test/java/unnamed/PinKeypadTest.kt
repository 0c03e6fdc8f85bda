/*
 * These tests drive KeyboardActionHandler, built over a KeyboardBinder of a bare KeyboardView and
 * EditText, by calling onKey with key codes directly. typeOnKeys is the touch-level route: it
 * finds each key's centre in window coordinates and sends a down/up pair through the pad's root
 * view.
 */
package unnamed

import android.app.Application
import android.inputmethodservice.KeyboardView
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Types [text] on the on-screen number pad [pad] as a finger does: each key ('<' the delete key) is tapped at its centre
 * where the pad draws it, and the touch goes to the pad's window there.
 */
fun typeOnKeys(pad: KeyboardView, text: String) {
    for (c in text) {
        val at = IntArray(2).also { pad.getLocationInWindow(it) } // the pad moves when the page above it changes
        // -5 is Keyboard.KEYCODE_DELETE. Every other character is matched by its char code against
        // the key's first code, and single() throws if the layout has no such key or more than
        // one.
        val key = pad.keyboard.keys.single { it.codes[0] == if (c == '<') -5 else c.code }
        // The x is the pad's window position plus its padding plus the key's offset in the
        // keyboard, plus half the key width (y likewise with the height). For example, a pad at
        // 0,600 with no padding and a 120x80 key at 240,0 gives a tap at 300,640.
        val x = at[0] + pad.paddingLeft + key.x + key.width / 2f
        val y = at[1] + pad.paddingTop + key.y + key.height / 2f
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // Both events share one down time and go through the root view, so whichever view lies
            // under x,y receives them as in a real tap.
            pad.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
        // Running the main looper after each key lets posted work finish before the next key's
        // position is read.
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** The number pad of the validation pool's PIN / OTP / card / ID pages edits its field at the cursor. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PinKeypadTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private val field = EditText(ctx)
    private val pad = KeyboardView(ctx, null)
    private val keys = KeyboardActionHandler(KeyboardBinder(pad, field))

    @Test
    fun digitsGoInAtTheCursorAndBackspaceRemovesTheOneBeforeIt() {
        keys.onKey('1'.code, intArrayOf())
        keys.onKey('3'.code, intArrayOf())
        // The cursor now sits between 1 and 3, so the next 2 goes in there: "13" becomes "123".
        field.setSelection(1)
        keys.onKey('2'.code, intArrayOf())
        assertEquals("123", field.text.toString())

        field.setSelection(2)
        // With the cursor after the 2, delete removes the character before it: "123" becomes "13".
        keys.onKey(-5, intArrayOf())
        assertEquals("13", field.text.toString())

        field.setSelection(0)
        // At position 0 there is nothing before the cursor, so delete leaves the text unchanged.
        keys.onKey(-5, intArrayOf())
        assertEquals("13", field.text.toString())
    }

    @Test
    fun doneHidesThePadAndTheSystemKeyboardStaysAway() {
        // The binder is expected to have turned off soft-input-on-focus on the field already,
        // before any key is pressed.
        assertFalse(field.showSoftInputOnFocus)
        keys.onKey(-10, intArrayOf())
        assertEquals(View.VISIBLE, pad.visibility)
        keys.onKey(-3, intArrayOf())
        assertEquals(View.GONE, pad.visibility)
    }
}
