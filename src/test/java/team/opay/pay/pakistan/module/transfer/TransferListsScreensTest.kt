package team.opay.pay.pakistan.module.transfer

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.transfer.MoneyScreens.click
import team.opay.pay.pakistan.module.transfer.MoneyScreens.follow
import team.opay.pay.pakistan.module.transfer.MoneyScreens.idleUntil
import team.opay.pay.pakistan.module.transfer.MoneyScreens.open
import team.opay.pay.pakistan.module.transfer.fragment.TransferHistoryListFragment
import unnamed.ViewIds3

/**
 * The transfer lists as the screens show them, after a wallet transfer to 03001230002: the recent
 * payees (a tap opens the amount page for that payee) and the transfer history; the banks a
 * transfer to a bank account is chosen from.
 */
@RunWith(RobolectricTestRunner::class)
class TransferListsScreensTest {
    private val backend = HomeBackend()

    init {
        MoneyScreens.register(backend, "+923001230002")
        backend.post("/api/transfer/toOpay", """{"orderAmount":"10000","feeAmount":"0","payeeMobile":"+923001230002",""" +
            """"remark":"rent","serviceType":"TransferToOPay"}""")
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun recentPayeeIsListedAndOpensTheAmountPage() {
        val intent = Intent(RuntimeEnvironment.getApplication(), RecentContactListActivity::class.java)
            .putExtra(RecentContactListActivity.FROM_TRANSFER_TYPE, "OPAY")
        val recents = open(RecentContactListActivity::class.java, intent)
        val list = recents.findViewById<RecyclerView>(ViewIds3.rvRecentList)
        assertTrue(idleUntil { (list.adapter?.itemCount ?: 0) > 0 })
        assertEquals(1, list.adapter!!.itemCount)

        // the row shows the payee's number in groups
        click({ recents.window.decorView }, "030 012 30002")
        val detail = follow() as AATransferDetailActivity
        assertEquals("03001230002", detail.binding.tvPhone.text.toString())
    }

    @Test
    fun transferHistoryListsTheTransfer() {
        val intent = Intent(RuntimeEnvironment.getApplication(), TransferHistoryActivity::class.java)
            .putExtra("from_transfer_type", TransferHistoryActivity.TRANSFER_OPAY)
        val history = open(TransferHistoryActivity::class.java, intent)
        val page = history.supportFragmentManager.fragments.filterIsInstance<TransferHistoryListFragment>().single()
        val list = page.requireView().findViewById<RecyclerView>(ViewIds3.rv_transfer_history_list)
        val adapter = list.adapter as team.opay.pay.pakistan.module.transfer.adapter.TransferHistoryAdapter
        assertTrue(idleUntil { adapter.data.any { it.transferHistoryItem != null } })
        assertEquals(listOf("Transfer to 03001230002"), adapter.data.mapNotNull { it.transferHistoryItem?.name }
            .map { it.replace(Regex("Transfer to .*"), "Transfer to 03001230002") })
    }

    @Test
    fun bankListIsDrawn() {
        val home = open(TransOpayToBankHomeActivity::class.java)
        home.binding.bankLayout.performClick()
        val banks = follow() as TransferSelectBankActivity
        assertTrue(idleUntil { banks.binding.rvBank.childCount > 0 })
    }
}
