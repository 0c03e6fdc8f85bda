/*
 * Runs KYC level 1: level 0 is passed directly on the backend, the upgrade page shows its offered
 * limit, and the scan's result comes back to that page. The fingerprint response travels through
 * ResultIPC, and only a code is carried in the result intent. The result page's limit is compared
 * with the offered one by numeric value. A second test builds Kyc1ViewModel directly to check that
 * a stored level of 2 survives a successful upgrade.
 */
package team.opay.pay.pakistan.module.kyc

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import com.zenvonix.faceoff.fingerprint.FingerprintHelpers.Wsq
import com.zenvonix.faceoff.fingerprint.FingerprintResponse
import com.zenvonix.faceoff.fingerprint.ResultIPC
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.arch.createService
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.transfer.MoneyScreens
import unnamed.FingerTemplate
import unnamed.LongTimeApiService
import unnamed.SettingsStore
import unnamed.UpdateKyc1Req

/**
 * KYC level 1 as the program runs it: the upgrade page (KycUpdateActivity, the web's updateKyc1) offers the level-1
 * limit, starts the scan, and sends the fingerprints the scanner hands back (here as a licensed scanner would: this
 * build holds no licence, FingerprintScanLicenceTest); the result page shows the limit the upgrade page offered. The
 * stored level rises to 1 and never falls from a higher one (Kyc1ViewModel).
 */
@RunWith(RobolectricTestRunner::class)
class Kyc1UpgradeJobTest {
    private val backend = HomeBackend(mobile = "+923001230088")

    @After
    fun tearDown() = backend.stop()

    /**
     * The three level-0 steps are posted straight to the backend, and the local store is set to 0
     * to match, so level 1 starts from a passed level 0 without the screens.
     */
    private fun passLevel0() {
        backend.post("/api/v1/kyc0/uploadIDCardFrontPhoto", """{"photo":"front"}""")
        backend.post("/api/v1/kyc0/uploadIDCardBackPhoto", """{"photo":"back"}""")
        backend.post("/api/v1/kyc0/confirmFaceInfo", """{"facePhotoUrl":"https://img.invalid/face.jpg"}""")
        SettingsStore.setUserKycLevel(0)
    }

    @Test
    fun theScannedFingersRaiseTheLevelAndTheResultShowsTheLimitTheUpgradePageOffered() {
        val app = RuntimeEnvironment.getApplication()
        val packageManager = shadowOf(app.packageManager)
        // The device is given a camera with autofocus and flash, and the camera permission, before
        // the page starts the scan.
        packageManager.setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        packageManager.setSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS, true)
        packageManager.setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        passLevel0()

        val page = MoneyScreens.open(KycUpdateActivity::class.java)
        val offered = page.findViewById<TextView>(R.id.tv_money)
        // The offered limit comes from the server, so the tap waits until it is shown.
        assertTrue(MoneyScreens.idleUntil { offered.text.isNotEmpty() })
        MoneyScreens.pause(1000) // the button takes one tap per interval of the device clock, which starts near zero
        page.findViewById<View>(R.id.bt_next).performClick()
        val scan = MoneyScreens.nextScreen() ?: throw AssertionError("the scanner was not started")
        // One exported WSQ finger, at position code 2, forms the scanner's answer.
        val fingers = Wsq().apply { fingerPositionCode = 2; binaryBase64ObjectWSQ = "d3Nx" }
        // ResultIPC keeps the response and returns a code. Only that code is put in the result
        // intent, under fingerprint_response_code.
        val code = ResultIPC.getInstance().setFingerprintResponse(
            FingerprintResponse(FingerprintResponse.Response.SUCCESS_WSQ_EXPORT, listOf(fingers)))
        shadowOf(page).receiveResult(scan, Activity.RESULT_OK, Intent().putExtra("fingerprint_response_code", code))

        val result = MoneyScreens.follow() as Kyc1ResultActivity
        // The amount is the line's last word with its thousands commas removed: a line ending
        // "50,000" gives "50000".
        val shown = result.findViewById<TextView>(R.id.tv_right2).text.toString().substringAfterLast(' ').replace(",", "")
        // compareTo ignores scale, so 50000 and 50000.00 count as equal, which BigDecimal.equals
        // would not.
        assertEquals(0, BigDecimal(offered.text.toString()).compareTo(BigDecimal(shown)))
        assertEquals(1, SettingsStore.getUserKycLevel())
    }

    @Test
    fun fingerprintsNeverLowerAHigherLevel() {
        passLevel0()
        // The user already holds level 2 before sending fingerprints.
        SettingsStore.setUserKycLevel(2)
        val model = Kyc1ViewModel(Kyc1Repository(backend.api, createService(RuntimeEnvironment.getApplication(), LongTimeApiService::class.java, 10)))
        model.updateKyc1(backend.owner, UpdateKyc1Req(arrayListOf(FingerTemplate(2, "d3Nx"))))
        // The backend accepts the fingers, yet the stored level must stay at 2.
        assertEquals(true, backend.await(model.updateKyc1Result)!!.verifyResult)
        assertEquals(2, SettingsStore.getUserKycLevel())
    }
}
