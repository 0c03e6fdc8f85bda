/*
 * Drives the two fingerprint switches of the settings screen end to end under Robolectric. The
 * biometric manager shadow reports a usable finger, a key store provider is installed for the
 * switches' keys, and the PromptWithCrypto shadow returns the prompt's crypto object on success.
 * Taps go through tap, which first moves the clock past the switches' 600 ms guard, and each
 * prompt is answered by touchSensor. The server's fingerprint state is read back through
 * checkUserFingerprint. For fingerprint pay, the settings start a validation pool for a result,
 * and pinStep walks it by hand, handing each result back in order.
 */
package team.opay.pay.pakistan.module.password

import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import java.security.Security
import java.time.Duration
import java.util.concurrent.Executor
import keystore.StandInKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Filter
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.module.account.login.validation.StartValidationPoolActivity
import team.opay.pay.pakistan.module.account.login.validation.ValidationPoolPinActivity
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.home.PakistanMainActivity
import team.opay.pay.pakistan.module.home.PakistanSplashActivity
import team.opay.pay.pakistan.module.home.TokenTimeOutActivity
import team.opay.pay.pakistan.module.home.setting.PakistanSettingActivity
import team.opay.pay.pakistan.module.transfer.MoneyScreens
import team.opay.pay.pakistan.module.transfer.MoneyScreens.idleUntil
import team.opay.pay.pakistan.widget.edittext.CodeInputField

