/*
 * Checks the transaction history screen for a wallet that received Rs 1,000 by card and then
 * started a Rs 100 transfer to a second registered user. listPage finds the history list fragment,
 * and names reads the adapter's real transaction rows. Together they let each test wait for the
 * two rows. The tests cover opening a row's detail, the month totals and e-mail icon for a
 * verified user, the date picker's start row when two time zones differ, and the business filter.
 */
package team.opay.pay.pakistan.module.home.trade.history

import android.graphics.PixelFormat
import android.view.MotionEvent
import android.widget.TextView
import com.contrarywind.view.WheelView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.home.PakistanSplashActivity
import team.opay.pay.pakistan.module.home.trade.history.fragment.TradeDetailFragment
import team.opay.pay.pakistan.module.home.trade.history.fragment.TradeHistoryListFragment
import team.opay.pay.pakistan.module.transfer.MoneyScreens
import team.opay.pay.pakistan.module.transfer.MoneyScreens.click
import team.opay.pay.pakistan.module.transfer.MoneyScreens.follow
import team.opay.pay.pakistan.module.transfer.MoneyScreens.idleUntil
import team.opay.pay.pakistan.module.transfer.MoneyScreens.open
import team.opay.pay.pakistan.util.TimeManager
import unnamed.TransactionListItem
import unnamed.ViewIds3

/**
 * The transaction history screen after Rs 1,000 came in by card and a wallet transfer was started:
 * both rows are listed under the month's totals, the business filter keeps the transfer only, the date picker's
 * start row reads the day its wheels show, a row opens its detail, and a verified user is offered the statement by e-mail.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryScreensTest {
    private val backend = HomeBackend()

    init {
        backend.addMoney(100000)
        // The payee must exist before the transfer, or the toOpay call has no user to pay.
        MoneyScreens.register(backend, "+923001230002")
        // orderAmount 10000 is Rs 100 in hundredths; feeAmount is 0.
        backend.post("/api/transfer/toOpay", """{"orderAmount":"10000","feeAmount":"0","payeeMobile":"+923001230002",""" +
            """"serviceType":"TransferToOPay"}""")
    }

    @After
    fun tearDown() = backend.stop()

    private fun listPage(history: HistoryActivity) =
        history.supportFragmentManager.fragments.filterIsInstance<TradeHistoryListFragment>().single()

    private fun names(page: TradeHistoryListFragment) =
        (page.binding.egyptCardRecyclerview.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data
            .filterIsInstance<TransactionListItem>().filter { it.flowNo.isNotBlank() }.map { it.name }

    @Test
    fun historyRowOpensItsDetail() {
        val page = listPage(open(HistoryActivity::class.java))
        assertTrue(idleUntil { names(page).size == 2 })
        // Add money is the second of the two rows, after the transfer.
        assertEquals("Add money", names(page)[1])

        click({ page.binding.egyptCardRecyclerview }, "Add money")
        val detail = follow() as PakistanTradeDetailActivity
        val shown = detail.supportFragmentManager.fragments.filterIsInstance<TradeDetailFragment>().single()
        assertTrue(idleUntil { shown.binding.tvName.text.toString() == "Add money" })
        assertEquals("Successful", shown.binding.tvStatus.text.toString())
        assertTrue(shown.binding.resultTopList.childCount > 0 && shown.binding.resultBottomList.childCount > 0)
        // The amount text is passed as the failure message; 1,000.00 is the card top-up.
        assertTrue(shown.binding.egyptTradeDetailAmount.text.toString(), shown.binding.egyptTradeDetailAmount.text.contains("1,000.00"))
    }

    @Test
    fun aVerifiedUserSeesTheMonthsTotalsAndIsOfferedTheStatementByMail() {
        // from the start: the splash loads the app's config, the PIN login stores the level of the KYC-verified user
        backend.post("/api/v1/kyc0/confirmIDFrontInfo", """{"name":"Ayesha Khan","cnic":"3520212345671"}""")
        backend.post("/api/v1/kyc0/uploadIDCardBackPhoto", "{}")
        backend.post("/api/v1/kyc0/confirmFaceInfo", "{}")
        open(PakistanSplashActivity::class.java)
        // The splash has to start a next screen, which shows that it got past loading the config.
        assertNotNull(MoneyScreens.nextScreen())
        backend.pinLoginToMain()

        val page = listPage(open(HistoryActivity::class.java))
        assertTrue(idleUntil { names(page).size == 2 })
        // The month's income total is Rs 1,000.00; the outgoing transfer does not add to it.
        assertTrue(MoneyScreens.texts(page.binding.egyptCardRecyclerview).contains("Income Rs. 1,000.00"))
        assertTrue(page.binding.ivSendEmail.isShown)
        page.binding.ivSendEmail.performClick()
        assertEquals(SendTradeEmailActivity::class.java.name, MoneyScreens.nextScreen()!!.component!!.className)
    }

    @Test
    fun theDatePickersStartRowReadsTheDayItsWheelsShow() {
        // Both zones are saved so that finally can restore them for tests that run later.
        val deviceZone = TimeZone.getDefault()
        val appZone = TimeManager.timeZone
        TimeZone.setDefault(TimeZone.getTimeZone("UTC")) // the device is in another zone than the app config's
        TimeManager.timeZone = TimeZone.getTimeZone("Asia/Karachi")
        try {
            listPage(open(HistoryActivity::class.java)).binding.filterSelectTime.performClick()
            val picker = ShadowDialog.getLatestDialog().window!!.decorView
            val day = picker.findViewById<WheelView>(ViewIds3.day)
            // A down-then-up touch at (1, 1) taps the day wheel, and this tap makes the picker
            // rewrite its start row.
            day.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
            day.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))

            // clear() zeroes every field, so only the year, month and day from the wheels remain,
            // in the default zone that the formatter uses too.
            val wheels = Calendar.getInstance().apply {
                clear()
                set(1900 + picker.findViewById<WheelView>(ViewIds3.year).currentItem,
                    picker.findViewById<WheelView>(ViewIds3.month).currentItem, day.currentItem + 1)
            }
            assertEquals(SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(wheels.time),
                picker.findViewById<TextView>(ViewIds3.tv_start_time).text.toString())
        } finally {
            TimeZone.setDefault(deviceZone)
            TimeManager.timeZone = appZone
        }
    }

    @Test
    fun businessFilterKeepsTheTransfersOnly() {
        val page = listPage(open(HistoryActivity::class.java))
        assertTrue(idleUntil { names(page).size == 2 })

        page.binding.egyptTradeType.performClick()
        // The filter opens as a popup window, and Robolectric keeps the last one shown.
        val pop = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!
        // on a white panel over the rows
        assertEquals(PixelFormat.OPAQUE, pop.contentView.background?.opacity)
        click({ pop.contentView }, "Transfer")

        assertTrue(idleUntil { names(page).size == 1 })
        assertTrue(names(page).single().startsWith("Transfer to"))
        // After the filter, the label on the type button shows the chosen business.
        assertEquals("Transfer", page.binding.egyptTradeType.text.toString())
    }
}
