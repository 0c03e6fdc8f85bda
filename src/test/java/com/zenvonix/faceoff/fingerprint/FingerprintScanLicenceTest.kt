/*
 * Drives the KYC level-1 fingerprint scan from the upgrade page and checks that it ends at the
 * licence check. The test sets the camera features and permission and completes level 0 on the
 * backend. It then taps the upgrade button and builds the scanner activity from the intent that
 * tap started. When the scanner finishes, its result code and the response fetched from ResultIPC
 * by the extra's id must both be the initialisation failure. Passing that result back to the page
 * must leave the page open, with the user still at level 0 both locally and on the server.
 */
package com.zenvonix.faceoff.fingerprint

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import com.zenvonix.faceoff.fingerprint.SecureStorage.SecureStorageProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.kyc.KycUpdateActivity
import team.opay.pay.pakistan.module.transfer.MoneyScreens
import unnamed.SettingsStore

/**
 * The KYC level-1 eight-finger scan as the program runs it: the upgrade page (KycUpdateActivity, the web's
 * updateKyc1) starts the scanner through Kyc1Helper on a phone with camera, autofocus and flash and the camera
 * permission granted, and the scanner checks its licence. No licence for the biometrics SDK is held on this build,
 * so the SDK does not start; the scanner clears its licence cache, tries once more, then closes with
 * INITIALIZATION_EXCEPTION, its result handed over through ResultIPC, and no capture screen is ever opened. The
 * upgrade page gets no fingerprints from it: nothing is uploaded, the page stays for another try.
 */
@RunWith(RobolectricTestRunner::class)
class FingerprintScanLicenceTest {
    /**
     * JUnit creates a new instance for each test method, so every test gets its own backend, and
     * tearDown stops it so its state does not reach the next test.
     */
    private val backend = HomeBackend(mobile = "+923001239977")

    @After
    fun tearDown() = backend.stop()

    @Test
    fun withoutALicenceTheScanEndsWithTheInitialisationFailure() {
        val app = RuntimeEnvironment.getApplication()
        // Registers SecureStorageProvider with Robolectric, which runs no content providers in a
        // test unless they are set up like this.
        Robolectric.setupContentProvider(SecureStorageProvider::class.java)
        val packageManager = shadowOf(app.packageManager)
        // The scan starts only on a phone with all three features and the camera permission, so
        // each one must be set before the tap.
        packageManager.setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        packageManager.setSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS, true)
        packageManager.setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // level 0 passed, so fingerprints, had the scanner given any, would upgrade the account
        backend.post("/api/v1/kyc0/uploadIDCardFrontPhoto", """{"photo":"front"}""")
        backend.post("/api/v1/kyc0/uploadIDCardBackPhoto", """{"photo":"back"}""")
        backend.post("/api/v1/kyc0/confirmFaceInfo", "{}")
        // The final checks expect level 0 both here and on the server, so this starting value is
        // what shows the scan changed nothing.
        SettingsStore.setUserKycLevel(0)

        val page = MoneyScreens.open(KycUpdateActivity::class.java)
        MoneyScreens.pause(1000) // the button takes one tap per interval of the device clock, which starts near zero
        page.findViewById<View>(R.id.bt_next).performClick()
        // nextScreen returns the intent the tap started, or null if the page started nothing.
        val scan = MoneyScreens.nextScreen() ?: throw AssertionError("the scanner was not started")
        assertEquals(FingerprintScannerActivity::class.java.name, scan.component!!.className)

        // The scanner is built from the page's own intent so it receives the page's extras;
        // setup() takes it through create, start and resume.
        val activity = Robolectric.buildActivity(FingerprintScannerActivity::class.java, scan).setup().get()
        // the licence is read on a worker thread and answered through the main looper
        assertTrue(MoneyScreens.idleUntil { activity.isFinishing })
        val scanner = shadowOf(activity)
        val response = FingerprintResponse.Response.INITIALIZATION_EXCEPTION
        assertEquals(response.responseCode, scanner.resultCode)
        // The result intent carries only an int key, and the full FingerprintResponse is looked up
        // with it in the ResultIPC singleton; -1 is the value used when the extra is absent.
        val handedOver = ResultIPC.getInstance().getFingerprintResponse(
            scanner.resultIntent.getIntExtra(FingerprintScannerActivity.FINGERPRINT_RESPONSE_CODE, -1))
        assertEquals(response, handedOver.response)
        assertEquals("Scanner SDK could not initialize", handedOver.response.responseMessage)
        // No capture screen was started, because the scanner finished straight from the licence
        // failure.
        assertNull(scanner.nextStartedActivity)

        // the upgrade page gets no fingerprints: nothing is uploaded, it stays for another try
        shadowOf(page).receiveResult(scan, scanner.resultCode, scanner.resultIntent)
        // Gives the page time to act on the result before its state is checked.
        MoneyScreens.pause(500)
        assertFalse(page.isFinishing)
        assertEquals(0, SettingsStore.getUserKycLevel())
        // The server's level is checked as well as the local one, so a change stored only on the
        // server would still be caught.
        assertEquals(0, backend.post("/api/user/kyc/status", "{}").getAsJsonObject("data").get("currentLevel").asInt)
    }
}