/**
 * The fingerprint switches of the settings on a phone with an enrolled finger and the stand-in key store: fingerprint
 * login turned on (the prompt answered, the server told) unlocks the next start's unlock screen with the finger;
 * fingerprint pay is turned on, and off, after the PIN step of the validation pool.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [BiometricSwitchJobTest.PromptWithCrypto::class])
class BiometricSwitchJobTest {
    /**
     * pinStep types the same 1357, so this PIN and that one must stay equal.
     */
    private val backend = HomeBackend(mobile = "+923001230066", pin = "1357")

    init {
        // The provider is added per test instance; tearDown removes the provider named
        // AndroidKeyStore so the next test's init can add it again, as addProvider skips a name
        // already installed.
        Security.addProvider(StandInKeyStore())
        val sensor = RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)
        // Makes the biometric manager report that authentication can run, so the app sees an
        // enrolled finger.
        Shadow.extract<ShadowBiometricManager>(sensor).setCanAuthenticate(true)
    }

    @After
    fun tearDown() {
        Security.removeProvider("AndroidKeyStore")
        backend.stop()
    }

    /**
     * Posts the type (LOGIN or PAY) for this mobile and returns only the code field of the answer;
     * the tests wait for the code they expect.
     */
    private fun fingerprintOnServer(type: String) = backend.post("/user/checkUserFingerprint",
        """{"fingerprintType":"$type","mobile":"${backend.mobile}"}""").get("code").asString

    /** A finger's tap (the switches take only a pressed change, and one per 600 ms of the device clock). */
    private fun tap(view: View) {
        // Advancing the main looper and clock by a second clears the 600 ms guard left by any
        // earlier tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val t = SystemClock.uptimeMillis()
        // A real down/up pair at the same point, 50 ms apart, so the switch sees a pressed change
        // rather than a programmatic one.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        MoneyScreens.idle()
    }

    /** The enrolled finger on the sensor: Robolectric's prompt shadow answers the prompt the app shows. */
    private fun touchSensor() {
        // idleUntil returns whether the condition was met, so a prompt that never appears fails
        // here with its message.
        assertTrue("no fingerprint prompt", idleUntil { ShadowBiometricPrompt.getCurrentPrompt() != null })
        // The success goes through PromptWithCrypto, which puts the prompt's crypto object back
        // into the result.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        MoneyScreens.idle()
    }

    @Test
    fun fingerprintLoginTurnedOnInTheSettingsUnlocksTheNextStart() {
        backend.pinLoginToMain()
        val settings = MoneyScreens.open(PakistanSettingActivity::class.java)
        val loginSwitch = settings.findViewById<SwitchCompat>(R.id.sc_biometric_login)
        tap(loginSwitch)
        touchSensor()
        // The switch is read only after the server answers with the code the test treats as set.
        assertTrue("the server holds no login fingerprint", idleUntil { fingerprintOnServer("LOGIN") == "00000" })
        assertTrue(loginSwitch.isChecked)

        // the next start: the splash takes the stored session to the unlock screen, which asks for the finger
        Robolectric.buildActivity(PakistanSplashActivity::class.java).setup()
        // follow returns the screen the splash started; an unlock screen here shows the stored
        // session outlived the first activity.
        val unlock = MoneyScreens.follow()
        assertTrue(unlock is TokenTimeOutActivity)
        touchSensor()
        // The unlock screen finishing after the finger, with the main screen started next, is the
        // unlock being checked.
        assertTrue(idleUntil { unlock.isFinishing })
        assertEquals(PakistanMainActivity::class.java.name, MoneyScreens.nextScreen()?.component?.className)
    }

    /** The validation pool the settings start for the pay switch: its PIN step typed, its token handed back. */
    private fun pinStep(settings: PakistanSettingActivity) {
        // The request the settings started for a result; its intent also keys the result handed
        // back at the end.
        val poolRequest = shadowOf(settings).nextStartedActivityForResult
        assertEquals(StartValidationPoolActivity::class.java.name, poolRequest.intent.component!!.className)
        val pool = MoneyScreens.open(StartValidationPoolActivity::class.java, poolRequest.intent)
        // The pool starts its PIN step as a further screen; the test opens that page itself from
        // the started intent.
        val pinStep = MoneyScreens.nextScreen() ?: throw AssertionError("no PIN step")
        val pinPage = MoneyScreens.open(ValidationPoolPinActivity::class.java, Intent(pinStep))
        // Typing the full PIN is enough; the page finishes by itself once it accepts the code.
        pinPage.findViewById<CodeInputField>(R.id.pin_input).fillCode("1357")
        assertTrue(idleUntil { pinPage.isFinishing })
        // Results go back innermost first, PIN page to pool, then pool to settings, and each
        // screen must have finished before its result code is read.
        shadowOf(pool).receiveResult(pinStep, shadowOf(pinPage).resultCode, shadowOf(pinPage).resultIntent)
        assertTrue(idleUntil { pool.isFinishing })
        shadowOf(settings).receiveResult(poolRequest.intent, shadowOf(pool).resultCode, shadowOf(pool).resultIntent)
    }

    @Test
    fun fingerprintPayTurnedOnAndOffInTheSettingsAfterThePinStep() {
        backend.pinLoginToMain()
        val settings = MoneyScreens.open(PakistanSettingActivity::class.java)
        val paySwitch = settings.findViewById<SwitchCompat>(R.id.scBiometricPay)
        tap(paySwitch)
        pinStep(settings)
        touchSensor()
        // The switch is checked only after the server reports the pay fingerprint with the
        // expected code.
        assertTrue("the server holds no pay fingerprint", idleUntil { fingerprintOnServer("PAY") == "00000" })
        assertTrue(paySwitch.isChecked)

        tap(paySwitch)
        // Turning the switch off first asks for confirmation; click finds the Disable button in
        // the dialog by its text.
        MoneyScreens.click({ MoneyScreens.dialogRoot(settings) }, settings.getString(R.string.str_disable))
        pinStep(settings)
        val closed = settings.getString(R.string.fingerprint_payment_disabled)
        // The settings confirm the switch-off with a message in a dialog, found by its text.
        assertTrue("no word that it is off", idleUntil { MoneyScreens.find(MoneyScreens.dialogRoot(settings), closed) != null })
        // After switching off, the check answers with a different code from the one it gives when
        // set.
        assertEquals("U.50002", fingerprintOnServer("PAY"))
        assertFalse(paySwitch.isChecked)
    }

    /**
     * Robolectric's prompt shadow answers with no crypto object; a phone hands back the one the prompt was shown
     * with, and the switches read their cipher from it.
     */
    @Implements(value = BiometricPrompt::class, minSdk = 28, isInAndroidSdk = false)
    class PromptWithCrypto : ShadowBiometricPrompt() {
        /**
         * Runs as a filter after the real authenticate, so the shadow's bookkeeping still happens.
         */
        @Filter(order = Filter.Order.AFTER)
        override fun authenticate(crypto: BiometricPrompt.CryptoObject, cancel: CancellationSignal, executor: Executor,
                                  callback: BiometricPrompt.AuthenticationCallback) {
            // The shadow is handed a wrapper in place of the app's callback, so its success can be
            // rewritten on the way through.
            super.authenticate(crypto, cancel, executor, object : BiometricPrompt.AuthenticationCallback() {
                // AuthenticationResult is built by reflection from the crypto object the prompt
                // was shown with and the shadow's authentication type.
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) =
                    callback.onAuthenticationSucceeded(ReflectionHelpers.callConstructor(
                        BiometricPrompt.AuthenticationResult::class.java,
                        ClassParameter.from(BiometricPrompt.CryptoObject::class.java, crypto),
                        ClassParameter.from(Int::class.javaPrimitiveType, result.authenticationType)))

                // Errors and failures reach the app's callback unchanged.
                override fun onAuthenticationError(code: Int, message: CharSequence) = callback.onAuthenticationError(code, message)

                override fun onAuthenticationFailed() = callback.onAuthenticationFailed()
            })
        }
    }
}
