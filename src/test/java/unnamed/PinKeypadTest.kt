package unnamed

import android.app.Application
import android.inputmethodservice.KeyboardView
import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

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
        field.setSelection(1)
        keys.onKey('2'.code, intArrayOf())
        assertEquals("123", field.text.toString())

        field.setSelection(2)
        keys.onKey(-5, intArrayOf())
        assertEquals("13", field.text.toString())

        field.setSelection(0)
        keys.onKey(-5, intArrayOf())
        assertEquals("13", field.text.toString())
    }

    @Test
    fun doneHidesThePadAndTheSystemKeyboardStaysAway() {
        assertFalse(field.showSoftInputOnFocus)
        keys.onKey(-10, intArrayOf())
        assertEquals(View.VISIBLE, pad.visibility)
        keys.onKey(-3, intArrayOf())
        assertEquals(View.GONE, pad.visibility)
    }
}
