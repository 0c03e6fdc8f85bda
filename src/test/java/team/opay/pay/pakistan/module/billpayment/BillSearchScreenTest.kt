package team.opay.pay.pakistan.module.billpayment

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import team.opay.pay.pakistan.module.billpayment.adapter.SearchFlagAdapter
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.billpayment.adapter.SearchBillAdapter
import team.opay.pay.pakistan.module.transfer.MoneyScreens
import team.opay.pay.pakistan.module.transfer.MoneyScreens.idleUntil

/**
 * The biller search: a searched name finds its biller, and the word is kept in the search history shown on the next visit.
 */
@RunWith(RobolectricTestRunner::class)
class BillSearchScreenTest {
    private val backend = HomeBackend()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun searchedWordFindsTheBillerAndIsKeptInTheHistory() {
        val search = MoneyScreens.open(SearchBillerActivity::class.java)
        search.binding.etInputSearch.setText("LESCO")
        search.binding.tvBtnSearch.performClick()
        val results = search.binding.rvSearchResult.adapter as SearchBillAdapter
        assertTrue(idleUntil { results.data.isNotEmpty() })
        assertTrue(idleUntil { search.binding.rvSearchResult.childCount > 0 })

        // the next visit offers the word as a history chip
        val again = MoneyScreens.open(SearchBillerActivity::class.java)
        val flags = again.binding.rvSearchFlag.adapter as SearchFlagAdapter
        assertTrue(idleUntil { flags.data.firstOrNull()?.currentType == 1 })
        assertEquals(listOf("LESCO"), flags.data[0].historyList!!.map { it.keyText })
    }
}
