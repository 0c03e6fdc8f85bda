/*
 * Drives KYC level 2 by building each activity from the intent the previous one started, with
 * CameraX given StandInCamera's configuration. Level 0 and the level-1 fingerprints are posted
 * straight to the backend, and then the screens run from the transparent entrance to the success
 * page. Activity results are handed back by hand from the camera to the picker to the document
 * page. The file's own idleUntil and startedOf do the waiting and the intent lookups.
 */
package team.opay.pay.pakistan.module.kyc

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import camera.StandInCamera
import com.zhihu.matisse.camera.MatisseCameraActivity
import com.zhihu.matisse.camera.fragments.MatisseCameraFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.module.home.HomeBackend
import unnamed.MediaPickerActivity
import unnamed.SettingsStore

/**
 * KYC level 2 as the program runs it (the manifest's Application and its Hilt graph): from the web's entrance a
 * level-1 user reaches the document page, which opens the picker; the photo taken with the picker's camera (the
 * stand-in camera, handed in as the start does) is compressed and uploaded, the result page submits it and, once
 * passed, opens the success page, which shows the limit the upgrade page offered; the stand-in server holds level 2.
 */
@RunWith(RobolectricTestRunner::class)
class Kyc2ScreensTest {
    private val backend = HomeBackend(mobile = "+923001239931")
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        // The CameraX process instance is shut down so the next test can call configureInstance
        // again. The backend is then stopped.
        ProcessCameraProvider.shutdown()
        backend.stop()
    }

    private fun idleUntil(check: () -> Boolean): Boolean {
        // The main looper's clock runs 50 ms per round, with 20 ms of real sleep so background
        // threads can post back. This continues for up to 10 s of wall time, and the method
        // returns whether check ever held.
        val end = System.currentTimeMillis() + 10_000
        var done = check()
        while (!done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
            done = check()
        }
        return done
    }

    /** The next screen of [cls] the app started, passing over the others (the picker). */
    private fun startedOf(cls: Class<*>): Intent? {
        while (true) {
            // Each call takes intents off the app's started list, so those passed over are gone
            // for later calls. It returns null once the list is empty.
            val next = shadowOf(app).nextStartedActivity ?: return null
            if (next.component?.className == cls.name) return next
        }
    }

    @Test
    fun theDocumentPhotoIsTakenUploadedAndPassesToLevelTwo() {
        // CameraX gets its configuration before any screen asks for the camera provider.
        ProcessCameraProvider.configureInstance(StandInCamera.config())
        // FileProvider keeps each authority's folders in a static cache, while each Robolectric test has new folders
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // a level-1 user (the CNIC level, then the fingerprints) opens the web's updateKyc2: the entrance asks the
        // server where the user stands and shows the upgrade page, whose button opens the document page
        backend.post("/api/v1/kyc0/uploadIDCardFrontPhoto", """{"photo":"front"}""")
        backend.post("/api/v1/kyc0/uploadIDCardBackPhoto", """{"photo":"back"}""")
        backend.post("/api/v1/kyc0/confirmFaceInfo", "{}")
        // The level-1 upgrade is posted with one finger, so the user stands at level 1 when the
        // entrance asks.
        backend.post("/api/kyc1/upgrade", """{"fingerTemplateList":[{"fingerPositionCode":2,"binaryBase64ObjectWSQ":"d3Nx"}]}""")
        // The transparent entrance only starts the real entrance, whose intent is then found and
        // built.
        Robolectric.buildActivity(Kyc2UpdateTransparentEntranceActivity::class.java).setup()
        var entrance: Intent? = null
        assertTrue(idleUntil { entrance = startedOf(Kyc2UpdateEntranceActivity::class.java); entrance != null })
        val upgrade = Robolectric.buildActivity(Kyc2UpdateEntranceActivity::class.java, entrance).setup().get()
        // the page's buttons take one tap per interval of the device clock, which Robolectric starts near zero
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        upgrade.findViewById<View>(R.id.bt_next).performClick()
        // The document page is built from the intent that the upgrade button started.
        val page = Robolectric.buildActivity(Kyc2UpdateActivity::class.java, startedOf(Kyc2UpdateActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(idleUntil { page.findViewById<RecyclerView>(R.id.v_rv).childCount > 0 }) // what the photo must show
        page.findViewById<View>(R.id.bt_next).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The page starts the picker for a result with request code 3332, and receiveResult later
        // answers that same intent.
        val picker = shadowOf(page).nextStartedActivityForResult
        assertEquals(3332, picker.requestCode)

        // the picker offers its camera beside the documents; the user takes the photo once the camera is bound
        val chooser = Robolectric.buildActivity(MediaPickerActivity::class.java, picker.intent).setup().get()
        val offer = shadowOf(chooser).nextStartedActivityForResult
        // The picker's camera is offered as the chooser's single initial intent, and that intent
        // starts the camera screen.
        val cameraIntent = offer.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.single() as Intent
        val camera = Robolectric.buildActivity(MatisseCameraActivity::class.java, cameraIntent).setup().get()
        val shot = camera.supportFragmentManager.fragments.single() as MatisseCameraFragment
        // shot.camera stays null until the fragment has bound the camera, so the capture tap waits
        // for it.
        assertTrue(idleUntil { shot.camera != null })
        camera.findViewById<View>(R.id.camera_capture_button).performClick()
        assertTrue(idleUntil { camera.isFinishing })
        // Results go back innermost first: the camera's result to the picker, then the picker's
        // result to the document page.
        shadowOf(chooser).receiveResult(offer.intent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        shadowOf(page).receiveResult(picker.intent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)

        var result: Intent? = null
        assertTrue(idleUntil { result = startedOf(Kyc2ResultActivity::class.java); result != null })
        // from_pic holds an https address, so the photo was uploaded before the result page was
        // started.
        assertTrue(result!!.getStringExtra("from_pic")!!.startsWith("https://"))

        val resultPage = Robolectric.buildActivity(Kyc2ResultActivity::class.java, result).setup().get()
        var success: Intent? = null
        assertTrue(idleUntil { success = startedOf(Kyc2SuccessActivity::class.java); success != null })
        // The result page finishes as it hands on to the success page, by which time the local
        // store holds level 2.
        assertTrue(resultPage.isFinishing)
        assertEquals(2, SettingsStore.getUserKycLevel())
        // the success page shows the limit the upgrade page offered
        val offered = upgrade.findViewById<TextView>(R.id.tv_money).text.toString()
        val successPage = Robolectric.buildActivity(Kyc2SuccessActivity::class.java, success).setup().get()
        assertEquals("Rs. $offered", successPage.findViewById<TextView>(R.id.tv_right2).text.toString())
        // The backend's own record shows level 2 as well, not only the local store.
        assertEquals(2, backend.post("/api/user/kyc/status", "{}").getAsJsonObject("data").get("currentLevel").asInt)
    }
}
