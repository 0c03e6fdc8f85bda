/*
 * Checks DecimalInputFilter on a plain EditText by typing keys one at a time or by editing inside
 * the text, then reading what the field kept.
 */
package team.opay.pay.pakistan.module.payment

import android.app.Application
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import team.opay.pay.pakistan.PakistanApplication
import unnamed.DecimalInputFilter

/** The amount fields of add money, bill confirm and the amount dialog: digits, two decimals, at most Rs 1,000,000. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AmountInputRuleTest {
    private fun typed(vararg keys: String): String {
        // typed builds a fresh field on each call, so every assertion starts from empty text.
        PakistanApplication.app = RuntimeEnvironment.getApplication()
        val field = EditText(PakistanApplication.app).apply { filters = arrayOf(DecimalInputFilter()) }
        keys.forEach { field.append(it) }
        return field.text.toString()
    }

    @Test
    fun amountFieldKeepsTwoDecimalsAndTheMaximumAndRefusesOtherKeys() {
        // Keys are appended one by one, so each key is judged against the text so far. 12.345
        // keeps 12.34, the second dot in 12..5 is dropped, and a leading dot, a letter and a minus
        // are all refused, leaving 7.
        assertEquals("12.34", typed("1", "2", ".", "3", "4", "5"))
        assertEquals("12.5", typed("1", "2", ".", ".", "5"))
        assertEquals("7", typed(".", "7", "a", "-"))
        // 1000000 is the maximum and is kept, but an eighth key is refused. Seven nines would make
        // 9999999, so the seventh nine is dropped.
        assertEquals("1000000", typed("1", "0", "0", "0", "0", "0", "0", "1"))
        assertEquals("999999", typed("9", "9", "9", "9", "9", "9", "9"))
    }

    @Test
    fun aDigitTypedInsideTheAmountIsCheckedWhereItLands() {
        PakistanApplication.app = RuntimeEnvironment.getApplication()
        val field = EditText(PakistanApplication.app).apply { filters = arrayOf(DecimalInputFilter()) }
        field.append("100000.5")
        // Inserting 2 at the front would give 2100000.5, over the maximum, so the text stays the
        // same. Replacing the leading 1 with 9 gives 900000.5, which is kept.
        field.text.insert(0, "2")
        assertEquals("100000.5", field.text.toString())
        field.text.replace(0, 1, "9")
        assertEquals("900000.5", field.text.toString())
    }
}
