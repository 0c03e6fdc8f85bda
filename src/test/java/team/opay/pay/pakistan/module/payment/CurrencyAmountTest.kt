/*
 * Checks that amounts held as paisa strings are shown as rupees. It also checks how CurrencyAmount
 * arithmetic and comparison treat scale, currency, null, zero and non-numeric input. Each test
 * sets the application object before it builds any amount.
 */
package team.opay.pay.pakistan.module.payment

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import team.opay.pay.pakistan.PakistanApplication
import unnamed.formatCentsToAmount

/** Amounts travel in paisa and are shown as rupees with two decimals. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CurrencyAmountTest {
    @Test
    fun paisaShowAsGroupedRupeesWithTwoDecimals() {
        PakistanApplication.app = RuntimeEnvironment.getApplication()
        // 12345 paisa divided by 100 gives 123.45.
        assertEquals("123.45", CurrencyAmount.createPkr("12345").formatAmount)
        // 100000 paisa gives 1,000.00: thousands are grouped with a comma and both decimals are
        // kept.
        assertEquals("1,000.00", CurrencyAmount.createPkr("100000").formatAmount)
        // Text that is not a number formats as zero instead of throwing.
        assertEquals("0.00", "not a number".formatCentsToAmount())
        // divideAmount drops trailing zeros, so 150 paisa comes out as 1.5, not 1.50.
        assertEquals("1.5", CurrencyAmount.createPkr("150").divideAmount())
    }

    @Test
    fun arithmeticKeepsTheCurrencyAndComparesByValue() {
        PakistanApplication.app = RuntimeEnvironment.getApplication()
        val ten = CurrencyAmount.createPkr("10")
        // The sum keeps the left operand's currency: 10 PKR plus 2.5 USD equals 12.5 PKR.
        assertEquals(CurrencyAmount("PKR", "12.5"), ten + CurrencyAmount("USD", "2.5"))
        assertEquals(CurrencyAmount("PKR", "10"), ten - null)
        assertEquals("3", (ten / CurrencyAmount.createPkr("3")).value) // keeps the dividend's scale
        assertEquals("10", (ten / CurrencyAmount.createPkr("0")).value) // no division by zero
        // Comparison goes by numeric value, so 1.0 and 1 compare equal even though their scales
        // differ.
        assertEquals(0, CurrencyAmount.createPkr("1.0").compareTo(CurrencyAmount.createPkr("1")))
        // A value that does not parse never counts as positive.
        assertTrue(!CurrencyAmount.createPkr("abc").positive)
    }
}
