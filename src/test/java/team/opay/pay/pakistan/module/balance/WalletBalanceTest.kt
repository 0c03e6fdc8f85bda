package team.opay.pay.pakistan.module.balance

import android.app.Application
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
        backend.addMoney(100000)
        backend.addMoney(25000)
        val vm = WalletBalanceViewModel(WalletBalanceRepository(backend.api))

        vm.loadAccountAmount(backend.owner)
        assertEquals("125000", backend.await(vm.accountAmount)!!.generalAccount)

        vm.loadTransactions(backend.owner, false)
        val (firstPage, rows) = backend.await(vm.transactionItems)!!
        assertEquals(true, firstPage)
        assertEquals(listOf("25000", "100000"), rows.filter { !it.isSectionHeader }.map { it.amount?.value })
    }
}
