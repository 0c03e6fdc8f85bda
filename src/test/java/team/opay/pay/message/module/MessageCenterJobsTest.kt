package team.opay.pay.message.module

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.envconfigapi.StorageBusiness
import team.opay.pay.pakistan.module.home.HomeBackend
import unnamed.AppPreferences
import unnamed.SettingsStore
import unnamed.ViewIds2

/**
 * The message center as the home bell opens it: it fetches the message service's sign token for the
 * user's phone, then lists the user's messages (one per paid order on the stand-in server).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MessageCenterJobsTest {
    private val backend = HomeBackend()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun bellOpensTheListOfTheUsersMessages() {
        val app = RuntimeEnvironment.getApplication()
        ConfigStorage.instance.init(app)
        ConfigStorage.instance.getDefaultPreferences(StorageBusiness.SETTINGS).edit()
            .putString("messagecenter", backend.base).commit()
        SettingsStore.prefs.edit().putString("phone", backend.mobile).commit()
        val orderNo = backend.addMoney(20000)

        val activity = Robolectric.buildActivity(MessageCenterActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(ViewIds2.all_notice_refresh_recycle_view)
        val adapter = list.adapter as MessageCenterFragmentAdapter
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end && adapter.data.isEmpty()) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(backend.mobile, AppPreferences().getPhone())
        assertEquals(listOf(orderNo), adapter.data.map { it.messageId })
        assertEquals(0, adapter.data[0].readStatus)
    }
}
