/*
 * Checks the cashback earned on a bill paid by card, both on the main screen's Rewards tab and in
 * the cashback bill activity. The init block creates a utilities order, confirms it with a new
 * card and authorises it with the OTP the backend texted. Both tests only read what that payment
 * produced. Amounts are in hundredths of a rupee, so "2150" is Rs 21.50, which is 1 % of the Rs
 * 2,150 bill.
 */
package team.opay.pay.pakistan.module.home.reward

import backend.BackendServer
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import team.opay.pay.pakistan.module.home.HomeBackend
import unnamed.CashBackTransaction
import team.opay.pay.pakistan.module.home.PakistanMainActivity
import team.opay.pay.pakistan.module.transfer.MoneyScreens.idleUntil
import team.opay.pay.pakistan.module.transfer.MoneyScreens.open
import team.opay.pay.pakistan.module.transfer.MoneyScreens.texts

/**
 * Cashback of an electricity bill (Rs 2,150 due on this account) paid by card, 1 % of it: the Rewards tab lists it
 * with the activities' text, and the cashback bill (opay://cashback_bill) lists it under its month.
 */
@RunWith(RobolectricTestRunner::class)
class CashBackBillTest {
    private val backend = HomeBackend()

    init {
        // confirmOrder returns the payOrderNo, which the confirm and auth calls then both use.
        val order = backend.post("/api/utilities/confirmOrder", """{"productId":"B100P","accountNo":"12345678901234"}""")
            .getAsJsonObject("data").get("payOrderNo").asString
        backend.post("/api/payment/confirm", """{"payOrderNo":"$order","payMethod":"NEW_BANK_CARD",
            "payMethodInfo":{"methodNo":"4567123412341234","expiryYear":"30","expiryMonth":"12","cvv":"123"}}""")
        // lastOtp reads the code sent for the confirm call above, so auth has to come after
        // confirm.
        backend.post("/api/payment/auth", """{"payOrderNo":"$order","authType":"OTP","authValue":"${BackendServer.lastOtp(backend.mobile)}"}""")
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun rewardsTabListsTheCashbackOfThePaidBill() {
        // pinLoginToMain gives the intent that opens the main screen as a logged-in user.
        val main = open(PakistanMainActivity::class.java, backend.pinLoginToMain())
        // The bottom-bar button at index 3 brings up the Rewards tab, which the next line looks
        // up.
        main.binding.bottomBar.getChildAt(3).performClick()
        val page = main.supportFragmentManager.fragments.filterIsInstance<RewardsFragment>().single().binding
        // A non-empty adapter shows that the rewards list has loaded, and only then are the texts
        // read.
        assertTrue(idleUntil { (page.rvRewards.adapter?.itemCount ?: 0) > 0 })
        assertEquals("1% back on every payment, up to Rs 50.00 an order", page.tvContent.text.toString())
        assertEquals("1", page.tvUserId.text.toString())
        val row = texts(page.rvRewards)
        // The row's texts go in the failure message; the amount matches the 1 % of Rs 2,150.
        assertTrue(row.toString(), row.any { it.startsWith("Cashback on") } && "+Rs 21.50" in row)
    }

    @Test
    fun cashbackOfAPaidBillIsListed() {
        // The activity is built directly, without the deep link, so this checks only the list it
        // loads itself.
        val activity = Robolectric.buildActivity(CashBackBillActivity::class.java).setup().get()
        val adapter = activity.binding.recycleView.adapter as BaseQuickAdapter<*, *>
        // An "IN" row is the cashback earned; the wait ends when the payment's cashback has been
        // listed.
        assertTrue(idleUntil { adapter.data.any { (it as CashBackTransaction).flowType == "IN" } })
        val rows = adapter.data.map { it as CashBackTransaction }
        val earned = rows.single { it.flowType == "IN" }
        assertTrue(earned.name, earned.name!!.startsWith("Cashback on"))
        // itemType 2 marks a transaction row.
        assertEquals(2, earned.itemType)
        assertEquals("2150", earned.amount?.value)
        // The first row has itemType 1: the month heading. Its monthlyEarn (2150) is the sum of
        // that month's cashback, which is just this one payment.
        assertEquals(1, rows.first().itemType)
        assertEquals(2150L, rows.first().monthlyEarn)
    }
}
