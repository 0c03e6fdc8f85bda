package team.opay.pay.pakistan.module.home.trade.history

import android.app.Application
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
        val flowNo = backend.addMoney(70000)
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
}
