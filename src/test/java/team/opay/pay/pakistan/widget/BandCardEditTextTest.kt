/*
 * A Robolectric test that puts raw digit strings into BandCardEditText. For each input it checks
 * two things: the grouped text the field shows, and the bankCardText it returns. The first input
 * is a clean sixteen-digit number; the second has irregular spaces.
 */
package team.opay.pay.pakistan.widget

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import team.opay.pay.pakistan.PakistanApplication

/** The card number field shows the digits in groups of four and hands back the bare number. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BandCardEditTextTest {
    @Test
    fun numberIsGroupedByFourWhateverSpacesWereTypedAndReadBackWithout() {
        val app = RuntimeEnvironment.getApplication()
        // The application is stored globally before the field is constructed, so anything the
        // widget reads from PakistanApplication.app while being built sees this Robolectric
        // application.
        PakistanApplication.app = app
        val field = BandCardEditText(app, null)

        field.setText("1234567890123456")
        assertEquals("1234 5678 9012 3456", field.text.toString())
        assertEquals("1234567890123456", field.bankCardText)

        // Nine digits typed as groups of 2, 3 and 4 are expected to be regrouped as 4, 4 and 1, so
        // the last group may be shorter than four.
        field.setText("12 345 6789")
        assertEquals("1234 5678 9", field.text.toString())
        assertEquals("123456789", field.bankCardText)
    }
}
