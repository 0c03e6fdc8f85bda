package com.zenvonix.faceoff.fingerprint

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Looper
import com.zenvonix.faceoff.fingerprint.Customization.CustomDialog
import com.zenvonix.faceoff.fingerprint.Customization.CustomUI
import com.zenvonix.faceoff.fingerprint.SecureStorage.SecureStorageProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The KYC level-1 eight-finger scan as Kyc1Helper.buildFingerprintIntent starts it: on a phone with camera,
 * autofocus and flash and the camera permission granted, the scanner checks its licence. No licence for the
 * biometrics SDK is held on this build, so the SDK does not start; the scanner clears its licence cache, tries once
 * more, then closes with INITIALIZATION_EXCEPTION, its result handed over through ResultIPC, and no capture screen
 * is ever opened.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FingerprintScanLicenceTest {

    @Test
    fun withoutALicenceTheScanEndsWithTheInitialisationFailure() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(SecureStorageProvider::class.java)
        val packageManager = shadowOf(app.packageManager)
        packageManager.setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        packageManager.setSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS, true)
        packageManager.setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)

        val customUI = CustomUI().setGuidanceScreenButtonColor(Color.BLUE).setAppBarColor(Color.WHITE)
            .setGuidanceScreenInstructionText("Place four fingers").setAppBarTextColor(Color.BLACK)
            .setIconsColor(Color.BLACK).setShowGuidanceScreen(true)
        val customDialog = CustomDialog().setDialogButtonBackgroundColor(Color.BLUE).setDialogTitleColor(Color.BLUE)
        val config = FingerprintConfig.Builder().setFingers(FingerprintConfig.Fingers.EIGHT_FINGERS)
            .setMode(FingerprintConfig.Mode.EXPORT_WSQ).setLiveness(false).setPackPng(true)
            .setCustomUI(customUI).setCustomDialog(customDialog).setActiveLiveness(false).build()
        val intent = Intent(app, FingerprintScannerActivity::class.java)
            .putExtra(FingerprintScannerActivity.FACEOFF_FINGERPRINT_CONFIG, config)

        val activity = Robolectric.buildActivity(FingerprintScannerActivity::class.java, intent).setup().get()
        // the licence is read on a worker thread and answered through the main looper
        val deadline = System.currentTimeMillis() + 10_000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertTrue(activity.isFinishing)
        val scanner = shadowOf(activity)
        val response = FingerprintResponse.Response.INITIALIZATION_EXCEPTION
        assertEquals(response.responseCode, scanner.resultCode)
        val handedOver = ResultIPC.getInstance().getFingerprintResponse(
            scanner.resultIntent.getIntExtra(FingerprintScannerActivity.FINGERPRINT_RESPONSE_CODE, -1))
        assertEquals(response, handedOver.response)
        assertEquals("Scanner SDK could not initialize", handedOver.response.responseMessage)
        assertNull(scanner.nextStartedActivity)
    }
}
