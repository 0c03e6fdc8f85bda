/*
 * Calls the level-0 form's input filters the way a text field would on a fresh insertion, and
 * matches names against NameInputFilter.nameRegex. It covers what the CNIC and name rows let
 * through or reject, and which names count as complete.
 */
package team.opay.pay.pakistan.module.kyc

import android.app.Application
import android.text.SpannableString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.FilterHolder
import unnamed.NameInputFilter

/** The KYC level-0 form's input rules: what the CNIC and name rows accept, and when a name is complete. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KycFormInputTest {
    /**
     * The filter sees the whole text as one insertion into an empty field at 0..0. As with
     * Android's InputFilter, null means the insertion is kept as typed.
     */
    private fun typed(filter: NameInputFilter, text: String): CharSequence? =
        filter.filter(text, 0, text.length, SpannableString(""), 0, 0)

    @Test
    fun cnicRowTakesDigitsAndDashesIgnoringSpacesAndDropsSymbols() {
        val cnic = FilterHolder.cnicInputFilter
        assertEquals("35202-1234567-1", typed(cnic, "35202-1234567-1"))
        // A space does not reject the insertion, and the returned text keeps it.
        assertEquals("352 02", typed(cnic, "352 02"))
        // One symbol rejects the whole insertion, which is replaced by the empty string.
        assertEquals("", typed(cnic, "3520#"))
    }

    @Test
    fun nameRowKeepsLettersAndSpacesAndDropsDigits() {
        val name = FilterHolder.textInputFilter
        // A valid name returns null, but one digit turns the whole insertion into an empty string.
        assertNull(typed(name, "Ali Khan"))
        assertEquals("", typed(name, "Ali2"))
        assertTrue("Ali Khan".matches(NameInputFilter.nameRegex))
        assertFalse("".matches(NameInputFilter.nameRegex))
        assertFalse("Ali_".matches(NameInputFilter.nameRegex))
    }
}
