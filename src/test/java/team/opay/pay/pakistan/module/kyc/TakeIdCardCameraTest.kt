/*
 * Opens each level-0 capture screen from its page with CameraX on StandInCamera. The test feeds
 * the preview's TextureView a texture and frame reports until the PreviewView says STREAMING, and
 * only then is the shutter tapped. openCapture does the shared setup. The tests then check the
 * front card's review-then-confirm path and the selfie's direct return, each ending with RESULT_OK
 * and a non-empty file path.
 */
package team.opay.pay.pakistan.module.kyc

import android.Manifest
import android.app.Activity
import android.graphics.SurfaceTexture
import android.view.TextureView
import android.view.View
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import camera.StandInCamera
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.module.account.register.TakeFaceActivity
import team.opay.pay.pakistan.module.account.register.TakeFaceShowActivity
import team.opay.pay.pakistan.module.account.register.TakeIdCardActivity
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.transfer.MoneyScreens

/**
 * The KYC level 0 capture screens as the app opens them, running CameraX on the stand-in cameras (stubs/camera) in
 * place of the phone's. Robolectric renders no TextureView (it has no render thread), so the test does the renderer's
 * part for the preview's texture: it hands the view its texture once and reports each drawn frame.
 */
@RunWith(RobolectricTestRunner::class)
class TakeIdCardCameraTest {
    private val backend = HomeBackend(mobile = "+923001239961")
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        // Shutting down the CameraX instance lets the next test configure it again.
        ProcessCameraProvider.shutdown()
        backend.stop()
    }

    /** Does the renderer's part for one frame of [finder]'s texture; true once the preview streams. */
    private fun render(finder: PreviewView): Boolean {
        // The TextureView appears as the PreviewView's first child only once the preview has
        // chosen it. Before that there is nothing to render, and false keeps the wait going.
        val texture = finder.getChildAt(0) as? TextureView ?: return false
        // The texture is handed over only once. Later calls skip this step and just report a
        // frame.
        if (!texture.isAvailable) {
            val buffer = SurfaceTexture(0)
            texture.setSurfaceTexture(buffer)
            texture.surfaceTextureListener?.onSurfaceTextureAvailable(buffer, texture.width, texture.height)
        }
        // Each call reports one drawn frame, which the preview needs before it reports STREAMING.
        texture.surfaceTextureListener?.onSurfaceTextureUpdated(texture.surfaceTexture!!)
        return finder.previewStreamState.value == PreviewView.StreamState.STREAMING
    }

    /** True once [view] is shown and laid out with a size, so a touch can reach it. */
    private fun laidOut(view: View) = view.isShown && view.width > 0 && view.height > 0

    /** Opens [page] on the stand-in camera and taps its [button]; the capture screen it starts, once it streams. */
    private fun <P : Activity> openCapture(page: Class<P>, button: Int): Activity {
        // CameraX is configured and the camera permission granted before the opening page exists.
        ProcessCameraProvider.configureInstance(StandInCamera.config())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val opener = MoneyScreens.open(page)
        MoneyScreens.pause(1000)
        MoneyScreens.tapAt(opener.findViewById(button))
        val camera = MoneyScreens.follow()
        // idleUntil calls render on every round, so frames keep being reported until the preview
        // streams.
        assertTrue(MoneyScreens.idleUntil { render(camera.findViewById(R.id.view_finder)) })
        return camera
    }

    @Test
    fun theIdCardFrontIsTakenFromThePreviewReviewedAndReturned() {
        val camera = openCapture(KycIdFrontActivity::class.java, R.id.bt_only_take_photo) as TakeIdCardActivity

        camera.findViewById<View>(R.id.take_photo_button).performClick()
        // the stand-in's frames are dark, so the shot is shown for review before it is returned; the user retakes it once
        assertTrue(MoneyScreens.idleUntil { laidOut(camera.findViewById(R.id.camera_retry)) })
        MoneyScreens.tapAt(camera.findViewById(R.id.camera_retry))
        assertTrue(camera.findViewById<View>(R.id.take_photo_button).isShown)
        camera.findViewById<View>(R.id.take_photo_button).performClick()
        assertTrue(MoneyScreens.idleUntil { laidOut(camera.findViewById(R.id.camera_confirm)) })
        MoneyScreens.tapAt(camera.findViewById(R.id.camera_confirm))
        MoneyScreens.idle()
        // Confirming finishes the capture screen with RESULT_OK and the photo's path under
        // RESULT_PATH.
        assertTrue(camera.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(camera).resultCode)
        val photo = File(shadowOf(camera).resultIntent.getStringExtra(TakeIdCardActivity.RESULT_PATH)!!)
        // The file is named with the front_ prefix and holds the written photo.
        assertTrue(photo.name.startsWith("front_") && photo.length() > 0)
    }

    @Test
    fun theSelfieIsAStillOfTheFrontCameraAndReturned() {
        val camera = openCapture(TakeFaceShowActivity::class.java, R.id.bt_next) as TakeFaceActivity

        camera.findViewById<View>(R.id.take_photo_button).performClick()
        // With no review step, the selfie screen finishes on its own right after the shot.
        assertTrue(MoneyScreens.idleUntil { camera.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(camera).resultCode)
        assertTrue(File(shadowOf(camera).resultIntent.getStringExtra(TakeFaceActivity.RESULT_PATH)!!).length() > 0)
    }
}
