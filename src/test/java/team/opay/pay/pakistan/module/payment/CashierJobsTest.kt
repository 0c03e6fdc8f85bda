package team.opay.pay.pakistan.module.payment

import android.app.Activity
import android.content.Intent
import androidx.core.view.isVisible
import backend.BackendServer
import com.google.gson.Gson
import java.security.MessageDigest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import team.opay.pay.pakistan.module.account.login.validation.StartValidationPoolActivity
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.payment.bean.ConfirmOrderRsq
import team.opay.pay.pakistan.module.payment.dialog.PaymentWebDialog
import team.opay.pay.pakistan.module.paymentresult.PaymentResultActivity
import team.opay.pay.pakistan.module.paymentresult.SharePreviewActivity
import team.opay.pay.pakistan.module.transfer.MoneyScreens
import team.opay.pay.pakistan.module.transfer.MoneyScreens.idleUntil
import unnamed.PaymentMethodBean
import unnamed.ResourceIds4

/**
 * The cashier screen pays a bill's order: from the balance after the PIN (the result shows the cashback earned and
 * shares the receipt), by a saved card with the SMS code, or by a card its bank confirms on its 3-D Secure page;
 * without the PIN the balance is refused.
 */
@RunWith(RobolectricTestRunner::class)
class CashierJobsTest {
    private val pin = "1357"
    private val backend = HomeBackend(pin = pin)

    @After
    fun tearDown() = backend.stop()

    private fun md5(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    /** Money added from a new debit card [card], confirmed with the code sent by text or on its bank's page; the card is kept. */
    private fun addMoneyByCard(paisa: Long, card: String) {
        val payNo = backend.post("/api/transaction/create",
            """{"orderAmount":$paisa,"serviceType":"AddMoneyWithCard","businessType":"AddMoney"}""")
            .getAsJsonObject("data").get("payOrderNo").asString
        backend.post("/api/payment/confirm", """{"payOrderNo":"$payNo","payMethod":"NewBankCard",""" +
            """"payMethodInfo":{"methodNo":"$card","expiryYear":"30","expiryMonth":"12","cvv":"123","permitSave":"1"}}""")
        if (card.startsWith("5")) MoneyScreens.postAs(backend, "", "/api/payment/acs", """{"payNo":"$payNo"}""") // its bank's page
        else backend.post("/api/payment/auth", """{"payOrderNo":"$payNo","authType":"OTP","authValue":"${BackendServer.lastOtp(backend.mobile)}"}""")
    }

    private fun productId() = backend.post("/api/utilities/queryOnlineProductList", """{"billersId":"B100"}""")
        .getAsJsonArray("data")[0].asJsonObject.get("id").asString

    /** The order of LESCO account [account], as the bill's confirm screen places it. */
    private fun billOrder(account: String): ConfirmOrderRsq = Gson().fromJson(backend.post("/api/utilities/confirmIntegratedOrder",
        """{"accountNo":"$account","productId":"${productId()}"}""").getAsJsonObject("data"), ConfirmOrderRsq::class.java)

    private fun pinToken() = backend.post("/api/v1/validation/validate", """{"token":"","mobile":"${backend.mobile}","business":"PAY",""" +
        """"item":"PIN","params":{"value":"${md5(pin)}"}}""").getAsJsonObject("data").get("token").asString

    /** Opens the cashier with [order], pays with the method it shows after the PIN check; returns the cashier. */
    private fun payAfterThePin(order: ConfirmOrderRsq): PaymentMethodActivity {
        val cashier = MoneyScreens.open(PaymentMethodActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PaymentMethodActivity::class.java).putExtra("key_data", order))
        assertTrue(idleUntil { cashier.binding.btSubmit.isEnabled })
        cashier.binding.btSubmit.performClick()
        val pool = MoneyScreens.nextScreen()!!
        assertEquals(StartValidationPoolActivity::class.java.name, pool.component!!.className)
        shadowOf(cashier).receiveResult(pool, Activity.RESULT_OK, Intent().putExtra("success_token", pinToken()))
        return cashier
    }

    private fun resultReadsPaid(): PaymentResultActivity {
        val result = MoneyScreens.follow() as PaymentResultActivity
        val paid = result.getString(ResourceIds4.payment_successful)
        assertTrue(MoneyScreens.texts(result.window.decorView).toString(),
            idleUntil { MoneyScreens.find(result.window.decorView, paid) != null })
        return result
    }

    @Test
    fun billIsPaidFromTheBalanceAfterThePinAndTheResultShowsTheCashbackAndSharesTheReceipt() {
        addMoneyByCard(2_000_000, "4567123412341234")
        val order = billOrder("35012345678901")
        payAfterThePin(order)
        val result = resultReadsPaid()
        assertTrue(idleUntil { result.binding.cashView.clEarnCashback.isVisible })

        // the wallet paid the bill
        val balance = backend.post("/api/v1/account/amount", "").getAsJsonObject("data").get("generalAccount").asLong
        assertEquals(2_000_000L - order.payAmount!!.toLong(), balance)

        result.binding.btnDetail.performClick()
        val share = MoneyScreens.nextScreen()!!
        assertEquals(SharePreviewActivity::class.java.name, share.component!!.className)
        assertEquals(order.orderNo, share.getStringExtra("key_data"))
    }

    @Test
    fun savedCardPaysWithTheCodeSentByText() {
        addMoneyByCard(10_000, "4567123412341234") // the balance is short: the saved card is offered
        val cashier = payAfterThePin(billOrder("35012345678905"))
        val otp = MoneyScreens.follow() as PaymentAuthOtpActivity
        otp.supportFragmentManager.fragments.filterIsInstance<PaymentAuthOtpFragment>().single()
            .binding.pinInput.editText.setText(BackendServer.lastOtp(backend.mobile))
        assertTrue(otp.isFinishing)
        shadowOf(cashier).receiveResult(otp.intent, shadowOf(otp).resultCode, shadowOf(otp).resultIntent)
        resultReadsPaid()
    }

    @Test
    fun secureCardIsPaidOnItsBanksPage() {
        addMoneyByCard(10_000, "5123450000000008")
        val order = billOrder("35012345678906")
        val cashier = payAfterThePin(order)
        val page = MoneyScreens.dialogRoot(cashier)
        assertNotNull(cashier.supportFragmentManager.fragments.filterIsInstance<PaymentWebDialog>().single())
        assertTrue(page.isShown)
        // the payer approves on the bank's page; the cashier's poll then reads the order paid
        MoneyScreens.postAs(backend, "", "/api/payment/acs", """{"payNo":"${order.payNo}"}""")
        resultReadsPaid()
    }

    @Test
    fun balanceWithoutThePinIsRefused() {
        val order = billOrder("35012345678902")
        val cashier = PaymentViewModel(PaymentRepository(backend.api))
        cashier.getMethodList(order.payNo, backend.owner)
        val rows = backend.await(cashier.paymentMethodData)!!.rows!!
        cashier.currentPaymentMethod = PaymentMethodBean(paymentMethodData = rows.first { it.method == PaymentMethod.BALANCE })
        val req = cashier.buildPaymentCreateReq(order, "", CurrencyAmount.createPkr(order.payAmount!!),
            CurrencyAmount.createPkr("0"), CurrencyAmount.createPkr("0"), false)
        cashier.paymentConfirm(backend.owner, order, req)
        assertNotNull(backend.await(cashier.errorMessageData))
        assertEquals(null, cashier.paymentSuccessData.value)
    }
}
