/*
 * Drives registration against a freshly started BackendServer. RegisterViewModel requests and
 * verifies an OTP, PaymentPinViewModel sets the first PIN, and the last test walks the real
 * register screens through to the home screen. setUp points the app's hosts at the new server and
 * builds a RegisterRepository over two services, and tearDown stops the server and clears
 * SettingsStore.host, so every test talks to its own server. The register helper runs
 * request-then-verify with the code the server last issued and returns the reference token that a
 * later PIN call needs. LiveData results are read by polling until a value is present.
 */
package team.opay.pay.pakistan.module.account.register

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import backend.BackendServer
import kotlinx.coroutines.MainScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.pakistan.PakistanApplication
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.StandInHosts
import team.opay.pay.pakistan.android.NewOpayApplication
import team.opay.pay.pakistan.arch.createService
import team.opay.pay.pakistan.module.account.pin.PaymentPinRepository
import team.opay.pay.pakistan.module.account.pin.PaymentPinViewModel
import team.opay.pay.pakistan.module.account.pin.SetPaymentPinActivity
import team.opay.pay.pakistan.module.home.PakistanMainActivity
import unnamed.ApiService
import unnamed.LongTimeApiService
import unnamed.SettingsStore
import team.opay.pay.pakistan.module.transfer.MoneyScreens

