/*
 * Drives unlinking a bank card under Robolectric against the HomeBackend server, in the same shape
 * as the bank account case. A card is linked on the server, CardActivity's first row is tapped,
 * and the recorded intent builds BankCardDetailActivity. Its delete is confirmed in a
 * TwoButtonDialog, and the server's card list must then be empty while the detail screen finishes.
 */
package team.opay.pay.pakistan.module.card

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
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
import team.opay.pay.pakistan.widget.TwoButtonDialog
import unnamed.ViewIds3
import team.opay.pay.pakistan.module.transfer.MoneyScreens.idleUntil

/**
 * Unlinking a bank card from its screens: the linked cards page (opay://card) opens the tapped card's
 * detail, whose delete asks first; once confirmed the card is gone from the server.
 */
@RunWith(RobolectricTestRunner::class)
class BankCardUnlinkTest {
    private val backend = HomeBackend()

    @After
    fun tearDown() = backend.stop()


    /**
     * Counts linked cards straight from the server's data.rows, independent of any screen.
     */
    private fun linkedCards() = backend.post("/api/user/bankcard/list", "{}").getAsJsonObject("data").getAsJsonArray("rows")

    @Test
    fun cardOpenedFromTheListIsUnlinkedAfterConfirmation() {
        // The bind body sends the card number with spaces, while the method number for the confirm
        // step is the same number without them.
        LinkOnServer.link(backend, "/api/user/bankcard/bind", """{"cardNo":"4567 1234 1234 1234","expiryYear":"30","expiryMonth":"12"}""",
            "BankCard", "4567123412341234")
        assertEquals(1, linkedCards().size())

        val list = Robolectric.buildActivity(CardActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(ViewIds3.egypt_card_recyclerview)
        // Waits for adapter data and a drawn child; tapping getChildAt(0) before a row is laid out
        // would fail.
        assertTrue("rows ${rows.adapter?.itemCount}, shown ${rows.childCount}",
            idleUntil { (rows.adapter?.itemCount ?: 0) > 0 && rows.childCount > 0 })
        rows.getChildAt(0).performClick()
        // Takes the intent the list recorded, so the detail screen below gets the tapped card's
        // extras.
        val opened = shadowOf(list).nextStartedActivity
        assertEquals(BankCardDetailActivity::class.java.name, opened.component!!.className)

        val detail = Robolectric.buildActivity(BankCardDetailActivity::class.java, opened).setup().get()
        val page = detail.supportFragmentManager.fragments.filterIsInstance<BankCardDetailFragment>().single()
        page.binding.ivDelete.performClick()
        // Lets the delete tap's posted work add the dialog before it is searched for.
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = detail.supportFragmentManager.fragments.filterIsInstance<TwoButtonDialog>().single()
        confirm.requireView().findViewById<View>(ViewIds3.confirm).performClick()

        // Both conditions must hold together: the server no longer lists the card and the detail
        // screen has closed.
        assertTrue(idleUntil { linkedCards().size() == 0 && detail.isFinishing })
    }
}
