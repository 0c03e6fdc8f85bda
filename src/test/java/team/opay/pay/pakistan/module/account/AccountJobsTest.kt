package team.opay.pay.pakistan.module.account

import android.app.Application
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
import team.opay.pay.pakistan.arch.createService
import team.opay.pay.pakistan.module.account.login.LoginRepository
import team.opay.pay.pakistan.module.account.login.LoginViewModel
import team.opay.pay.pakistan.module.account.login.validation.ValidationPoolModel
import team.opay.pay.pakistan.module.account.pin.PaymentPinRepository
import team.opay.pay.pakistan.module.account.pin.PaymentPinViewModel
import team.opay.pay.pakistan.module.account.register.RegisterRepository
import team.opay.pay.pakistan.module.account.register.RegisterViewModel
import team.opay.pay.pakistan.module.password.UnLockType
import unnamed.ApiService
import unnamed.LongTimeApiService
import unnamed.SettingsStore
import unnamed.md5HexOfString
import team.opay.pay.pakistan.module.transfer.MoneyScreens

/**
 * The account jobs through the app's own view models, repositories and HTTP chain against the backend stand-in:
 * register (OTP, first PIN), log in, change and reset the PIN, unlock after a timeout, the validation pool.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountJobsTest {
    private lateinit var api: ApiService
    private lateinit var longApi: LongTimeApiService
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        PakistanApplication.app = app
        ConfigStorage.getInstance().init(app)
        SettingsStore.host = BackendServer.start()
        api = createService(app, ApiService::class.java, 10)
        longApi = createService(app, LongTimeApiService::class.java, 10)
        owner.registry.currentState = Lifecycle.State.RESUMED
    }

    @After
    fun tearDown() {
        BackendServer.stop()
        SettingsStore.host = null
    }

    private fun <T> await(live: LiveData<T>): T {
        MoneyScreens.idleUntil { live.value != null }
        return live.value ?: throw AssertionError("no value")
    }

    private fun pinModel() = PaymentPinViewModel(PaymentPinRepository(api), MainScope())
    private fun loginModel() = LoginViewModel(LoginRepository(api), MainScope())

    /** Register: OTP texted to the phone, the code entered, then the first PIN sets up the session. */
    private fun register(local: String, pin: String): String {
        val register = RegisterViewModel(RegisterRepository(api, longApi))
        register.requestOtp(owner, local, "USER_REGISTER")
        await(register.otpSent)
        register.verifyOtp(owner, local, BackendServer.lastOtp(local))
        val reference = await(register.userInfo).referenceToken
        val pins = pinModel()
        pins.setPin(owner, pin, pin, reference)
        return await(pins.pinResponse).mobile!!
    }

    @Test
    fun registerWithTheTextedCodeAndAFirstPinLogsIn() {
        assertEquals("+923001112233", register("03001112233", "1357"))
        assertTrue(SettingsStore.getAccess().isNotEmpty())
    }

    @Test
    fun logInWithPhoneAndPinAndAWrongPinIsRefused() {
        register("03001112244", "2468")
        val login = loginModel()
        login.loginByPin(owner, "03001112244", "2468")
        assertTrue(await(login.loginResult).isSuccess)

        val wrong = loginModel()
        wrong.loginByPin(owner, "03001112244", "0000")
        assertEquals("API.10023", await(wrong.loginResult).code)
    }

    @Test
    fun changeThePinAfterTheValidationPoolApprovesTheOldOne() {
        val mobile = register("03001112255", "1111")
        val pool = ValidationPoolModel(LoginRepository(api))
        pool.validationPaymentStep(owner, RuntimeEnvironment.getApplication(), "MODIFY_PIN", mobile, null, null)
        val steps = await(pool.paymentStepResult)!!
        assertEquals(listOf("PIN"), steps.list)
        pool.validate(owner, mobile, "MODIFY_PIN", steps.token.orEmpty(), "PIN", "1111".md5HexOfString()) // as ValidationPoolPinActivity sends it
        val approved = await(pool.validationResult)

        val pins = pinModel()
        pins.modifyPin(owner, "2222", "2222", approved.token)
        assertEquals(true, await(pins.modifySuccess))
        val login = loginModel()
        login.loginByPin(owner, mobile, "2222")
        assertTrue(await(login.loginResult).isSuccess)
    }

    @Test
    fun forgotPinResetsItWithTheTextedCode() {
        val mobile = register("03001112266", "3333")
        val register = RegisterViewModel(RegisterRepository(api, longApi))
        register.requestOtp(owner, "03001112266", "USER_FORGET_PAYMENT_PIN")
        await(register.otpSent)
        val login = loginModel()
        login.checkForgetOtp(owner, mobile, BackendServer.lastOtp("03001112266"))
        val check = await(login.otpCheckResult)!!

        val pins = pinModel()
        pins.forgetToModifyPwd(owner, "4444", "4444", check.refreshToken, "USER_FORGET_PAYMENT_PIN")
        assertEquals(true, await(pins.modifySuccess))
    }

    @Test
    fun unlockAfterTheSessionTimedOutTakesThePin() {
        register("03001112277", "5555")
        val wrong = loginModel()
        wrong.unlock(owner, "9999", UnLockType.PASSWORD)
        assertTrue(await(wrong.apiErrorMessage)!!.isNotEmpty())
        val unlock = loginModel()
        unlock.unlock(owner, "5555", UnLockType.PASSWORD)
        assertEquals(UnLockType.PASSWORD, await(unlock.unlockResult))
    }
}
