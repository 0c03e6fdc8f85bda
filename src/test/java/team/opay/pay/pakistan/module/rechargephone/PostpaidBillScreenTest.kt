package team.opay.pay.pakistan.module.rechargephone

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import com.chad.library.adapter.base.BaseQuickAdapter
import team.opay.pay.pakistan.module.rechargephone.bean.BillInfo
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.module.billpayment.BillPaymentActivity
import team.opay.pay.pakistan.module.home.BillDataAsyncViewModel
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.recharge.RechargePostActivity
import team.opay.pay.pakistan.module.home.trade.history.HistoryActivity
import team.opay.pay.pakistan.module.payment.PaymentMethodActivity
import team.opay.pay.pakistan.module.payment.bean.ConfirmOrderRsq
import unnamed.RechargePostProductRsq
import team.opay.pay.pakistan.module.rechargephone.fragment.RechargePhoneFragment
import team.opay.pay.pakistan.module.transfer.MoneyScreens
import team.opay.pay.pakistan.module.transfer.MoneyScreens.idleUntil
import unnamed.ResourceIds
import unnamed.SettingsStore

/**
 * Prepaid top-up from its link: a saved number is deleted from the recent numbers the number field offers; the number's
 * operator amounts (and no bill), a tap opens the cashier with that amount's order; a postpaid number there is sent,
 * after the error dialog, to the postpaid page. The postpaid mobile bill from
 * the bills page's Mobile category: the operator's page finds the number's bill, and a tap on it opens the cashier with
 * the bill's order; the page's history entry opens the transaction history.
 */
@RunWith(RobolectricTestRunner::class)
class PostpaidBillScreenTest {
    private val backend = HomeBackend(mobile = "+923001239901")

    @After
    fun tearDown() = backend.stop()

    private fun topUpPage(phone: String): Pair<PhoneRechargePreActivity, RechargePhoneFragment> {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("opay://phone_recharge_pre/entrance?phone=$phone"))
        val screen = MoneyScreens.open(PhoneRechargePreActivity::class.java, link)
        val page = screen.supportFragmentManager.fragments.filterIsInstance<RechargePhoneFragment>().single()
        assertTrue(idleUntil { (page.view?.let { page.binding.amountList.childCount } ?: 0) > 0 })
        return screen to page
    }

    /** Taps the first fixed amount of the top-up page; returns it. */
    private fun tapFixedAmount(page: RechargePhoneFragment): RechargePostProductRsq {
        val amounts = page.binding.amountList.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        val fixed = (0 until amounts.itemCount).first { (amounts.getItem(it) as RechargePostProductRsq).orderAmount != "0" }
        page.binding.amountList.findViewHolderForAdapterPosition(fixed)!!.itemView.performClick()
        return amounts.getItem(fixed) as RechargePostProductRsq
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun prepaidLinksNumberGetsTheOperatorsAmountsAndATapOpensTheCashier() {
        backend.post("/api/userRechargeAccount/saveAccount", """{"accountNo":"03451234567","businessType":"Mobile"}""")
        SettingsStore.prefs.edit().putString("phone", "+923001239901").commit() // the own number heads the recent numbers
        val (screen, page) = topUpPage("03001234567")
        // the number field offers the recent numbers; a saved one is deleted by its icon, after the confirmation
        MoneyScreens.tapAt(page.binding.etNumber)
        val recent = page.binding.recentlyPhone.findViewById<RecyclerView>(R.id.phone_recycle_view)
        val delete = { (0 until recent.childCount).map { recent.getChildAt(it).findViewById<View>(R.id.tvDelete) }.singleOrNull { it.isShown } }
        assertTrue(idleUntil { delete() != null })
        // the page is drawn with the recent numbers (their list keeps its scrollbar shown); their Delete all has its words
        screen.window.decorView.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
        val deleteAll = page.binding.recentlyPhone.findViewById<TextView>(R.id.tvDeleteAll)
        assertEquals(screen.getString(R.string.tap_delete_all), deleteAll.text.toString())
        // Delete all asks its question; Cancel keeps the numbers
        MoneyScreens.pause(600) // a tap within half a second of the clock's start is dropped
        MoneyScreens.tapAt(deleteAll)
        assertTrue(MoneyScreens.texts(MoneyScreens.dialogRoot(screen)).contains("Remove all your recent numbers?"))
        MoneyScreens.click({ MoneyScreens.dialogRoot(screen) }, screen.getString(ResourceIds.AXEc1P08Tc))
        MoneyScreens.tapAt(delete()!!)
        MoneyScreens.click({ MoneyScreens.dialogRoot(screen) }, screen.getString(ResourceIds.ZyDgl6DUI6))
        val numbers = { (recent.adapter as BaseQuickAdapter<*, *>).data.map { (it as BillInfo).accountNo } }
        assertTrue(numbers().toString(), idleUntil { "03451234567" !in numbers() })
        assertEquals("0300 1234567", page.binding.etNumber.text.toString())
        // a prepaid number has no bill to show
        val topUp = ViewModelProvider(screen)[PhoneRechargeViewModel::class.java]
        assertTrue(idleUntil { topUp.mobileBill.value != null })
        assertFalse(page.binding.clBottomProduct.isVisible)

        val fixed = tapFixedAmount(page)
        val cashier = MoneyScreens.nextScreen()!!
        assertEquals(PaymentMethodActivity::class.java.name, cashier.component!!.className)
        assertEquals(fixed.orderAmount, cashier.getParcelableExtra<ConfirmOrderRsq>("key_data")!!.orderAmount)
    }

    @Test
    fun postpaidNumberOnTheTopUpPageIsSentToThePostpaidPage() {
        val (screen, page) = topUpPage("03009234567")
        tapFixedAmount(page)
        MoneyScreens.click({ MoneyScreens.dialogRoot(screen) }, screen.getString(ResourceIds.to_monile_bill))
        val next = MoneyScreens.nextScreen()!!
        assertEquals(PhoneRechargePostActivity::class.java.name, next.resolveActivity(screen.packageManager)?.className)
        assertEquals("03009234567", next.data!!.getQueryParameter("phone"))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun mobileBillersBillIsShownAndPaidAtTheCashier() {
        BillDataAsyncViewModel.dataLoaded = false // a fresh process: the billers are synced into this test's database
        val bills = MoneyScreens.open(BillPaymentActivity::class.java)
        MoneyScreens.click({ bills.window.decorView }, "Mobile")
        val billers = MoneyScreens.open(RechargePostActivity::class.java, MoneyScreens.nextScreen()!!)
        MoneyScreens.click({ billers.window.decorView }, "Jazz")
        val link = MoneyScreens.nextScreen()!!
        assertEquals(PhoneRechargePostActivity::class.java.name, link.resolveActivity(billers.packageManager)?.className)
        val screen = MoneyScreens.open(PhoneRechargePostActivity::class.java, link)
        val page = screen.supportFragmentManager.fragments.filterIsInstance<RechargePhoneFragment>().single()
        // the operators are loaded before the number is typed
        assertTrue(idleUntil { page.view != null })
        MoneyScreens.pause(2_000)
        page.binding.etNumber.setText("0300 9234567")
        assertTrue(page.binding.dynamicFieldsView.binding.loadview.rotateAnimator!!.isStarted) // the logo spins while the bill loads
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
