/*
 * Prepares a registered, logged-in user on the server started by BackendServer for the card, home
 * and history tests. Building it starts the server, points the app's hosts at it, registers the
 * mobile with an OTP, sets the PIN and keeps the returned token; init also creates the app's
 * ApiService. post sends raw requests with that token and decodes the server's Base64 envelope,
 * and addMoney and pinLoginToMain reuse it for whole flows. await and owner let tests wait on
 * LiveData by running the main looper, and stop must be called after each test.
 */
package team.opay.pay.pakistan.module.home

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import backend.BackendServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.MessageDigest
import java.util.Base64
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import team.opay.pay.pakistan.PakistanApplication
import team.opay.pay.pakistan.StandInHosts
import team.opay.pay.pakistan.arch.createService
import team.opay.pay.pakistan.module.account.login.LoginActivity
import team.opay.pay.pakistan.module.account.login.fragment.LoginPinFragment
import team.opay.pay.pakistan.module.transfer.MoneyScreens
import team.opay.pay.pakistan.module.transfer.MoneyScreens.idleUntil
import unnamed.ApiService
import unnamed.SettingsStore

/**
 * Test support for the card, home and history tests: the stand-in backend with a registered user whose
 * token the app's SettingsStore holds, the app's hosts and its own ApiService pointed at it, a started lifecycle, and a
 * wait that runs the main looper until a LiveData answers.
 */
class HomeBackend(val mobile: String = "+923001230001", private val pin: String = "1357") {
    private val client = OkHttpClient()
    /**
     * Started while the object is built, before init, so the registration posts in init can reach
     * base.
     */
    val base: String = BackendServer.start()
    /**
     * Empty until registration finishes, so the registration posts in init go out with an empty
     * token.
     */
    var token: String = ""
        private set
    val api: ApiService
    val owner = object : LifecycleOwner {
        // createUnsafe skips the main-thread check, and the state is set to RESUMED at once, so
        // observers added with owner get values immediately.
        val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    init {
        // Set first, so the app code run by StandInHosts and createService sees the Robolectric
        // application.
        PakistanApplication.app = RuntimeEnvironment.getApplication()
        StandInHosts.pointAt(base)
        // The order is required: sendOtp makes the server hold a code for mobile, registerByOtp
        // trades it for a referenceToken, and initPasswordByMobile sets the PIN and returns the
        // session token.
        post("/api/v2/sms/sendOtp", """{"mobile":"$mobile","otpType":"USER_REGISTER"}""")
        val ref = post("/api/v1/register/registerByOtp", """{"mobile":"$mobile","otp":"${BackendServer.lastOtp(mobile)}"}""")
            .getAsJsonObject("data").get("referenceToken").asString
        // The PIN goes as its lowercase hex MD5 in both password fields.
        token = post("/api/v1/register/initPasswordByMobile",
            """{"referralToken":"$ref","password":"${md5(pin)}","confirmPassword":"${md5(pin)}"}""")
            .getAsJsonObject("data").get("token").asString
        SettingsStore.setAccess(token)
        api = createService(RuntimeEnvironment.getApplication(), ApiService::class.java, 30)
    }

    /** The user types the PIN on the login screen, as after a fresh start; the main screen's intent it starts. */
    fun pinLoginToMain(): Intent {
        val app = RuntimeEnvironment.getApplication()
        SettingsStore.setAccess("") // the user is registered; the PIN login makes the session and the tab settings
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java)
            .putExtra(LoginActivity.PARAM_MOBILE, mobile)
            .putExtra(LoginActivity.PARAM_FROM_LOGIN_REGISTER_WHOLE, true)).setup().get()
        // Lets the login screen add its PIN fragment before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        login.supportFragmentManager.fragments.filterIsInstance<LoginPinFragment>().single().binding.vPin.fillCode(pin)
        var next: Intent? = null
        assertTrue("no main screen after login", idleUntil {
            // Keeps the first started intent for PakistanMainActivity; other intents are taken off
            // the queue and dropped, since nextStartedActivity consumes them.
            next = next ?: shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == PakistanMainActivity::class.java.name }
            next != null
        })
        return next!!
    }

    /** A POST as the app sends it, for setting up the server's side; returns the decoded envelope. */
    fun post(path: String, json: String): JsonObject {
        // The first character of path is dropped before it is appended to base, so path is written
        // with its leading slash; the token goes both as a token header and as a Bearer header.
        val request = Request.Builder().url(base + path.substring(1)).header("token", token)
            .header("Authorization", "Bearer ${token}")
            .post(json.toRequestBody("application/json".toMediaType())).build()
        // The body is Base64 text holding the JSON envelope; use closes the response after it is
        // read.
        client.newCall(request).execute().use { response ->
            return JsonParser.parseString(String(Base64.getDecoder().decode(response.body!!.string()))).asJsonObject
        }
    }

    /** Adds money from a new card, as the cashier does: create, confirm, then the OTP sent to the phone; returns the order number. */
    fun addMoney(paisa: Long): String {
        // The amount is in paisa with no fee; data carries payOrderNo for the payment calls and
        // orderNo, which is returned.
        val order = post("/api/transaction/create",
            """{"orderAmount":$paisa,"feeAmount":0,"serviceType":"AddMoneyWithCard","businessType":"AddMoney"}""").getAsJsonObject("data")
        val payOrderNo = order.get("payOrderNo").asString
        // Confirming with a new card makes the server issue the OTP that the auth call reads next.
        post("/api/payment/confirm", """{"payOrderNo":"$payOrderNo","payMethod":"NEW_BANK_CARD",
            "payMethodInfo":{"methodNo":"4567123412341234","expiryYear":"30","expiryMonth":"12","cvv":"123"}}""")
        post("/api/payment/auth", """{"payOrderNo":"$payOrderNo","authType":"OTP","authValue":"${BackendServer.lastOtp(mobile)}"}""")
        return order.get("orderNo").asString
    }

    /** Runs the main looper until the LiveData holds a value the check accepts (10 s at most). */
    fun <T> await(live: LiveData<T>, check: (T?) -> Boolean = { it != null }): T? {
        var seen = false
        // The observer only records that a value passed check; the caller gets whatever the
        // LiveData holds at the end.
        live.observe(owner) { if (check(it)) seen = true }
        // After 10 s without a match the current value, possibly null, is still returned, so
        // callers must check it.
        val end = System.currentTimeMillis() + 10_000
        while (!seen && System.currentTimeMillis() < end) {
            // Each round runs queued main-looper work, then sleeps 20 ms so work off the main
            // looper can post more.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return live.value
    }

    fun stop() = MoneyScreens.end()

    /**
     * Lowercase hex of the MD5 digest, two digits per byte via %02x.
     */
    private fun md5(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
}
