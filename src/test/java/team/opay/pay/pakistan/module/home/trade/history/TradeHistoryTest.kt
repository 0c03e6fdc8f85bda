/*
 * Checks that the history view model, loading from the HomeBackend server, puts two payments of
 * the current month under one month header, newest first, and then asks for the next page. Rows
 * are read from the pair that historyResult posts.
 */
package team.opay.pay.pakistan.module.home.trade.history

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.transfer.MoneyScreens.idleUntil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Transaction history: the rows the server lists for the user, under one header per month. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TradeHistoryTest {
    /**
     * Each test gets its own backend, and tearDown stops it after every test.
     */
    private val backend = HomeBackend()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun twoPaymentsOfOneMonthComeUnderOneMonthHeader() {
        backend.addMoney(100000)
        backend.addMoney(50000)
        val vm = TradeHistoryViewModel(TradeHistoryRepository(backend.api))

        vm.loadHistoryList(backend.owner)
        // await blocks until historyResult posts. The rows are the pair's second part, and the
        // `!!` makes a missing reply or missing rows fail here.
        val items = backend.await(vm.historyResult)!!.second.rows!!

        // The label uses two-digit month, a dot and four-digit year, so both payments added just
        // now fall under today's month, as does their header.
        val month = SimpleDateFormat("MM.yyyy", Locale.ENGLISH).format(Date())
        assertEquals(listOf(month, month, month), items.map { it.timeBelong })
        // the header carries no flow of its own; the two payments follow it, newest first
        assertEquals(listOf(null, "50000", "100000"), items.map { it.amount?.value })
        // the next page is asked for once the list is posted: the main thread advances the index after it
        idleUntil { vm.pageIndex == 2 }
        // idleUntil's answer is not checked above, so this assertion is what fails if the index
        // never reached 2.
        assertEquals(2, vm.pageIndex)
    }
}
