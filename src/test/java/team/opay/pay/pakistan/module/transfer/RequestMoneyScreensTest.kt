/*
 * Runs request-money end to end through the real activities against the backend. The backend's own
 * user is the requester, and a second registered user is the payer. sendRequest drives the
 * requester's screens and returns the order number from the detail screen it opens. The payer side
 * finds the request in the payer's transaction list over HTTP, switches the stored access token to
 * the payer, and opens the detail page. Statuses and balances are then read by direct calls as
 * each user.
 */
package team.opay.pay.pakistan.module.transfer

import android.content.Intent
import androidx.fragment.app.DialogFragment
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowApplication
import team.opay.pay.pakistan.module.addmoney.RequestMoneyActivity
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.home.trade.history.PakistanTradeDetailActivity
import team.opay.pay.pakistan.module.payment.PaymentMethodActivity
import team.opay.pay.pakistan.module.transfer.MoneyScreens.click
import team.opay.pay.pakistan.module.transfer.MoneyScreens.follow
import team.opay.pay.pakistan.module.transfer.MoneyScreens.idle
import team.opay.pay.pakistan.module.transfer.MoneyScreens.idleUntil
import team.opay.pay.pakistan.module.transfer.MoneyScreens.nextScreen
import team.opay.pay.pakistan.module.transfer.MoneyScreens.open
import unnamed.SettingsStore

/**
 * Request money as the screens run it (the real Application and its Hilt graph, against the stand-in):
 * the requester types the payer's number, enters the amount and purpose and sends the request; the payer
 * opens it from the detail page and declines it, or approves it and pays it in the cashier: the payer's result shows
 * it paid with its amount, and the requester's request is settled with the money.
 */
@RunWith(RobolectricTestRunner::class)
class RequestMoneyScreensTest {
    private val backend = HomeBackend()
    private val requesterToken = backend.token
    /**
     * JUnit builds a new instance for each test, so these fields run again before every test,
     * including the payer's registration.
     */
    private val payerToken = MoneyScreens.register(backend, "+923001230002")

    @After
    fun tearDown() = backend.stop()

    /** The requester asks 03001230002 for Rs 250 and confirms the sent dialog; returns the request's order number. */
    private fun sendRequest(): String {
        SettingsStore.setUserKycLevel(1)
        val search = open(RequestMoneyActivity::class.java)
        assertEquals("Enter name or phone number", search.binding.editSearch.hint.toString())
        search.binding.editSearch.setText("03001230002")
        // One looper slice lets the search row update for the typed number.
        idle()
        assertEquals("Transfer to", search.binding.tvTransferTo.text.toString())
        // the full number's row offers its Request; the page says requests are free
        assertEquals(listOf("Request", "Request money for free"), listOf(search.binding.tvTransfer, search.binding.tvTransferFree)
            .map { if (it.isShown) it.text.toString() else "" })
        MoneyScreens.tapAt(search.binding.viewTransfer)
        // The cast fails if the tap opened any screen other than the transfer detail.
        val detail = follow() as AATransferDetailActivity
        assertEquals("03001230002", detail.binding.tvPhone.text.toString())

        detail.binding.etInputMoney.setText("250")
        assertTrue(idleUntil { detail.binding.etInputMoney.hint?.isNotEmpty() == true })
        // a purpose is asked for (the bundled list until the server's is cached)
        assertFalse(detail.binding.btConfirm.isEnabled)
        MoneyScreens.tapAt(detail.binding.etNumber)
        // Tapping the purpose field shows a popup list; choose lays it out and clicks the entry.
        MoneyScreens.choose("Bill sharing")
        assertTrue(detail.binding.btConfirm.isEnabled)
        detail.binding.btConfirm.performClick()

        assertTrue(idleUntil { detail.supportFragmentManager.findFragmentByTag("request_money") != null })
        val sent = detail.supportFragmentManager.findFragmentByTag("request_money") as DialogFragment
        sent.requireDialog().findViewById<android.view.View>(unnamed.ViewIds3.btOK).performClick()
        // OK on the sent dialog starts the transaction detail screen, and its order_no extra is
        // the request's order number.
        val opened = nextScreen()!!
        assertEquals(PakistanTradeDetailActivity::class.java.name, opened.component!!.className)
        return opened.getStringExtra("order_no")!!
    }

    /** The payer's side of the request: the open request in the payer's own transaction list. */
    private fun payerOpensTheRequest(): PakistanTradeDetailActivity {
        // Reads the payer's first page of 20 transactions as the payer; single fails unless
        // exactly one row is RequestMoney.
        val rows = MoneyScreens.postAs(backend, payerToken, "/api/transaction/list", """{"pageNum":1,"pageSize":20}""")
            .getAsJsonObject("data").getAsJsonArray("rows")
        val request = rows.map { it.asJsonObject }.single { it.get("businessType")?.asString == "RequestMoney" }
        // Switches the stored access token, so the page's own requests are made as the payer.
        SettingsStore.setAccess(payerToken)
        val intent = Intent(RuntimeEnvironment.getApplication(), PakistanTradeDetailActivity::class.java)
            .putExtra("order_no", request.get("orderNo").asString)
        return open(PakistanTradeDetailActivity::class.java, intent)
    }

