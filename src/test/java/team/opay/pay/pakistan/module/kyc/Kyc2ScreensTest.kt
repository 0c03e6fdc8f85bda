package team.opay.pay.pakistan.module.kyc

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.io.File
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
import unnamed.SettingsStore

/**
 * KYC level 2 as the program runs it (the manifest's Application and its Hilt graph): from the web's entrance a
 * level-1 user reaches the document page, which opens the picker; the picked photo is compressed and uploaded, the
 * result page submits it and, once passed, opens the success page, which shows the limit the upgrade page offered; the
 * stand-in server holds level 2.
 */
@RunWith(RobolectricTestRunner::class)
class Kyc2ScreensTest {
    private val backend = HomeBackend(mobile = "+923001239931")
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = backend.stop()

    private fun idleUntil(check: () -> Boolean): Boolean {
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
            val next = shadowOf(app).nextStartedActivity ?: return null
            if (next.component?.className == cls.name) return next
        }
    }

    @Test
    fun theDocumentPhotoIsPickedUploadedAndPassesToLevelTwo() {
        // a level-1 user (the CNIC level, then the fingerprints) opens the web's updateKyc2: the entrance asks the
        // server where the user stands and shows the upgrade page, whose button opens the document page
        backend.post("/api/v1/kyc0/uploadIDCardFrontPhoto", """{"photo":"front"}""")
        backend.post("/api/v1/kyc0/uploadIDCardBackPhoto", """{"photo":"back"}""")
        backend.post("/api/v1/kyc0/confirmFaceInfo", "{}")
        backend.post("/api/kyc1/upgrade", """{"fingerTemplateList":[{"fingerPositionCode":2,"binaryBase64ObjectWSQ":"d3Nx"}]}""")
        Robolectric.buildActivity(Kyc2UpdateTransparentEntranceActivity::class.java).setup()
        var entrance: Intent? = null
        assertTrue(idleUntil { entrance = startedOf(Kyc2UpdateEntranceActivity::class.java); entrance != null })
        val upgrade = Robolectric.buildActivity(Kyc2UpdateEntranceActivity::class.java, entrance).setup().get()
        // the page's buttons take one tap per interval of the device clock, which Robolectric starts near zero
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        upgrade.findViewById<View>(R.id.bt_next).performClick()
        val page = Robolectric.buildActivity(Kyc2UpdateActivity::class.java, startedOf(Kyc2UpdateActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(idleUntil { page.findViewById<RecyclerView>(R.id.v_rv).childCount > 0 }) // what the photo must show
        page.findViewById<View>(R.id.bt_next).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = shadowOf(page).nextStartedActivityForResult
        assertEquals(3332, picker.requestCode)

        val photo = File(app.cacheDir, "payslip.jpg").apply {
            outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("extra_result_selection_path", arrayListOf(photo.path)))

        var result: Intent? = null
        assertTrue(idleUntil { result = startedOf(Kyc2ResultActivity::class.java); result != null })
        assertTrue(result!!.getStringExtra("from_pic")!!.startsWith("https://"))

        val resultPage = Robolectric.buildActivity(Kyc2ResultActivity::class.java, result).setup().get()
        var success: Intent? = null
        assertTrue(idleUntil { success = startedOf(Kyc2SuccessActivity::class.java); success != null })
        assertTrue(resultPage.isFinishing)
        assertEquals(2, SettingsStore.getUserKycLevel())
        // the success page shows the limit the upgrade page offered
        val offered = upgrade.findViewById<TextView>(R.id.tv_money).text.toString()
        val successPage = Robolectric.buildActivity(Kyc2SuccessActivity::class.java, success).setup().get()
        assertEquals("Rs. $offered", successPage.findViewById<TextView>(R.id.tv_right2).text.toString())
        assertEquals(2, backend.post("/api/user/kyc/status", "{}").getAsJsonObject("data").get("currentLevel").asInt)
    }
}