/**
 * Register (RegisterActivity / RegisterOTPVerifyActivity through RegisterViewModel, then SetPaymentPinActivity through
 * PaymentPinViewModel): a wrong code is refused, the code texted to a new number opens the registration and the first
 * PIN logs in; a number already registered is sent to log in; once the register screens registered a number, no other
 * register token of it sets a PIN.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegisterOtpJobTest {
    /**
     * Rebuilt in every setUp, after that test's server has been started and the hosts pointed at
     * it.
     */
    private lateinit var repository: RegisterRepository
    /**
     * A lifecycle owner held at RESUMED, so observers the view models register with it are active
     * without any activity; createUnsafe lets its state be set from the test thread.
     */
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // Assigned before the config storage and services below are set up with the same
        // application.
        PakistanApplication.app = app
        ConfigStorage.getInstance().init(app)
        StandInHosts.pointAt(BackendServer.start())
        // Both services are created with the value 10, and the PIN view model later reuses
        // apiService so that it reaches the same server.
        repository = RegisterRepository(createService(app, ApiService::class.java, 10), createService(app, LongTimeApiService::class.java, 10))
    }

    @After
    fun tearDown() {
        BackendServer.stop()
        // Clearing the host keeps a later test from reaching this stopped server.
        SettingsStore.host = null
    }

    /**
     * Polls until the LiveData holds a value and returns it. The result of idleUntil is not
     * checked here; the elvis throw is what turns a missing value into a failure.
     */
    private fun <T> await(live: LiveData<T>): T {
        MoneyScreens.idleUntil { live.value != null }
        return live.value ?: throw AssertionError("no value")
    }

    /**
     * Registers the number through a fresh RegisterViewModel: it requests a USER_REGISTER OTP,
     * waits for otpSent, verifies with the server's last code for that number, and returns the
     * user's referenceToken, or an empty string if there is none.
     */
    private fun register(local: String): String {
        val vm = RegisterViewModel(repository)
        vm.requestOtp(owner, local, "USER_REGISTER")
        // Verification waits for otpSent, so that lastOtp already holds the code issued for this
        // number.
        await(vm.otpSent)
        vm.verifyOtp(owner, local, BackendServer.lastOtp(local))
        return await(vm.userInfo).referenceToken.orEmpty()
    }

    @Test
    fun aWrongCodeIsRefusedAndTheTextedCodeWithAFirstPinLogsIn() {
        val wrong = RegisterViewModel(repository)
        wrong.requestOtp(owner, "03001119876", "USER_REGISTER")
        await(wrong.otpSent)
        // A code the server never issued is refused, and the refusal surfaces on generalError
        // instead of userInfo.
        wrong.verifyOtp(owner, "03001119876", "x")
        assertEquals("The verification code is incorrect", await(wrong.generalError))

        val pins = PaymentPinViewModel(PaymentPinRepository(repository.apiService), MainScope())
        // Both PIN entries match, and the token comes from a full registration of the same number.
        pins.setPin(owner, "1357", "1357", register("03001119876"))
        // The returned mobile is the local number with its leading 0 replaced by +92.
        assertEquals("+923001119876", await(pins.pinResponse).mobile)
        // A non-empty access token in SettingsStore is what this test takes as being logged in.
        assertTrue(SettingsStore.getAccess().isNotEmpty())
    }

    @Test
    fun aNumberWithAPinIsSentToLogIn() {
        val reference = register("03001119877")
        // A PIN is set straight through the API with the registration's token, so that the number
        // now counts as registered with a PIN.
        repository.apiService.initPasswordByMobile(unnamed.SetPaymentPinReq(reference, "a", "a")).execute()

        val again = RegisterViewModel(repository)
        again.requestOtp(owner, "03001119877", "USER_REGISTER")
        // A new register OTP request for that number ends on userRegisteredError, not on otpSent.
        assertEquals("This number is already registered, please log in", await(again.userRegisteredError))
    }

    /** Types [text] into the code field [input] of [page] as the system keyboard does, after a tap on the field. */
    private fun typeInto(page: android.app.Activity, input: View, text: String) {
        // The tap gives the field focus first, because the input connection below is taken from
        // whichever view holds focus.
        MoneyScreens.tapAt(input)
        // Text is committed through the focused view's input connection, the way a keyboard
        // delivers it, so the field's own input handling sees it.
        page.window.decorView.findFocus()!!.onCreateInputConnection(EditorInfo())!!.commitText(text, 1)
        MoneyScreens.idle()
    }

    @Test
    @Config(application = NewOpayApplication::class) // the register screens, as the program opens them
    fun anOlderRegisterTokenOfTheNumberSetsNoPinOnceTheScreensRegisteredIt() {
        // This token comes from a registration done through the view model, and no PIN is ever set
        // with it.
        val older = register("03001119878") // an earlier registration, left before its PIN
        val app = RuntimeEnvironment.getApplication()
        val start = MoneyScreens.open(RegisterActivity::class.java, Intent(app, RegisterActivity::class.java).putExtra("param_mobile", "03001119878"))
        // Waits past the app's tap guard, so the Next tap is taken as a first press.
        MoneyScreens.pause(600)
        MoneyScreens.tapAt(start.findViewById(R.id.bt_next))
        // follow returns the screen the last tap started, and it must be the OTP page.
        val otp = MoneyScreens.follow() as RegisterOTPVerifyActivity
        // The code is typed only once the server has issued one for this number.
        assertTrue(MoneyScreens.idleUntil { BackendServer.lastOtp("03001119878") != null })
        typeInto(otp, otp.findViewById(R.id.pin_input), BackendServer.lastOtp("03001119878"))
        val pin = MoneyScreens.follow() as SetPaymentPinActivity
        typeInto(pin, pin.findViewById(R.id.first_pin_input), "2468")
        typeInto(pin, pin.findViewById(R.id.second_pin_input), "2468")
        MoneyScreens.tapAt(pin.findViewById(R.id.confirm_action))
        // Confirming the two matching PINs must lead to the home screen.
        assertEquals(PakistanMainActivity::class.java.name, MoneyScreens.nextScreen()?.component?.className)

        // neither the older token nor the one the screens used sets a PIN now
        val used = SettingsStore.prefs.getString("register_token", "")!!
        // The screens store the token they used under register_token, and it must differ from the
        // older one, which shows the screens ran their own registration.
        assertTrue(used.isNotEmpty() && used != older)
        for (token in listOf(older, used)) {
            // Both the token the screens used and the older token are refused with the same expiry
            // message.
            val reply = repository.apiService.initPasswordByMobile(unnamed.SetPaymentPinReq(token, "a", "a")).execute().body()!!
            assertEquals("Registration expired, please start again", reply.message)
        }
        MoneyScreens.end()
    }
}
