/*
 * Opens WalletBalanceActivity after HomeBackend has recorded a card top-up of 100000 minor units,
 * then checks the balance card, the statement list and the More sheet. Statement rows are read
 * from the list's BaseQuickAdapter data, keeping only TradeRecord items, so section headers and
 * placeholders are checked alongside real rows. Because the app's tap guard is process-wide, 600
 * ms waits separate presses both within a test and between tests.
 */
package team.opay.pay.pakistan.module.balance

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.module.balance.dialog.WalletMoreDialog
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.home.trade.history.PakistanTradeDetailActivity
import team.opay.pay.pakistan.module.transfer.MoneyScreens.click
import team.opay.pay.pakistan.module.transfer.MoneyScreens.idleUntil
import team.opay.pay.pakistan.module.transfer.MoneyScreens.nextScreen
import team.opay.pay.pakistan.module.transfer.MoneyScreens.open
import team.opay.pay.pakistan.module.transfer.MoneyScreens.texts
import team.opay.pay.pakistan.module.web.PakistanWebFoundationActivity
import unnamed.TradeRecord

/**
 * The wallet page after Rs 1,000 came in by card: the balance, the statement row (the expenditure
 * filter leaves only the empty state; a row opens its detail), and the "More" sheet's links.
 */
@RunWith(RobolectricTestRunner::class)
class WalletBalanceScreenTest {
    private val backend = HomeBackend()
    /**
     * Each test instance adds its own top-up before its screen opens: 100000 minor units is the
     * 1,000.00 balance asserted below.
     */
    private val orderNo = backend.addMoney(100000)

    @After
    fun tearDown() {
        backend.stop()
        Thread.sleep(600) // the app's double-tap guard is process-wide: the next test's first tap is not taken for a second one
    }

    private fun rows(list: RecyclerView): List<TradeRecord> =
        (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.filterIsInstance<TradeRecord>()

    @Test
    fun balanceStatementFilterAndDetail() {
        val wallet = open(WalletBalanceActivity::class.java)
        val page = wallet.binding
        // On failure, the message shows the balance text displayed at that moment.
        assertTrue(page.llCard.tvCardBalance.text.toString(), idleUntil { page.llCard.tvCardBalance.text.toString() == "1,000.00" })
        assertTrue(idleUntil { rows(page.recycleView).any { it.tradeId == orderNo } })
        // the month's header, then the row
        assertTrue(rows(page.recycleView).first().isSectionHeader)
        // Searching the rendered texts checks the amount as it is displayed, with its sign and
        // grouping.
        assertTrue(texts(page.recycleView).toString(), texts(page.recycleView).contains("+1,000.00"))

        page.btExpenditure.performClick()
        // The top-up is income, so under the expenditure filter the only record left is a
        // placeholder.
        assertTrue(idleUntil { rows(page.recycleView).singleOrNull()?.isPlaceholder == true })

        Thread.sleep(600) // the filter buttons drop a second press within 500 ms
        page.btAll.performClick()
        assertTrue(idleUntil { rows(page.recycleView).any { it.tradeId == orderNo } })
        // The row is clicked by its text, and the detail intent it starts must carry the same
        // order number under order_no.
        click({ page.recycleView }, "Add money")
        val detail = nextScreen()!!
        assertEquals(PakistanTradeDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(orderNo, detail.getStringExtra("order_no"))
    }

    @Test
    fun moreSheetOpensTheFeesPage() {
        val wallet = open(WalletBalanceActivity::class.java)
        // The menu entry is found by its text, and the sheet it opens is a fragment of the wallet
        // screen.
        click({ wallet.binding.rvMenu }, "More")
        assertTrue(idleUntil { wallet.supportFragmentManager.fragments.any { it is WalletMoreDialog } })
        val sheet = wallet.supportFragmentManager.fragments.filterIsInstance<WalletMoreDialog>().single()
        sheet.requireView().findViewById<View>(R.id.cl_fees).performClick()

        val web = nextScreen()!!
        // The web screen is identified by what the intent resolves to through the package manager.
        assertEquals(PakistanWebFoundationActivity::class.java.name,
            web.resolveActivity(wallet.packageManager)?.className)
        assertTrue(web.dataString!!, web.dataString!!.endsWith("/fees"))
        // The sheet must remove itself once the fees link has been opened.
        assertTrue(idleUntil { !sheet.isAdded })
    }
}
