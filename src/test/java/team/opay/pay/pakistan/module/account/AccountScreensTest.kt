package team.opay.pay.pakistan.module.account

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import backend.BackendServer
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.module.account.login.ForgetOtpActivity
import team.opay.pay.pakistan.module.account.login.LoginActivity
import team.opay.pay.pakistan.module.account.login.fragment.LoginOtpFragment
import team.opay.pay.pakistan.module.account.login.validation.ValidationPoolOtpActivity
import team.opay.pay.pakistan.module.account.userinfo.UserInfoActivity
import team.opay.pay.pakistan.module.account.pin.SetPaymentPinActivity
import team.opay.pay.pakistan.module.account.register.RegisterActivity
import team.opay.pay.pakistan.widget.AlertDialogHorizontalFragment
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.home.PakistanMainActivity
import team.opay.pay.pakistan.module.home.TokenTimeOutActivity
import team.opay.pay.pakistan.module.home.setting.PakistanSettingActivity
import team.opay.pay.pakistan.widget.TwoButtonDialog
import team.opay.pay.pakistan.widget.edittext.CodeInputField
import unnamed.SettingsStore

/**
 * The account screens as the program opens them (the manifest's Application and its Hilt graph), typed into as a
 * user would, against the stand-in server: forgot PIN, unlock after the session timed out, the validation pool's
 * OTP step, the profile's e-mail, logging out from the settings, an unregistered phone at the login.
 */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {
    private val backend = HomeBackend(mobile = "+923001239901", pin = "1357")

    @After
    fun tearDown() = backend.stop()

    private fun idleUntil(check: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        var done = check()
        while (!done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
            done = check()
        }
        return done
    }

    /** The next screen the app started (the screens start them through the application's context too). */
    private fun started(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    private fun <A : Activity> open(cls: Class<A>, intent: Intent = Intent()): A =
        Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }

    private fun loginStatus(pin: String): Boolean {
        val md5 = java.security.MessageDigest.getInstance("MD5").digest(pin.toByteArray()).joinToString("") { "%02x".format(it) }
        return backend.post("/api/user/login/password", """{"mobile":"${backend.mobile}","password":"$md5","reqId":"r"}""")
            .get("code").asString == "00000"
    }

    @Test
    fun forgotPinTheTextedCodeOpensTheNewPinPageWhichSetsItAndReturnsToLogin() {
        val otpPage = open(ForgetOtpActivity::class.java, Intent().putExtra("param_mobile", backend.mobile))
        val otpStep = otpPage.supportFragmentManager.fragments.filterIsInstance<LoginOtpFragment>().single()
        assertTrue(idleUntil { BackendServer.lastOtp(backend.mobile) != null && !otpStep.isLoadingShow() })
        otpPage.findViewById<CodeInputField>(R.id.pin_input).fillCode(BackendServer.lastOtp(backend.mobile))

        var next: Intent? = null
        assertTrue(idleUntil { next = started(); next != null })
        val resolved = RuntimeEnvironment.getApplication().packageManager.resolveActivity(next!!, 0)
        assertEquals(SetPaymentPinActivity::class.java.name, resolved!!.activityInfo.name)

        val pinPage = open(SetPaymentPinActivity::class.java, next!!)
        pinPage.findViewById<CodeInputField>(R.id.first_pin_input).fillCode("8642")
        pinPage.findViewById<CodeInputField>(R.id.second_pin_input).fillCode("8642")
        pinPage.findViewById<View>(R.id.confirm_action).performClick()

        var login: Intent? = null
        assertTrue(idleUntil { login = started(); login != null })
        assertEquals(LoginActivity::class.java.name, login!!.component!!.className)
        assertTrue(loginStatus("8642"))
    }

    @Test
    fun unlockAfterTheTimeoutTakesThePinAndReturnsToTheMainScreen() {
        val oldSession = SettingsStore.getAccess()
        val page = open(TokenTimeOutActivity::class.java)
        page.findViewById<CodeInputField>(R.id.v_pin).fillCode("1357")

        var next: Intent? = null
        assertTrue(idleUntil { next = started(); next != null })
        assertEquals(PakistanMainActivity::class.java.name, next!!.component!!.className)
        assertTrue(page.isFinishing)
        assertNotEquals(oldSession, SettingsStore.getAccess())
    }

    @Test
    fun thePoolsOtpStepTakesTheTextedCodeAndHandsBackATokenThatChangesThePin() {
        val steps = backend.post("/api/v1/validation/items", """{"business":"MODIFY_PIN","mobile":"${backend.mobile}"}""")
            .getAsJsonObject("data")
        val intent = Intent().putExtra("business", "MODIFY_PIN").putExtra("token", steps.get("token").asString)
            .putExtra("mobile", backend.mobile).putExtra("otp_code", "MODIFY_PIN")
        val page = open(ValidationPoolOtpActivity::class.java, intent)
        assertTrue(idleUntil { BackendServer.lastOtp(backend.mobile) != null && !page.isLoadingShow() })
        page.findViewById<CodeInputField>(R.id.pin_input).fillCode(BackendServer.lastOtp(backend.mobile))

        assertTrue(idleUntil { page.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        val token = shadowOf(page).resultIntent.getStringExtra("success_token")
        val md5 = java.security.MessageDigest.getInstance("MD5").digest("7531".toByteArray()).joinToString("") { "%02x".format(it) }
        assertEquals("00000", backend.post("/api/modifyPwd", """{"token":"$token","password":"$md5"}""").get("code").asString)
        assertTrue(loginStatus("7531"))
    }

    @Test
    fun theProfilesEmailIsEditedInItsDialogAndSavedOnTheServer() {
        val page = open(UserInfoActivity::class.java)
        page.findViewById<View>(R.id.aiv_edit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = page.supportFragmentManager.findFragmentByTag("UpdateEmailDialog") as DialogFragment
        dialog.requireView().findViewById<EditText>(R.id.et_phone).setText("ali.khan@example.pk")
        dialog.requireView().findViewById<View>(R.id.tv_ok).performClick()

        assertTrue(idleUntil { SettingsStore.getString("key_user_email_name", "") == "ali.khan@example.pk" })
        assertEquals("ali.khan@example.pk",
            backend.post("/user/getUserInfo", "{}").getAsJsonObject("data").get("email").asString)
    }

    @Test
    fun logOutFromTheSettingsEndsTheSessionAndOpensTheLogin() {
        val page = open(PakistanSettingActivity::class.java)
        page.findViewById<View>(R.id.account_logout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = page.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<TwoButtonDialog>().single()
        confirm.requireView().findViewById<View>(R.id.confirm).performClick()

        var next: Intent? = null
        assertTrue(idleUntil { next = started(); next != null })
        assertEquals(LoginActivity::class.java.name, next!!.component!!.className)
        assertEquals("", SettingsStore.getAccess())
        assertEquals("API.10001", backend.post("/user/getUserInfo", "{}").get("code").asString)
    }

    @Test
    fun anUnregisteredPhoneAtTheLoginIsOfferedTheRegistration() {
        val page = open(LoginActivity::class.java, Intent().putExtra("param_mobile", ""))
        page.findViewById<EditText>(R.id.phone_number_input).setText("03001239977")
        page.findViewById<View>(R.id.login_action).performClick()

        var offer: AlertDialogHorizontalFragment? = null
        assertTrue(idleUntil {
            offer = page.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<AlertDialogHorizontalFragment>().firstOrNull()
            offer?.view != null
        })
        offer!!.requireView().findViewById<View>(R.id.dialog_confirm).performClick() // the green button: register

        var next: Intent? = null
        assertTrue(idleUntil { next = started(); next != null })
        assertEquals(RegisterActivity::class.java.name, next!!.component!!.className)
        assertEquals("03001239977", next!!.getStringExtra("param_mobile"))
        assertTrue(page.isFinishing)
    }
}
