/*
 * Drives unlinking a bank account under Robolectric against the HomeBackend server. One account is
 * linked on the server first, AccountListActivity is built and its first row tapped, and the
 * recorded intent is replayed into BankAccountDetailActivity. There the delete is confirmed
 * through the TwoButtonDialog. The account count is read from the server before and after, so the
 * test checks server state as well as the screens, and the backend is stopped after each test.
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
 * Unlinking a bank account as the user does it: the account list opens the tapped account's detail,
 * its delete button asks for confirmation, and the confirmed account is gone from the server.
 */
@RunWith(RobolectricTestRunner::class)
class BankAccountUnlinkTest {
    private val backend = HomeBackend()

    @After
    fun tearDown() = backend.stop()


    /**
     * Asks the server directly with the backend's session; the size of data.rows is the number of
     * linked accounts.
     */
    private fun linkedAccounts() = backend.post("/api/user/bank/account/list", "{}").getAsJsonObject("data").getAsJsonArray("rows")

    @Test
    fun accountOpenedFromTheListIsUnlinkedAfterConfirmation() {
        LinkOnServer.link(backend, "/api/user/bank/account/bind", """{"bankCode":"HBL","bankAccount":"12345678901234"}""", "BankAccount", "HBL")
        assertEquals(1, linkedAccounts().size())

        val list = Robolectric.buildActivity(AccountListActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(ViewIds3.egypt_card_recyclerview)
        // Needs both adapter data and a laid-out row, since getChildAt(0) below needs a drawn
        // child; the message shows both counts if the wait runs out.
        assertTrue("rows ${rows.adapter?.itemCount}, shown ${rows.childCount}", idleUntil { (rows.adapter?.itemCount ?: 0) > 0 && rows.childCount > 0 })
        rows.getChildAt(0).performClick()
        // Robolectric records started activities instead of launching them, so the recorded intent
        // is taken here and its extras carry the tapped account into the detail screen.
        val opened = shadowOf(list).nextStartedActivity
        assertEquals(BankAccountDetailActivity::class.java.name, opened.component!!.className)

        val detail = Robolectric.buildActivity(BankAccountDetailActivity::class.java, opened).setup().get()
        val page = detail.supportFragmentManager.fragments.filterIsInstance<BankAccountDetailFragment>().single()
        page.binding.ivDelete.performClick()
        // Runs the work posted by the delete click, so the confirmation dialog is in the fragment
        // manager before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = detail.supportFragmentManager.fragments.filterIsInstance<TwoButtonDialog>().single()
        confirm.requireView().findViewById<View>(ViewIds3.confirm).performClick()

        // Passes only when the server list is empty and the detail screen is finishing; the server
        // is queried again on every round of the wait.
        assertTrue(idleUntil { linkedAccounts().size() == 0 && detail.isFinishing })
    }
}
