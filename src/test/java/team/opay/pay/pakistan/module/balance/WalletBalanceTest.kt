package team.opay.pay.pakistan.module.balance

import android.app.Application
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import team.opay.pay.pakistan.module.balance.vm.WalletBalanceRepository
import team.opay.pay.pakistan.module.balance.vm.WalletBalanceViewModel
import team.opay.pay.pakistan.module.home.HomeBackend

/** Wallet: the balance after money comes in, and the statement that lists it, newest first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletBalanceTest {
    private val backend = HomeBackend()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun balanceAndStatementShowTheMoneyAddedByCard() {
        addMoney(100000)
        addMoney(25000)
        val vm = WalletBalanceViewModel(WalletBalanceRepository(backend.api))

        vm.loadAccountAmount(backend.owner)
        assertEquals("125000", backend.await(vm.accountAmount)!!.generalAccount)

        vm.loadTransactions(backend.owner, false)
        val (firstPage, rows) = backend.await(vm.transactionItems)!!
        assertEquals(true, firstPage)
        assertEquals(listOf("25000", "100000"), rows.filter { !it.isSectionHeader }.map { it.amount?.value })
    }

    /** Adds money from a new card, as the cashier does: create, confirm, then the OTP sent to the phone. */
    private fun addMoney(paisa: Int) {
        val order = backend.post("/api/transaction/create",
            """{"orderAmount":$paisa,"feeAmount":0,"serviceType":"AddMoneyWithCard","businessType":"AddMoney"}""")
            .getAsJsonObject("data").get("payOrderNo").asString
        backend.post("/api/payment/confirm", """{"payOrderNo":"$order","payMethod":"NEW_BANK_CARD",
            "payMethodInfo":{"methodNo":"4567123412341234","expiryYear":"30","expiryMonth":"12","cvv":"123"}}""")
        backend.post("/api/payment/auth", """{"payOrderNo":"$order","authType":"OTP",
            "authValue":"${BackendServer.lastOtp(backend.mobile)}"}""")
    }
}
