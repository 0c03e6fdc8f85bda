/*
 * Opens the message center from the home screen's bell and checks its list. The backend records a
 * paid order, the main screen is built from the PIN login intent, and the bell's click must start
 * MessageCenterActivity. The adapter must then hold only that order's message, with readStatus 0.
 * A second order plus a push built by hand must add a second row. Last, the adapter gets a message
 * whose extra is plain text, and its row must show the title while hiding the view-now link.
 */
package team.opay.pay.message.module

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.home.PakistanMainActivity
import team.opay.pay.pakistan.module.messagecenter.MyFirebaseMessagingService
import team.opay.pay.pakistan.module.home.hometab.PakistanHomeFragment
import team.opay.pay.pakistan.module.transfer.MoneyScreens
import team.opay.pay.pakistan.module.transfer.MoneyScreens.idleUntil
import unnamed.MessageItem
import unnamed.ViewIds2

/**
 * The message center as the home bell opens it: it fetches the message service's sign token for the
 * user's phone, then lists the user's messages (one per paid order on the stand-in server); a push that arrives
 * while it is open adds its message.
 */
@RunWith(RobolectricTestRunner::class)
class MessageCenterJobsTest {
    private val backend = HomeBackend()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun bellOpensTheListOfTheUsersMessages() {
        // addMoney returns the order number, which the list uses as the message id, as the check
        // below shows.
        val orderNo = backend.addMoney(20000)
        val main = Robolectric.buildActivity(PakistanMainActivity::class.java, backend.pinLoginToMain()).setup().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<PakistanHomeFragment>().single()
        home.binding.payBell.performClick()

        val bell = MoneyScreens.nextScreen() ?: throw AssertionError("the bell opened nothing")
        // resolveActivity is used because the bell's intent may name its target by action rather
        // than by component.
        assertEquals(MessageCenterActivity::class.java.name, bell.resolveActivity(main.packageManager).className)
        val activity = Robolectric.buildActivity(MessageCenterActivity::class.java, bell).setup().get()
        val adapter = activity.findViewById<RecyclerView>(ViewIds2.all_notice_refresh_recycle_view).adapter as MessageCenterFragmentAdapter
        // The list fills asynchronously after the sign token is fetched, so the test waits until
        // it is non-empty.
        assertTrue("no messages listed", idleUntil { adapter.data.isNotEmpty() })
        assertEquals(listOf(orderNo), adapter.data.map { it.messageId })
        assertEquals(0, adapter.data[0].readStatus)

        // a push that arrives while the list is open adds its message
        val second = backend.addMoney(30000)
        // The service is created and onMessageReceived is called directly, as an arriving push
        // would be; messageId ties the push to the second order.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("type", "opay")
            putString("title", "Money added")
            putString("body", "Rs. 300 added")
            putString("messageId", second)
        }))
        assertTrue("the push added no row", idleUntil { adapter.data.size == 2 })
        // Compared as sets, so the new row may come before or after the first one.
        assertEquals(setOf(orderNo, second), adapter.data.map { it.messageId }.toSet())

        // a message whose extra is plain text rather than JSON is listed, without the "view now" link
        adapter.setNewData(mutableListOf(MessageItem(messageId = "note", title = "Notice", content = "Branch closed", extra = "closed today")))
        val list = activity.findViewById<RecyclerView>(ViewIds2.all_notice_refresh_recycle_view)
        // The view holder exists only after the RecyclerView has laid out the new data, so the
        // test waits for it.
        assertTrue(idleUntil { list.findViewHolderForAdapterPosition(0) != null })
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Notice", row.findViewById<TextView>(ViewIds2.tv_title).text.toString())
        // isShown is false if the view or any of its parents is not visible, so this checks that
        // the link is not on screen.
        assertFalse(row.findViewById<View>(ViewIds2.tv_view_now).isShown)
    }
}
