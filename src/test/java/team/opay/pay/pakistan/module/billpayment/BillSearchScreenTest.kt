/*
 * Drives SearchBillerActivity over HomeBackend. SearchBillAdapter items are either a biller, in
 * rechargePostItem, or a group title, where rechargePostItem is null. The history lives in
 * SearchFlagAdapter's first item when its currentType is 1, with its words in historyList, newest
 * first. The first test pages through a one-letter search, repeats searches, then removes one
 * history word and clears the rest. The second removes the words in turn. Each reopening of the
 * activity reads the history left by the searches earlier in the same test.
 */
package team.opay.pay.pakistan.module.billpayment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.module.billpayment.adapter.SearchFlagAdapter
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.billpayment.adapter.SearchBillAdapter
import team.opay.pay.pakistan.module.transfer.MoneyScreens
import team.opay.pay.pakistan.module.transfer.MoneyScreens.idleUntil

/**
 * The biller search: a searched name lists each matching biller once, page after page, under its own group (also in a
 * second search), and the word is kept in the search history shown on the next visit, where Delete all clears it.
 */
@RunWith(RobolectricTestRunner::class)
class BillSearchScreenTest {
    private val backend = HomeBackend()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun searchedWordListsEachBillerOnceAndIsKeptInTheHistory() {
        val search = MoneyScreens.open(SearchBillerActivity::class.java)
        assertEquals(search.getString(R.string.find_a_biller), search.binding.etInputSearch.hint.toString())
        search.binding.etInputSearch.setText("o")
        search.binding.tvBtnSearch.performClick()
        val results = search.binding.rvSearchResult.adapter as SearchBillAdapter
        // A lambda, so that each call reads the adapter's current data.
        val billers = { results.data.mapNotNull { it.rechargePostItem } }
        // the stand-in's nine billers with an "o" in their name come in two pages; the list asks for the second at its end
        assertTrue(billers().map { it.billersName }.toString(), idleUntil { billers().size >= 9 })
        // The pause lets any further page load land, so the counts below would catch a page added
        // twice.
        MoneyScreens.pause(500)
        // Distinct ids equal to the total count means no biller appears twice across the pages.
        assertEquals(9, billers().map { it.id }.distinct().size)
        assertEquals(9, billers().size)
        assertTrue(billers().all { it.billersName!!.contains("o", ignoreCase = true) })

        // a second search titles its billers with their own groups again
        search.binding.etInputSearch.setText("lesco")
        search.binding.tvBtnSearch.performClick()
        assertTrue(idleUntil { billers().map { it.billersName } == listOf("LESCO") })
        search.binding.etInputSearch.setText("electric")
        search.binding.tvBtnSearch.performClick()
        assertTrue(idleUntil { billers().map { it.billersName } == listOf("K-Electric") })
        // Exactly one group title, Electricity, stands over the single result of the latest
        // search.
        assertEquals(listOf("Electricity"), results.data.filter { it.rechargePostItem == null }.map { it.title })

        // the next visit offers the word as a history chip
        val again = MoneyScreens.open(SearchBillerActivity::class.java)
        val flags = again.binding.rvSearchFlag.adapter as SearchFlagAdapter
        // currentType 1 marks the history block as the first item.
        assertTrue(idleUntil { flags.data.firstOrNull()?.currentType == 1 })
        // Newest first: electric was searched last and o first.
        assertEquals(listOf("electric", "lesco", "o"), flags.data[0].historyList!!.map { it.keyText })

        // the history's delete icon marks each word with its tick and remove mark, then Delete all, confirmed, clears it
        val history = { again.binding.rvSearchFlag.findViewHolderForAdapterPosition(0)!!.itemView }
        // when the popular searches load first, the history block comes in above them: the user scrolls up to it
        assertTrue(idleUntil { again.binding.rvSearchFlag.run { scrollToPosition(0); findViewHolderForAdapterPosition(0) != null } })
        assertEquals(again.getString(R.string.bill_search_history_title), history().findViewById<TextView>(R.id.tv_title).text.toString())
        MoneyScreens.tapAt(history().findViewById(R.id.iv_delete))
        val words = history().findViewById<RecyclerView>(R.id.recycleView)
        // width > 0 checks that both marks are laid out, not just visible, so a tap can land on
        // them.
        assertTrue(idleUntil { words.childCount == 3 && (0 until words.childCount).all { i -> listOf(R.id.iv_select, R.id.iv_remove)
            .all { words.getChildAt(i).findViewById<View>(it).run { isShown && width > 0 } } } })
        // a tap where a word's remove mark is drawn removes that word
        MoneyScreens.tapAt(words.getChildAt(1).findViewById(R.id.iv_remove))
        // Removing child 1 of [electric, lesco, o] removes lesco and leaves electric and o.
        assertTrue(idleUntil { flags.data[0].historyList!!.map { it.keyText } == listOf("electric", "o") })
        MoneyScreens.tapAt(history().findViewById(R.id.tv_delete_all))
        // The confirm dialog opened over the page must be titled with delete_all.
        assertEquals(again.getString(R.string.delete_all), MoneyScreens.dialogRoot(again).findViewById<TextView>(R.id.tv_title).text.toString())
        MoneyScreens.tapAt(MoneyScreens.dialogRoot(again).findViewById(R.id.tv_remove))
        // Confirming removes the history block altogether.
        assertTrue(idleUntil { flags.data.none { it.currentType == 1 } })
    }

    @Test
    fun afterTheFirstHistoryWordIsRemovedTheNextOneIsRemovedToo() {
        val search = MoneyScreens.open(SearchBillerActivity::class.java)
        val results = search.binding.rvSearchResult.adapter as SearchBillAdapter
        // Searching lesco and then electric leaves a history of [electric, lesco].
        for ((word, biller) in listOf("lesco" to "LESCO", "electric" to "K-Electric")) {
            search.binding.etInputSearch.setText(word)
            search.binding.tvBtnSearch.performClick()
            assertTrue(idleUntil { results.data.mapNotNull { it.rechargePostItem?.billersName } == listOf(biller) })
        }

        val again = MoneyScreens.open(SearchBillerActivity::class.java)
        val flags = again.binding.rvSearchFlag.adapter as SearchFlagAdapter
        assertTrue(idleUntil { flags.data.firstOrNull()?.currentType == 1 })
        assertTrue(idleUntil { again.binding.rvSearchFlag.run { scrollToPosition(0); findViewHolderForAdapterPosition(0) != null } })
        val history = again.binding.rvSearchFlag.findViewHolderForAdapterPosition(0)!!.itemView
        MoneyScreens.tapAt(history.findViewById(R.id.iv_delete))
        val words = history.findViewById<RecyclerView>(R.id.recycleView)
        // Two words, with the second's remove mark showing, means the delete mode is on.
        assertTrue(idleUntil { words.childCount == 2 && words.getChildAt(1).findViewById<View>(R.id.iv_remove).isShown })
        // Child 0 is electric, so removing it leaves only lesco.
        MoneyScreens.tapAt(words.getChildAt(0).findViewById(R.id.iv_remove))
        assertTrue(idleUntil { flags.data[0].historyList!!.map { it.keyText } == listOf("lesco") })
        // the word left, now first, is removed in its turn
        MoneyScreens.pause(600)
        // Clicking the last word's tv_flag in delete mode must clear the history block entirely.
        words.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_flag).performClick()
        assertTrue(idleUntil { flags.data.none { it.currentType == 1 } })
    }
}
