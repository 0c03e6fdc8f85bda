package team.opay.pay.pakistan.module.kyc

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import team.opay.pay.pakistan.module.home.PakistanMainActivity
import team.opay.pay.pakistan.module.transfer.MoneyScreens

/**
 * KYC level 0 as the program joins its screens (the manifest's Application and its Hilt graph): the gate opens the
 * CNIC front page, the front and back photos are uploaded and read back (the back's Next waits for both cities, which
 * the server keeps), the selfie is uploaded and checked, and the result page hands the upgrade to the main screen;
 * the stand-in server then holds KYC level 0 as passed.
 * Each capture is answered as the capture screen answers: RESULT_OK with the photo's file in "result_path" (the
 * capture screens themselves run on the stand-in camera in TakeIdCardCameraTest).
 */
@RunWith(RobolectricTestRunner::class)
class Kyc0ScreensTest {
    private val backend = HomeBackend(mobile = "+923001239951")
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = backend.stop()

    /** Answers the capture screen [screen] opened with a photo, as that screen returns it. */
    private fun capture(screen: Activity, camera: Class<*>, name: String) {
        val started = MoneyScreens.nextScreen() ?: throw AssertionError("no capture screen was opened")
        assertEquals(camera.name, started.component!!.className)
        val photo = File(app.cacheDir, name).apply {
            outputStream().use { Bitmap.createBitmap(96, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        shadowOf(screen).receiveResult(started, Activity.RESULT_OK, Intent().putExtra("result_path", photo.path))
        MoneyScreens.idle()
    }

    private fun row(form: RecyclerView, index: Int, id: Int): EditText {
        // waits for the row to hold an input [id]: until the photo is read back, the page shows the hand-entry rows
        assertTrue("rows: ${form.adapter?.itemCount}", MoneyScreens.idleUntil { form.layoutManager?.findViewByPosition(index)?.findViewById<View>(id) is EditText })
        return form.layoutManager!!.findViewByPosition(index)!!.findViewById(id)
    }

    @Test
    fun cnicFrontAndBackThenTheSelfiePassKycLevelZero() {
        val gate = MoneyScreens.open(KycLevelInsufficient::class.java)
        MoneyScreens.pause(1000) // the buttons take one tap per half second of the device clock, which starts near zero
        MoneyScreens.dialogRoot(gate).findViewById<View>(R.id.tv_confirm).performClick()

        val front = MoneyScreens.follow() as KycIdFrontActivity
        front.findViewById<View>(R.id.bt_only_take_photo).performClick()
        capture(front, TakeIdCardActivity::class.java, "front.jpg")
        // the read-back form: the name and CNIC rows the card was read into, completed by the user, then confirmed
        val cnic = row(front.findViewById(R.id.result_list), 1, R.id.cinc_input)
        row(front.findViewById(R.id.result_list), 0, R.id.data_input).setText("Ali Khan")
        cnic.setText("3520212345671")
        assertTrue(MoneyScreens.idleUntil { front.findViewById<View>(R.id.bt_next).isEnabled })
        front.findViewById<View>(R.id.bt_next).performClick()
        MoneyScreens.dialogRoot(front).findViewById<View>(R.id.btConfirm).performClick()

        val back = MoneyScreens.follow() as KycIdBackActivity
        MoneyScreens.pause(1000)
        back.findViewById<View>(R.id.bt_only_take_photo).performClick()
        capture(back, TakeIdCardActivity::class.java, "back.jpg")
        // no city was read from the back: Next waits for the cities. The user searches the picker and picks one, which
        // fills both. The picker holds the built-in cities until the Card tab, once per process, has them replaced by
        // the server's list; Karachi is in both.
        assertTrue(MoneyScreens.idleUntil { back.findViewById<View>(R.id.tv_birth_input).isShown })
        assertFalse(back.findViewById<View>(R.id.bt_next).isEnabled)
        back.findViewById<View>(R.id.tv_birth_input).performClick()
        MoneyScreens.dialogRoot(back).findViewById<EditText>(R.id.tv_search).setText("Karach")
        MoneyScreens.pause(300) // the list shows the cities found before the user taps one
        MoneyScreens.click({ MoneyScreens.dialogRoot(back) }, "Karachi")
        assertTrue(MoneyScreens.idleUntil { back.findViewById<View>(R.id.bt_next).isEnabled })
        back.findViewById<View>(R.id.bt_next).performClick()

        val face = MoneyScreens.follow() as TakeFaceShowActivity
        // the user retakes the back: the server has kept the cities, so they are not asked again
        MoneyScreens.pause(600)
        back.findViewById<View>(R.id.bt_take_photo).performClick()
        capture(back, TakeIdCardActivity::class.java, "back2.jpg")
        assertTrue(MoneyScreens.idleUntil { !back.findViewById<View>(R.id.tv_birth_input).isShown })
        assertTrue(back.findViewById<View>(R.id.bt_next).isEnabled)
        MoneyScreens.pause(1000)
        face.findViewById<View>(R.id.bt_next).performClick()
        capture(face, TakeFaceActivity::class.java, "face.jpg")
        assertTrue(MoneyScreens.idleUntil { face.findViewById<View>(R.id.bt_next).isEnabled })
        MoneyScreens.pause(500)
        face.findViewById<View>(R.id.bt_next).performClick()

        val result = MoneyScreens.follow() as AfterIdCardAndPhotoActivity
        assertTrue(MoneyScreens.follow() is PakistanMainActivity)
        // the main screen opens the success page with the pass the result page handed it
        assertEquals(Kyc0SuccessActivity::class.java.name, MoneyScreens.nextScreen()?.component?.className)
        assertTrue(result.isFinishing)
        assertEquals("PASS", backend.post("/api/user/kyc/status", "{}").getAsJsonObject("data").get("status").asString)
    }
}
