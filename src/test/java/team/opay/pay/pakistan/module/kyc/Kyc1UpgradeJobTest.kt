package team.opay.pay.pakistan.module.kyc

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import team.opay.pay.pakistan.arch.createService
import team.opay.pay.pakistan.module.home.HomeBackend
import unnamed.FingerTemplate
import unnamed.LongTimeApiService
import unnamed.SettingsStore
import unnamed.UpdateKyc1Req

/**
 * KYC level 1 (the scanner's fingerprints sent through Kyc1ViewModel -> UpdateKyc1Action): refused before the CNIC
 * level, then the stored level rises to 1 and never falls from a higher one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Kyc1UpgradeJobTest {
    private val backend = HomeBackend(mobile = "+923001230088")
    private val longApi = createService(RuntimeEnvironment.getApplication(), LongTimeApiService::class.java, 10)
    private val fingers = UpdateKyc1Req(arrayListOf(FingerTemplate(2, "d3Nx")))

    @After
    fun tearDown() = backend.stop()

    private fun model() = Kyc1ViewModel(Kyc1Repository(backend.api, longApi))

    @Test
    fun fingerprintsNeedTheCnicLevelAndOnlyRaiseTheLevel() {
        SettingsStore.setUserKycLevel(0)
        val early = model()
        early.updateKyc1(backend.owner, fingers)
        assertEquals("Please complete the CNIC verification first", backend.await(early.updateKyc1Error))

        // level 0 on the server: both CNIC sides and the selfie
        backend.post("/api/v1/kyc0/uploadIDCardFrontPhoto", """{"photo":"front"}""")
        backend.post("/api/v1/kyc0/uploadIDCardBackPhoto", """{"photo":"back"}""")
        backend.post("/api/v1/kyc0/confirmFaceInfo", """{"facePhotoUrl":"https://img.invalid/face.jpg"}""")

        val kyc1 = model()
        kyc1.updateKyc1(backend.owner, fingers)
        assertEquals(true, backend.await(kyc1.updateKyc1Result)!!.verifyResult)
        assertEquals(1, SettingsStore.getUserKycLevel())

        SettingsStore.setUserKycLevel(2)
        val again = model()
        again.updateKyc1(backend.owner, fingers)
        backend.await(again.updateKyc1Result)
        assertEquals(2, SettingsStore.getUserKycLevel())
    }
}
