/*
 * Drives the recent-payee, favourites and transfer-history screens through Robolectric against
 * HomeBackend. Each screen is checked both by what it shows and by what the backend then holds.
 * MoneyScreens.register creates the payee's wallet and returns its token. The init block makes an
 * unpaid wallet transfer of orderAmount 10000 to that payee, which every test can find. Dialogs
 * are reached through dialogRoot and screens started by a tap through follow, while waits on
 * loading go through idleUntil. JUnit builds a new backend for each test, stopped in tearDown.
 */
package team.opay.pay.pakistan.module.transfer

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.PixelFormat
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.transfer.MoneyScreens.choose
import team.opay.pay.pakistan.module.transfer.MoneyScreens.dialogRoot
import team.opay.pay.pakistan.module.transfer.MoneyScreens.click
import team.opay.pay.pakistan.module.transfer.MoneyScreens.follow
import team.opay.pay.pakistan.module.transfer.MoneyScreens.idleUntil
import team.opay.pay.pakistan.module.transfer.MoneyScreens.open
import team.opay.pay.pakistan.module.transfer.MoneyScreens.pause
import team.opay.pay.pakistan.module.transfer.MoneyScreens.tapAt
import team.opay.pay.pakistan.module.transfer.adapter.TransferHistoryAdapter
import team.opay.pay.pakistan.module.transfer.fragment.TransferHistoryListFragment
import unnamed.ViewIds3

/**
 * The transfer lists as the screens show them, after a wallet transfer to 03001230002: the recent
 * payees (a tap opens the amount page for that payee; a row's icon makes the payee a favourite or deletes it), a saved
 * favourite edited from its row, and the transfer history with its status filter.
 */
@RunWith(RobolectricTestRunner::class)
class TransferListsScreensTest {
    private val backend = HomeBackend()
    /**
     * The token lets a test act as the payee through MoneyScreens.postAs, as the history test does
     * when it declines a request.
     */
    private val payeeToken = MoneyScreens.register(backend, "+923001230002")

