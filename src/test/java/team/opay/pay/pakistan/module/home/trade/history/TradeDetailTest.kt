package team.opay.pay.pakistan.module.home.trade.history

import android.app.Application
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import team.opay.pay.pakistan.module.home.HomeBackend
import unnamed.TradeHistoryWithEmailReq

/** Transaction detail of a top-up, and the statement sent by e-mail (refused without an address). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TradeDetailTest {
    private val backend = HomeBackend()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun detailOfATopUpOpenedFromItsFlowNumber() {
        val flowNo = addMoney(70000)
        val vm = TradeDetailViewModel(TradeHistoryRepository(backend.api))

        vm.orderDetail(backend.owner, flowNo, "", "")
        val detail = backend.await(vm.transactionDetail)!!

        assertEquals("IN", detail.flowType)
        assertEquals("70000", detail.amount?.value)
        assertEquals("SUCCESS", detail.status)
    }

    @Test
    fun statementGoesToTheAddressGivenAndIsRefusedWithoutOne() {
        val vm = TradeHistoryViewModel(TradeHistoryRepository(backend.api))
        fun send(email: String) = TradeHistoryWithEmailAction(vm.repository,
            TradeHistoryWithEmailReq("2026-12-01", "2026-12-14", "", email)).liveData
            .observe(backend.owner) { TradeHistoryWithEmailObserver(vm).invoke(it) }

        send("me@example.com")
        assertEquals("Your statement was sent to me@example.com", backend.await(vm.emailHistoryResult)!!.tips)

        vm.emailHistoryResult.value = null
        vm.loadingState.value = true
        send("")
        backend.await(vm.loadingState) { it == false }
        assertNull(vm.emailHistoryResult.value)
    }

    /** Adds money from a new card, as the cashier does; returns the order's flow number. */
    private fun addMoney(paisa: Int): String {
        val order = backend.post("/api/transaction/create",
            """{"orderAmount":$paisa,"feeAmount":0,"serviceType":"AddMoneyWithCard","businessType":"AddMoney"}""")
            .getAsJsonObject("data")
        val payOrderNo = order.get("payOrderNo").asString
        backend.post("/api/payment/confirm", """{"payOrderNo":"$payOrderNo","payMethod":"NEW_BANK_CARD",
            "payMethodInfo":{"methodNo":"4567123412341234","expiryYear":"30","expiryMonth":"12","cvv":"123"}}""")
        backend.post("/api/payment/auth", """{"payOrderNo":"$payOrderNo","authType":"OTP",
            "authValue":"${BackendServer.lastOtp(backend.mobile)}"}""")
        return order.get("orderNo").asString
    }
}
