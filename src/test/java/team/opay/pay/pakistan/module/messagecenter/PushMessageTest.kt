/*
 * Feeds a hand-built Firebase RemoteMessage straight into the app's messaging service under
 * Robolectric and checks both of its effects. The stored cashback rises by the reward carried in
 * the push's action link. Exactly one notification shows the push's title and body. A HomeBackend
 * supplies the mobile written into the settings and is stopped after each test.
 */
package team.opay.pay.pakistan.module.messagecenter

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import team.opay.pay.pakistan.module.home.HomeBackend
import unnamed.SettingsStore

/**
 * A push as Firebase delivers it to the app's messaging service: a cashback push adds its reward to
 * the user's cashback and is shown as a notification with its title and text.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PushMessageTest {
    private val backend = HomeBackend()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun cashbackPushAddsTheRewardAndIsNotified() {
        // commit writes synchronously, so the phone number is stored before the service is
        // created.
        SettingsStore.prefs.edit().putString("phone", backend.mobile).commit()
        val before = SettingsStore.cashBack
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()

        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("type", "opay")
            putString("title", "Cashback received")
            putString("body", "Rs. 5 cashback is in your wallet")
            putString("messageId", "PUSH-1")
            // The reward sits in the nested action link as rewardAmount=5, which is why the
            // cashback is expected to rise by exactly 5.
            putString("action", "opay://schemedispatcher?action=opay://cashback_bill/entrance?rewardAmount=5")
        }))
        // Runs the work the service posted to the main looper, so the cashback and the
        // notification exist before the assertions.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(before + 5f, SettingsStore.cashBack)
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails on no notification as well as on a duplicate.
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Cashback received", shadowOf(shown).contentTitle.toString())
        assertEquals("Rs. 5 cashback is in your wallet", shadowOf(shown).contentText.toString())
    }
}
