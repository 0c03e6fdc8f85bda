/*
 * Checks the e-mail statement page opened by the history screen's mail icon. The test types an
 * invalid address, presses send and expects the inline error. It then types a valid one and waits
 * for the result sheet with the server's answer. Last, it presses OK on the sheet and checks that
 * the page finishes.
 */
package team.opay.pay.pakistan.module.home.trade.history

import android.os.Looper
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.module.transfer.MoneyScreens
import team.opay.pay.pakistan.module.transfer.MoneyScreens.idleUntil

/**
 * The e-mail statement as the history screen's mail icon opens it: an address that is not one is
 * refused on the page; a good one is sent, the result sheet shows the server's answer and its OK
 * closes the page.
 */
@RunWith(RobolectricTestRunner::class)
class SendTradeEmailTest {
    private val backend = HomeBackend()

    @After
    fun tearDown() = backend.stop()


    @Test
    fun statementIsMailedToTheAddressTyped() {
        val activity = Robolectric.buildActivity(SendTradeEmailActivity::class.java).setup().get()
        val page = activity.binding

        assertEquals(activity.getString(R.string.please_enter_your_email), page.etPhone.hint)
        // "me@example" has no dot in its domain, so the page refuses it.
        page.etPhone.setText("me@example")
        MoneyScreens.tapAt(page.btnSend)
        // The looper runs so the error view is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.bivTvError.isShown)

        page.etPhone.setText("me@example.com")
        MoneyScreens.tapAt(page.btnSend)
        // The sheet appears only after the server answers, so the test waits for it.
        assertTrue(idleUntil { activity.supportFragmentManager.fragments.any { it is BottomStatusDialog } })
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<BottomStatusDialog>().single()
        // The server's answer names the address that was typed.
        assertEquals("Your statement was sent to me@example.com", sheet.binding.serviceText.text.toString())

        sheet.binding.btOk.performClick()
        assertTrue(idleUntil { activity.isFinishing })
    }
}
