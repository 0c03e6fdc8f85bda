/*
 * These Robolectric tests drive CodeInputField through its inner editText, reading back code,
 * isCodeComplete, fieldViews and the two callbacks. JUnit builds a fresh test instance for every
 * test method, so each test gets its own field. Each field is themed with AppTheme and gets one
 * pre-draw dispatch before any test types into it.
 */
package team.opay.pay.pakistan.widget.edittext

import android.app.Application
import android.view.inputmethod.EditorInfo
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.pakistan.PakistanApplication
import team.opay.pay.pakistan.R

/** The PIN / OTP boxes: typed digits fill one box each, the code stops at fieldCount, Done reaches the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CodeInputFieldTest {
    /**
     * The ConfigStorage context and PakistanApplication.app are assigned inside let, so both are
     * set before the CodeInputField constructor runs.
     */
    private val field = RuntimeEnvironment.getApplication().let { app ->
        ConfigStorage.getInstance().context = app
        PakistanApplication.app = app
        CodeInputField(ContextThemeWrapper(app, R.style.AppTheme), null).also { it.viewTreeObserver.dispatchOnPreDraw() }
    }

    @Test
    fun digitsFillTheBoxesUpToTheCountAndReportEachEdit() {
        var edits = 0
        var done = 0
        field.onCodeEdited = { edits++ }
        field.onActionDone = { done++ }

        field.editText.setText("12")
        assertEquals("12", field.code)
        assertFalse(field.isCodeComplete())
        // "12" plus "34567" makes seven digits, but the assertion expects six, so the field keeps
        // only as many digits as it has boxes.
        field.editText.append("34567")
        assertEquals("123456", field.code)
        assertTrue(field.isCodeComplete())
        assertEquals(listOf("1", "2", "3", "4", "5", "6"), field.fieldViews.map { it.text.toString() })
        // This is a lower bound only: setText and append must each report at least once, without
        // fixing how many reports one change produces.
        assertTrue(edits >= 2)

        field.clearCode()
        assertEquals("", field.code)
        assertEquals("", field.fieldViews[0].text.toString())

        // Done is sent after clearCode, so onActionDone is expected to fire even when the code is
        // empty.
        field.editText.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals(1, done)
    }

    @Test
    fun aCodeFilledOverTypedDigitsReadsAsFilled() {
        field.editText.setText("12")
        // fillCode over two typed digits replaces them rather than appending to them, as the
        // expected "123456" shows.
        field.fillCode("123456")
        assertEquals("123456", field.code)
    }
}