    /**
     * Reads the order's status as the requester sees it.
     */
    private fun requesterStatus(orderNo: String) =
        MoneyScreens.postAs(backend, requesterToken, "/api/transaction/detail", """{"orderNo":"$orderNo"}""")
            .getAsJsonObject("data").get("status").asString

    @Test
    fun payerDeclinesTheRequest() {
        val mine = sendRequest()
        // A freshly sent request reads PENDING for the requester.
        assertEquals("PENDING", requesterStatus(mine))

        val page = payerOpensTheRequest()
        // Decline on the page only opens a confirmation dialog.
        click({ page.window.decorView }, "Decline")
        // the confirm dialog's Decline button declines
        val dialog = MoneyScreens.dialogRoot(page)
        click({ dialog }, page.getString(team.opay.pay.pakistan.R.string.str_decline))
        // Declining shows as FAIL for the requester; the status is polled until it changes.
        assertTrue(idleUntil { requesterStatus(mine) == "FAIL" })
    }

    @Test
    fun payerPaysTheApprovedRequestWhichIsSettled() {
        val mine = sendRequest()
        // the payer's wallet holds Rs 1,000
        val order = MoneyScreens.postAs(backend, payerToken, "/api/transaction/create",
            """{"orderAmount":100000,"serviceType":"AddMoneyWithCard"}""").getAsJsonObject("data").get("payOrderNo").asString
        MoneyScreens.postAs(backend, payerToken, "/api/payment/confirm", """{"payOrderNo":"$order","payMethod":"BankCard",""" +
            """"payMethodInfo":{"methodNo":"4111111111111111","expiryYear":"30","expiryMonth":"12","cvv":"123"}}""")
        MoneyScreens.postAs(backend, payerToken, "/api/payment/auth",
            """{"payOrderNo":"$order","authValue":"${BackendServer.lastOtp("+923001230002")}"}""")

        val page = payerOpensTheRequest()
        click({ page.window.decorView }, "Pay")
        // nextScreen consumes the cashier's intent, which is then handed to payFromBalance.
        val cashier = nextScreen()!!
        assertEquals(PaymentMethodActivity::class.java.name, cashier.component!!.className)
        // the payer's result reads paid for the request's amount, and the request is settled
        val result = MoneyScreens.payFromBalance(backend, cashier, payerToken, "x")
        // The Rs 250 request shows as 250.00 in the result's status view; the texts serve as the
        // failure message.
        assertTrue(MoneyScreens.texts(result.binding.statusView).toString(), MoneyScreens.texts(result.binding.statusView).any { "250.00" in it })
        assertEquals("SUCCESS", requesterStatus(mine))
        // Balances are in paisa: the requester gains 25000, and the payer keeps 100000 - 25000 =
        // 75000.
        assertEquals(25_000L, MoneyScreens.balance(backend, requesterToken))
        assertEquals(100_000L - 25_000, MoneyScreens.balance(backend, payerToken))
    }

    @Test
    fun aRequestWithAddToFavouritesTickedMakesOneFavourite() {
        SettingsStore.setUserKycLevel(1)
        val search = open(RequestMoneyActivity::class.java)
        search.binding.editSearch.setText("03001230002")
        idle()
        MoneyScreens.tapAt(search.binding.viewTransfer)
        val detail = follow() as AATransferDetailActivity
        detail.binding.etInputMoney.setText("250")
        assertTrue(idleUntil { detail.binding.etInputMoney.hint?.isNotEmpty() == true })
        MoneyScreens.tapAt(detail.binding.etNumber)
        MoneyScreens.choose("Bill sharing")
        // the box is drawn ticked beside its label: a tap clears it, a second ticks it again
        assertEquals("Add to favourites", detail.binding.tvSaveFav.text.toString())
        // The tick is carried by isSelected, not by a checked state.
        assertTrue(detail.binding.checkbox.isSelected)
        MoneyScreens.tapAt(detail.binding.checkbox)
        assertFalse(detail.binding.checkbox.isSelected)
        MoneyScreens.tapAt(detail.binding.checkbox)
        assertTrue(detail.binding.checkbox.isSelected)
        detail.binding.btConfirm.performClick()
        // Only waits for the sent dialog; the dialog is left open while a fresh search screen
        // opens.
        assertTrue(idleUntil { detail.supportFragmentManager.findFragmentByTag("request_money") != null })

        // Request money's Favourites tab lists the payer once
        val again = open(RequestMoneyActivity::class.java)
        // Tab 1 is Favourites.
        MoneyScreens.tapAt(again.binding.bankTabLayout.getTabAt(1)!!.view)
        // Texts of the item at adapter position 1 on the first pager page; empty while that item
        // is not bound.
        val favourites = { (again.binding.bankViewPager.getChildAt(0) as androidx.recyclerview.widget.RecyclerView)
            .findViewHolderForAdapterPosition(1)?.itemView?.let { MoneyScreens.texts(it) }.orEmpty() }
        // The payer's number appears grouped as 030 012 30002.
        assertTrue(idleUntil { "030 012 30002" in favourites() })
        MoneyScreens.pause(1000) // the server's list after any cached one
        // The number must appear exactly once, so a cached entry and the server's entry are not
        // both shown.
        assertEquals(favourites().toString(), 1, favourites().count { it == "030 012 30002" })
    }
}
