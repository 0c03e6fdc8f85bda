package team.opay.pay.pakistan.module.transfer

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.payment.PaymentMethodActivity
import team.opay.pay.pakistan.module.transfer.MoneyScreens.follow
import team.opay.pay.pakistan.module.transfer.MoneyScreens.idle
import team.opay.pay.pakistan.module.transfer.MoneyScreens.idleUntil
import team.opay.pay.pakistan.module.transfer.MoneyScreens.nextScreen
import team.opay.pay.pakistan.module.transfer.MoneyScreens.open

/** Transfer to another wallet user: the payee's number typed on the transfer page, the amount entered, the cashier opened with the order and drawing its lines. */
@RunWith(RobolectricTestRunner::class)
class WalletTransferScreensTest {
    private val backend = HomeBackend()

    init {
        MoneyScreens.register(backend, "+923001230002")
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun typedPayeeGetsTheAmountAndTheCashierOpens() {
        val search = open(AATransferActivity::class.java)
        search.binding.editSearch.setText("03001230002")
        idle()
        search.binding.viewTransfer.performClick()
        val detail = follow() as AATransferDetailActivity
        assertEquals("03001230002", detail.binding.tvPhone.text.toString())

        detail.binding.etInputMoney.setText("100")
        assertTrue(idleUntil { detail.binding.etInputMoney.hint?.isNotEmpty() == true })
        assertTrue(idleUntil { detail.binding.btConfirm.isEnabled })
        detail.binding.btConfirm.performClick()
        val cashier = nextScreen()!!
        assertEquals(PaymentMethodActivity::class.java.name, cashier.component!!.className)
        // the cashier draws the order's lines
        val page = open(PaymentMethodActivity::class.java, cashier)
        assertTrue(idleUntil { page.binding.headerLayout.binding.resultList.childCount > 0 })
    }
}
