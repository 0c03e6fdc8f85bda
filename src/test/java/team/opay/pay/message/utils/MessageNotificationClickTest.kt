/*
 * Checks that tapping a message notification opens the message's action and marks the message read
 * on the server. The test creates an order whose message starts unread. It then sends the
 * broadcast the notification would send: it names NotificationBroadcastReceiver by class and
 * passes the title, body, action and message id. The receiver must start an activity whose data
 * wraps the action in a scheme-dispatcher link. Within ten seconds the server must report
 * readStatus 3 for the message.
 */
package team.opay.pay.message.utils

import android.content.Intent
import android.os.Looper
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import team.opay.pay.pakistan.module.home.HomeBackend

/**
 * A tap on a message notification: the app opens the message's action through the scheme
 * dispatcher and tells the message service the message was read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MessageNotificationClickTest {
    private val backend = HomeBackend()

    @After
    fun tearDown() = backend.stop()

    /**
     * Reads the message list straight from the server with a plain OkHttp client, separate from
     * the app's client, and returns the readStatus of the message with this id; first() throws if
     * the id is not in the list.
     */
    private fun readStatusOnServer(messageId: String): Int {
        val body = """{"phone":"${backend.mobile}"}""".toRequestBody("application/json".toMediaType())
        val reply = OkHttpClient().newCall(Request.Builder().url(backend.base + "msg/v2/getList").post(body).build())
            .execute().use { it.body!!.string() }
        return JsonParser.parseString(reply).asJsonObject.getAsJsonObject("data").getAsJsonArray("messages")
            .map { it.asJsonObject }.first { it.get("messageId").asString == messageId }.get("readStatus").asInt
    }

    @Test
    fun tapOpensTheMessagesActionAndMarksItRead() {
        val app = RuntimeEnvironment.getApplication()
        val messageId = backend.addMoney(20000)
        assertEquals(0, readStatusOnServer(messageId))

        val action = "opay://order_detail/entrance?order_no=$messageId"
        app.sendBroadcast(Intent().setClassName(app, "team.opay.pay.message.utils.NotificationBroadcastReceiver")
            .putExtra("title", "Add money").putExtra("body", "Rs 200.00").putExtra("action", action).putExtra("messageId", messageId))
        // Runs the receiver, whose delivery Robolectric queues on the main looper.
        shadowOf(Looper.getMainLooper()).idle()

        // The action is appended without URL encoding, so its own ? and = appear as they are in
        // the expected string.
        assertEquals("opay://schemedispatcher?action=$action", shadowOf(app).nextStartedActivity.dataString)
        // The read report may reach the server after the broadcast returns, so the server is
        // polled every 50 ms for up to ten seconds, idling the looper each round.
        val end = System.currentTimeMillis() + 10_000
        while (readStatusOnServer(messageId) != 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // Checked again so that a timeout fails with the last status read.
        assertEquals(3, readStatusOnServer(messageId))
    }
}
