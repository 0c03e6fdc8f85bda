package team.opay.pay.pakistan.module.payment

import android.app.Application
import backend.BackendServer
import java.security.MessageDigest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.payment.bean.ConfirmOrderRsq
import unnamed.PaymentConfirmReq
import unnamed.PaymentMethodBean

/** The cashier: a bill's order paid from the balance after the PIN check, then read paid by the result screen; without the PIN it is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CashierJobsTest {
    private val pin = "1357"
    private val backend = HomeBackend(pin = pin)

    @Before
    fun setUp() {
        ConfigStorage.getInstance().init(RuntimeEnvironment.getApplication())
        // Rs 20,000 in the wallet, added from a new debit card with the OTP the server sent
        val payNo = backend.post("/api/transaction/create",
            """{"orderAmount":2000000,"serviceType":"AddMoneyWithCard","businessType":"AddMoney"}""")
            .getAsJsonObject("data").get("payOrderNo").asString
        backend.post("/api/payment/confirm", """{"payOrderNo":"$payNo","payMethod":"NewBankCard",""" +
            """"payMethodInfo":{"methodNo":"4567123412341234","expiryYear":"30","expiryMonth":"12","cvv":"123"}}""")
        backend.post("/api/payment/auth", """{"payOrderNo":"$payNo","authType":"OTP","authValue":"${BackendServer.lastOtp(backend.mobile)}"}""")
    }

    @After
    fun tearDown() = backend.stop()

    private fun md5(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    /** The confirm page of LESCO account [account], then its order, as the confirm screen places it. */
    private fun billOrder(account: String): ConfirmOrderRsq {
        val productId = backend.post("/api/utilities/queryOnlineProductList", """{"billersId":"B100"}""")
            .getAsJsonArray("data")[0].asJsonObject.get("id").asString
        val confirm = PaymentConfirmViewModel(PaymentConfirmRepository(backend.api))
        confirm.confirmPageQueryNet(PaymentConfirmReq(account, productId))
        val (page, calculated) = backend.await(confirm.pageQueryResult)!!
        assertEquals("UNPAID", page.billStatus)
        confirm.confirmOrder(backend.owner, page, calculated)
        return backend.await(confirm.orderResult)!!
    }

    /** The cashier pays [order] from the balance with a PIN token, as after the validation pool. */
    private fun payWithBalance(order: ConfirmOrderRsq): PaymentViewModel {
        val cashier = PaymentViewModel(PaymentRepository(backend.api))
        cashier.getMethodList(order.payNo, backend.owner)
        val rows = backend.await(cashier.paymentMethodData)!!.rows!!
        cashier.currentPaymentMethod = PaymentMethodBean(paymentMethodData = rows.first { it.method == PaymentMethod.BALANCE })
        assertTrue(cashier.isConfirmEnabled(cashier.currentPaymentMethod))
        val token = backend.post("/api/v1/validation/validate", """{"token":"","mobile":"${backend.mobile}","business":"PAY",""" +
            """"item":"PIN","params":{"value":"${md5(pin)}"}}""").getAsJsonObject("data").get("token").asString
        val req = cashier.buildPaymentCreateReq(order, token, CurrencyAmount.createPkr(order.payAmount!!),
            CurrencyAmount.createPkr("0"), CurrencyAmount.createPkr("0"), false)
        cashier.beforePaymentConfirm(backend.owner, order, req)
        assertEquals("SUCCESS", backend.await(cashier.paymentSuccessData)!!.payStatus)
        return cashier
    }

    @Test
    fun billIsPaidFromTheBalanceAfterThePin() {
        val order = billOrder("35012345678901")
        val due = order.payAmount!!.toLong()
        val cashier = payWithBalance(order)

        // the result screen's query reads the order paid, with its receipt rows
        val result = PaymentViewModel(PaymentRepository(backend.api))
        result.queryPaymentOrder(backend.owner, order.orderNo!!, false)
        assertEquals("SUCCESS", backend.await(result.orderSuccessData)!!.status)
        assertTrue(result.orderItemsData.value!!.any { it.group == "Transaction" && it.value == order.orderNo })
        assertEquals(null, cashier.errorMessageData.value)

        // the wallet paid the bill, and the biller account now reads paid
        val balance = backend.post("/api/v1/account/amount", "").getAsJsonObject("data").get("generalAccount").asLong
        assertEquals(2_000_000L - due, balance)
        val again = PaymentConfirmViewModel(PaymentConfirmRepository(backend.api))
        val productId = backend.post("/api/utilities/queryOnlineProductList", """{"billersId":"B100"}""")
            .getAsJsonArray("data")[0].asJsonObject.get("id").asString
        again.confirmPageQueryNet(PaymentConfirmReq("35012345678901", productId))
        assertEquals("PAID", backend.await(again.pageQueryResult)!!.first.billStatus)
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