    init {
        backend.post("/api/transfer/toOpay", """{"orderAmount":"10000","feeAmount":"0","payeeMobile":"+923001230002",""" +
            """"remark":"rent","serviceType":"TransferToOPay"}""")
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun recentPayeeIsListedAndOpensTheAmountPage() {
        // A second transfer to the same payee with autoFavorite set also saves the payee as a
        // favourite. The icon loop below depends on this.
        backend.post("/api/transfer/toOpay", """{"orderAmount":"10000","payeeMobile":"+923001230002","autoFavorite":true,"serviceType":"TransferToOPay"}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), RecentContactListActivity::class.java)
            .putExtra(RecentContactListActivity.FROM_TRANSFER_TYPE, "OPAY")
        val recents = open(RecentContactListActivity::class.java, intent)
        val list = recents.findViewById<RecyclerView>(ViewIds3.rvRecentList)
        assertTrue(idleUntil { (list.adapter?.itemCount ?: 0) > 0 })
        // Two transfers to one payee still make a single row.
        assertEquals(1, list.adapter!!.itemCount)

        // the row shows the payee's number in groups
        click({ recents.window.decorView }, "030 012 30002")
        val detail = follow() as AATransferDetailActivity
        assertEquals("03001230002", detail.binding.tvPhone.text.toString())

        // the row's icon offers to cancel the favourite the ticked transfer made, to make it one again, then to delete the row
        val icon = { list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(ViewIds3.iv_operator) }
        // Favourites are counted straight from the backend, so each step checks the server, not
        // the screen.
        val favourites = { backend.post("/api/transfer/favorite/list", "{}").getAsJsonArray("data").size() }
        // autoFavorite has already saved the payee, so the first tap offers to cancel (count 0)
        // and the second to add it back (count 1). The pause keeps the next tap past the
        // half-second guard.
        for ((label, count) in listOf("Cancel favourites" to 0, "Add to favourites" to 1)) {
            tapAt(icon())
            assertEquals(label, dialogRoot(recents).findViewById<TextView>(R.id.tvFavourite).text.toString())
            tapAt(dialogRoot(recents).findViewById(R.id.viewFavourite))
            assertTrue(idleUntil { favourites() == count })
            pause(600)
        }
        // A third tap opens the same menu, this time for deletion.
        tapAt(icon())
        tapAt(dialogRoot(recents).findViewById(R.id.viewDelete))
        assertEquals("Remove this contact from your recent list?", dialogRoot(recents).findViewById<TextView>(R.id.tv_content).text.toString())
        // Once the removal is confirmed, the row goes when the list reloads.
        tapAt(dialogRoot(recents).findViewById(R.id.tv_remove))
        assertTrue(idleUntil { list.adapter!!.itemCount == 0 })
    }

    @Test
    fun favouriteIsEditedFromItsRowAndTakesANumberFromThePhoneBook() {
        // The favourite is stored with the full +92 number.
        backend.post("/api/transfer/favorite/create", """{"type":"OPAY","contactsName":"Ali","contactsMobile":"+923001230002"}""")
        val favourites = open(MineFavoritesListActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MineFavoritesListActivity::class.java)
            .putExtra(MineFavoritesListActivity.FROM_TRANSFER_TYPE, "OPAY"))
        val list = favourites.binding.rvMineFavoritesList
        // This waits for the first row to be bound before its icon is tapped.
        assertTrue(idleUntil { list.findViewHolderForAdapterPosition(0) != null })
        tapAt(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(ViewIds3.iv_operator))
        tapAt(dialogRoot(favourites).findViewById(R.id.tv_edit))
        val edit = follow() as AddMineFavoritesActivity
        val account = edit.binding.bivOpayAccount
        // The wallet field is titled as an account number, but its hint asks for a phone number.
        assertEquals(listOf("Opay account number", "Phone number"), listOf(account.binding.tvTitle.text.toString(), account.editText.hint.toString()))

        // the contact icon opens the phone book
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        // This is the intent to pick a phone number from the contacts; with the grant above, the
        // tap needs no permission prompt.
        val pick = Intent("android.intent.action.PICK").setType("vnd.android.cursor.dir/phone_v2")
        @Suppress("DEPRECATION")
        shadowOf(edit.packageManager).addResolveInfoForIntent(pick, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "contacts"; name = "Picker" } })
        tapAt(account.binding.editInfoIcon)
        // nextStartedActivityForResult shows the picker was started for a result, which carries
        // the chosen number back.
        assertEquals(pick.action, shadowOf(edit).nextStartedActivityForResult.intent.action)

        // The number is typed in local form, and the check below expects the backend to hold it as
        // +923001230003.
        account.editText.setText("03001230003")
        pause(600)
        tapAt(edit.binding.submitButton)
        // The backend is polled until the first favourite holds the new number, which shows the
        // edit replaced the saved one.
        assertTrue(idleUntil { backend.post("/api/transfer/favorite/list", "{}").getAsJsonArray("data")[0].asJsonObject.get("contactsMobile").asString == "+923001230003" })
    }

    @Test
    fun transferHistoryListsTheTransfersAndFiltersThemByStatus() {
        // besides the unpaid transfer: a paid one, and a request the payer declined
        backend.addMoney(100_000)
        // Rs 200 (orderAmount 20000) is ordered, and its payOrderNo is needed to pay it.
        val paid = backend.post("/api/transfer/toOpay", """{"orderAmount":"20000","payeeMobile":"+923001230002","serviceType":"TransferToOPay"}""")
            .getAsJsonObject("data").get("payOrderNo").asString
        // PIN validation returns the verify token that the confirm call needs.
        val pin = backend.post("/api/v1/validation/validate", """{"business":"PAY","item":"PIN","params":{"value":"c26820b8a4c1b3c2aa868d6d57e14a79"}}""")
            .getAsJsonObject("data").get("token").asString
        // Paying from balance marks this transfer paid, so it is neither pending nor failed.
        backend.post("/api/payment/confirm", """{"payOrderNo":"$paid","payMethod":"Balance","verifyToken":"$pin"}""")
        backend.post("/api/transfer/requestMoney", """{"orderAmount":"25000","payerMobile":"+923001230002"}""")
        // The payee's newest transaction is the request just made, so rows[0] gives its order
        // number.
        val request = MoneyScreens.postAs(backend, payeeToken, "/api/transaction/list", """{"pageNum":1,"pageSize":20}""")
            .getAsJsonObject("data").getAsJsonArray("rows")[0].asJsonObject.get("orderNo").asString
        MoneyScreens.postAs(backend, payeeToken, "/api/transfer/declineRequestMoney", """{"orderNo":"$request"}""")

        // the history as the transfer hub opens it: every kind of transfer
        val history = open(TransferHistoryActivity::class.java, Intent(RuntimeEnvironment.getApplication(), TransferHistoryActivity::class.java)
            .putExtra("from_transfer_type", ""))
        // The activity hosts one history list fragment, and single() fails if there are more.
        val page = history.supportFragmentManager.fragments.filterIsInstance<TransferHistoryListFragment>().single()
        val adapter = page.requireView().findViewById<RecyclerView>(ViewIds3.rv_transfer_history_list).adapter as TransferHistoryAdapter
        // Rows without a transferHistoryItem are dropped, so only transfer entries are compared.
        val names = { adapter.data.mapNotNull { it.transferHistoryItem?.name } }
        assertTrue(idleUntil { names().size == 3 })
        // The newest come first: the request, then the paid transfer, then the unpaid one.
        assertEquals(listOf("Requested from +923001230002", "Transfer to +923001230002", "Transfer to +923001230002"), names())
        // The type filter starts at All.
        assertEquals("All", page.requireView().findViewById<android.widget.TextView>(ViewIds3.tv_transfer_type).text.toString())
        // Pending leaves only the unpaid transfer from init, and Failed leaves only the declined
        // request. The paid transfer matches neither.
        for ((status, name) in listOf(R.string.pakistan_pending_text to "Transfer to +923001230002", R.string.pakistan_failed_text to "Requested from +923001230002")) {
            pause(600)
            tapAt(page.requireView().findViewById(ViewIds3.tv_transfer_status))
            // on a white panel over the rows
            assertEquals(PixelFormat.OPAQUE, shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView.background?.opacity)
            choose(history.getString(status))
            // The failure message joins the status name with the names shown.
            assertTrue(history.getString(status) + names(), idleUntil { names() == listOf(name) })
        }
    }
}
