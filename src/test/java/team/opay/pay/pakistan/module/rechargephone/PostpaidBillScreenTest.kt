package team.opay.pay.pakistan.module.rechargephone

import android.content.Intent
import android.net.Uri
import androidx.core.view.isVisible
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.home.trade.history.HistoryActivity
import team.opay.pay.pakistan.module.payment.PaymentMethodActivity
import team.opay.pay.pakistan.module.payment.bean.ConfirmOrderRsq
import unnamed.RechargePostProductRsq
import team.opay.pay.pakistan.module.rechargephone.fragment.RechargePhoneFragment
import team.opay.pay.pakistan.module.transfer.MoneyScreens
import team.opay.pay.pakistan.module.transfer.MoneyScreens.idleUntil

/**
 * Prepaid top-up from its link: the number's operator amounts, a tap opens the cashier with that amount's order.
 * The postpaid mobile bill: the number's operator is found, its bill is shown, and a tap on it opens the cashier with
 * the bill's order; the page's history entry opens the transaction history.
 */
@RunWith(RobolectricTestRunner::class)
class PostpaidBillScreenTest {
    private val backend = HomeBackend(mobile = "+923001239901")

    @After
    fun tearDown() = backend.stop()

    @Test
    fun prepaidLinksNumberGetsTheOperatorsAmountsAndATapOpensTheCashier() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("opay://phone_recharge_pre/entrance?phone=03001234567"))
        val screen = MoneyScreens.open(PhoneRechargePreActivity::class.java, link)
        val page = screen.supportFragmentManager.fragments.filterIsInstance<RechargePhoneFragment>().single()
        assertTrue(idleUntil { (page.view?.let { page.binding.amountList.childCount } ?: 0) > 0 })
        assertEquals("0300 1234567", page.binding.etNumber.text.toString())
        val amounts = page.binding.amountList.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        val fixed = (0 until amounts.itemCount).first { (amounts.getItem(it) as RechargePostProductRsq).orderAmount != "0" }
        page.binding.amountList.findViewHolderForAdapterPosition(fixed)!!.itemView.performClick()
        val cashier = MoneyScreens.nextScreen()!!
        assertEquals(PaymentMethodActivity::class.java.name, cashier.component!!.className)
        assertEquals((amounts.getItem(fixed) as RechargePostProductRsq).orderAmount,
            cashier.getParcelableExtra<ConfirmOrderRsq>("key_data")!!.orderAmount)
    }

    @Test
    fun numbersBillIsShownAndPaidAtTheCashier() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("opay://phone_recharge_post/entrance"))
            .setClass(RuntimeEnvironment.getApplication(), PhoneRechargePostActivity::class.java)
        val screen = MoneyScreens.open(PhoneRechargePostActivity::class.java, intent)
        val page = screen.supportFragmentManager.fragments.filterIsInstance<RechargePhoneFragment>().single()
        // the operators are loaded before the number is typed
        assertTrue(idleUntil { page.view != null })
        MoneyScreens.pause(2_000)
        page.binding.etNumber.setText("0300 1234567")
        assertTrue(idleUntil { page.binding.clBottomProduct.isVisible && page.binding.tvTopAmount.text.isNotEmpty() }) // the bill amount is in

        page.binding.clBottomProduct.performClick()
        val cashier = MoneyScreens.nextScreen() ?: throw AssertionError("toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() +
            " error=" + page.binding.tvError.isVisible + " " + page.binding.tvError.text + " dialogs=" +
            page.childFragmentManager.fragments + screen.supportFragmentManager.fragments)
        assertEquals(PaymentMethodActivity::class.java.name, cashier.component!!.className)

        // the page's history entry (the bills catalogue's link, kept when the billers are synced) opens the history
        assertTrue(idleUntil { screen.binding.tvHistory.isVisible })
        screen.binding.tvHistory.performClick()
        assertEquals(HistoryActivity::class.java.name, MoneyScreens.nextScreen()!!.resolveActivity(screen.packageManager)?.className)
    }
}
