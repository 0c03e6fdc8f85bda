package team.opay.pay.pakistan.module.kyc

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import backend.BackendServer
import java.io.File
import kotlinx.coroutines.MainScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.pakistan.PakistanApplication
import team.opay.pay.pakistan.arch.createService
import team.opay.pay.pakistan.module.account.register.RegisterRepository
import team.opay.pay.pakistan.module.account.register.TakeIdCardViewModel
import unnamed.ApiService
import unnamed.FingerTemplate
import unnamed.LongTimeApiService
import unnamed.OtpVerifyReq
import unnamed.SetPaymentPinReq
import unnamed.SettingsStore
import unnamed.SmsOtpReq
import unnamed.UpdateKyc1Req
import team.opay.pay.pakistan.module.transfer.MoneyScreens

/**
 * The KYC level-0 job through the app's view model against the backend stand-in: CNIC front and back, then the
 * selfie (levels 1 and 2: Kyc1UpgradeJobTest, Kyc2UpgradeJobTest in src/test/java).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KycJobsTest {
    private lateinit var app: Application
    private lateinit var api: ApiService
    private lateinit var longApi: LongTimeApiService
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        PakistanApplication.app = app
        ConfigStorage.getInstance().init(app)
        SettingsStore.host = BackendServer.start()
        api = createService(app, ApiService::class.java, 10)
        longApi = createService(app, LongTimeApiService::class.java, 10)
        owner.registry.currentState = Lifecycle.State.RESUMED
        // a registered, signed-in user at level 0
        api.sendOtp(SmsOtpReq("+923001119999", "USER_REGISTER")).execute()
        val ref = api.registerByOtp(OtpVerifyReq("+923001119999", BackendServer.lastOtp("03001119999"), "finja"))
            .execute().body()!!.data.referenceToken!!
        SettingsStore.setAccess(api.initPasswordByMobile(SetPaymentPinReq(ref, "x", "x")).execute().body()!!.data.token!!)
        SettingsStore.setUserKycLevel(0)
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

    private fun photo(): String = File(app.cacheDir, "photo.jpg").apply {
        outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
    }.path

    private fun passLevel0() {
        val kyc = TakeIdCardViewModel(RegisterRepository(api, longApi), MainScope())
        kyc.uploadIdFrontPhoto(photo())
        await(kyc.frontPhotoResult)
        kyc.uploadIdBackPhoto(photo())
        await(kyc.backPhotoResult)
        kyc.uploadFaceImage(owner, photo())
        kyc.checkKyc0Result(owner, await(kyc.faceImageUrl)!!)
        assertEquals("MACHINE_AUDIT_PASS", await(kyc.kyc0CheckResult)!!.verificationStatus)
    }

    @Test
    fun level0CnicBothSidesThenTheSelfiePassTheMachineAudit() {
        passLevel0()
    }
}
