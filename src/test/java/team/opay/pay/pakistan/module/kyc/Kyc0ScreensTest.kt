/*
 * Drives KYC level 0 through the real screens: the gate dialog, the CNIC front and back pages, the
 * selfie page and the result page, with each capture answered by a JPEG written to the cache.
 * submitKycLevelZero is the shared path, and the two tests continue from the result page it
 * returns. The steps must run in order, because each page is reached by following the intent the
 * previous one started. MoneyScreens pauses keep taps apart so the buttons' tap-interval rule lets
 * each through. Afterwards the backend is queried over HTTP for the state it keeps.
 */
package team.opay.pay.pakistan.module.kyc

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Kyc
import com.chad.library.adapter.base.BaseQuickAdapter
import com.contrarywind.view.WheelView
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
import org.robolectric.shadows.ShadowDialog
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.module.account.register.TakeFaceActivity
import team.opay.pay.pakistan.module.account.register.TakeFaceShowActivity
import team.opay.pay.pakistan.module.account.register.TakeIdCardActivity
import team.opay.pay.pakistan.module.balance.WalletBalanceActivity
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.home.PakistanMainActivity
import team.opay.pay.pakistan.module.home.hometab.PakistanHomeFragment
import team.opay.pay.pakistan.module.transfer.MoneyScreens
import unnamed.HomeAdapterBean
import unnamed.SettingsStore
import unnamed.TradeRecord

/**
 * KYC level 0 as the program joins its screens (the manifest's Application and its Hilt graph): the gate opens the
 * CNIC front page, the front and back photos are uploaded and read back (the front's Next waits for the issue date, the
 * back's for both cities, which the server keeps), the selfie is uploaded and checked, and the result page hands the
 * upgrade to the main screen; the stand-in server then holds KYC level 0 as passed. Sent to the server's reviewers, it
 * shows its review state instead; once passed, the balance card leads through the gate to the wallet page.
 * Each capture is answered as the capture screen answers: RESULT_OK with the photo's file in "result_path" (the
 * capture screens themselves run on the stand-in camera in TakeIdCardCameraTest).
 */
@RunWith(RobolectricTestRunner::class)
class Kyc0ScreensTest {
    /**
     * The mobile number ties this test's submissions to one user on the backend, so Kyc.passReview
     * can name it later.
     */
    private val backend = HomeBackend(mobile = "+923001239951")
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = backend.stop()

    /** Answers the capture screen [screen] opened with a photo, as that screen returns it. */
    private fun capture(screen: Activity, camera: Class<*>, name: String) {
        // nextScreen gives the intent the page started, or null. The class check makes sure the
        // tapped button opened the expected capture screen.
        val started = MoneyScreens.nextScreen() ?: throw AssertionError("no capture screen was opened")
        assertEquals(camera.name, started.component!!.className)
        // A real 96×60 JPEG at quality 90 is written, so the page has a decodable file to upload.
        // The name keeps each capture's file apart.
        val photo = File(app.cacheDir, name).apply {
            outputStream().use { Bitmap.createBitmap(96, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // The result reaches the page as if the capture screen had finished, with the file path
        // under result_path, the key the capture screens return.
        shadowOf(screen).receiveResult(started, Activity.RESULT_OK, Intent().putExtra("result_path", photo.path))
        // This lets the main thread run what the result started, such as the upload and read-back,
        // before the caller looks at the page.
        MoneyScreens.idle()
    }

    private fun row(form: RecyclerView, index: Int, id: Int): EditText {
        // waits for the row to hold an input [id]: until the photo is read back, the page shows the hand-entry rows
        assertTrue("rows: ${form.adapter?.itemCount}", MoneyScreens.idleUntil { form.layoutManager?.findViewByPosition(index)?.findViewById<View>(id) is EditText })
        // findViewByPosition is null until the row is laid out, so it is read again only after
        // idleUntil has seen the input.
        return form.layoutManager!!.findViewByPosition(index)!!.findViewById(id)
    }

    /** The CNIC's front and back, then the selfie, through the screens the gate opens; returns the result page. */
    private fun submitKycLevelZero(): AfterIdCardAndPhotoActivity {
        val gate = MoneyScreens.open(KycLevelInsufficient::class.java)
        MoneyScreens.pause(1000) // the buttons take one tap per half second of the device clock, which starts near zero
        // the gate's question underlines the words that say what to do
        val question = MoneyScreens.dialogRoot(gate).findViewById<TextView>(R.id.tv_content).text as Spanned
        // Exactly one underlined span is expected, covering the highlight string. A second span or
        // a shifted range makes the lists differ.
        assertEquals(listOf(gate.getString(R.string.open_kyc_content1_hight_light)), question.getSpans(0, question.length, UnderlineSpan::class.java)
            .map { question.subSequence(question.getSpanStart(it), question.getSpanEnd(it)).toString() })
        // Confirming the gate's dialog opens the CNIC front page, which follow then returns.
        MoneyScreens.dialogRoot(gate).findViewById<View>(R.id.tv_confirm).performClick()

        val front = MoneyScreens.follow() as KycIdFrontActivity
        front.findViewById<View>(R.id.bt_only_take_photo).performClick()
        capture(front, TakeIdCardActivity::class.java, "front.jpg")
        // the read-back form: the name and CNIC rows the card was read into, completed by the user, then confirmed
        val cnic = row(front.findViewById(R.id.result_list), 1, R.id.cinc_input)
        row(front.findViewById(R.id.result_list), 0, R.id.data_input).setText("Ali Khan")
        // The CNIC is typed as 13 digits without dashes.
        cnic.setText("3520212345671")
        // the issue date: Next waits for it; the user picks 14 March 2015 on the date row's wheels
        assertFalse(front.findViewById<View>(R.id.bt_next).isEnabled)
        // Row 2 is the date row. Tapping it opens the wheel dialog that getLatestDialog then
        // finds.
        front.findViewById<RecyclerView>(R.id.result_list).layoutManager!!.findViewByPosition(2)!!.performClick()
        val picker = ShadowDialog.getLatestDialog()
        // The year wheel is indexed from 1900, so 2015 − 1900 = 115 selects 2015. Month and day
        // count from zero: 2 is March and 13 is the 14th. The backend's 14-03-2015 checked later
        // bears this out.
        picker.findViewById<WheelView>(R.id.year).currentItem = 2015 - 1900
        picker.findViewById<WheelView>(R.id.month).currentItem = 2
        picker.findViewById<WheelView>(R.id.day).currentItem = 13
        picker.findViewById<View>(R.id.tv_confirm).performClick()
        // Next turns enabled once the confirmed date reaches the form.
        assertTrue(MoneyScreens.idleUntil { front.findViewById<View>(R.id.bt_next).isEnabled })
        front.findViewById<View>(R.id.bt_next).performClick()
        // Next first asks for confirmation, and confirming that dialog moves on to the back page.
        MoneyScreens.dialogRoot(front).findViewById<View>(R.id.btConfirm).performClick()

        val back = MoneyScreens.follow() as KycIdBackActivity
        // The new page gets the same one-second pause so its first tap is not refused by the tap
        // interval.
        MoneyScreens.pause(1000)
        back.findViewById<View>(R.id.bt_only_take_photo).performClick()
        capture(back, TakeIdCardActivity::class.java, "back.jpg")
        // no city was read from the back: Next waits for the cities. The user searches the picker and picks one, which
        // fills both. The picker holds the built-in cities until the Card tab, once per process, has them replaced by
        // the server's list; Karachi is in both.
        assertTrue(MoneyScreens.idleUntil { back.findViewById<View>(R.id.tv_birth_input).isShown })
        assertFalse(back.findViewById<View>(R.id.bt_next).isEnabled)
        assertEquals(back.getString(R.string.select_city_of_birth), back.findViewById<TextView>(R.id.tv_birth_input).hint)
        MoneyScreens.tapAt(back.findViewById(R.id.tv_birth_input))
        assertEquals(back.getString(R.string.search_city), MoneyScreens.dialogRoot(back).findViewById<EditText>(R.id.tv_search).hint)
        MoneyScreens.dialogRoot(back).findViewById<EditText>(R.id.tv_search).setText("Karach")
        MoneyScreens.pause(300) // the list shows the cities found before the user taps one
        // The dialog root is passed as a lambda, so it is looked up again when click searches for
        // the Karachi row.
        MoneyScreens.click({ MoneyScreens.dialogRoot(back) }, "Karachi")
        assertTrue(MoneyScreens.idleUntil { back.findViewById<View>(R.id.bt_next).isEnabled })
        back.findViewById<View>(R.id.bt_next).performClick()

        // The back page stays open under the selfie page, which is why the retake below can still
        // use its views.
        val face = MoneyScreens.follow() as TakeFaceShowActivity
        // the user retakes the back: the server has kept the cities, so they are not asked again
        MoneyScreens.pause(600)
        // bt_take_photo is the back page's retake button. Its capture result goes to the back
        // page, not to the selfie page.
        back.findViewById<View>(R.id.bt_take_photo).performClick()
        capture(back, TakeIdCardActivity::class.java, "back2.jpg")
        // The city row hides and Next stays enabled straight away, because the backend already
        // holds both cities.
        assertTrue(MoneyScreens.idleUntil { !back.findViewById<View>(R.id.tv_birth_input).isShown })
        assertTrue(back.findViewById<View>(R.id.bt_next).isEnabled)
        MoneyScreens.pause(1000)
        // Before a selfie is taken, the selfie page's button reads tap_take_photo, and tapping it
        // starts the face capture screen.
        assertEquals(face.getString(R.string.tap_take_photo), face.findViewById<TextView>(R.id.bt_next).text.toString())
        MoneyScreens.tapAt(face.findViewById(R.id.bt_next))
        capture(face, TakeFaceActivity::class.java, "face.jpg")
        // The same button turns enabled again once the selfie has been processed. The 500 ms pause
        // lets the half-second tap interval pass before the second tap.
        assertTrue(MoneyScreens.idleUntil { face.findViewById<View>(R.id.bt_next).isEnabled })
        MoneyScreens.pause(500)
        MoneyScreens.tapAt(face.findViewById(R.id.bt_next))

        // The second tap opens the result page, which each test drives further.
        return MoneyScreens.follow() as AfterIdCardAndPhotoActivity
    }

    @Test
    fun cnicFrontAndBackThenTheSelfiePassKycLevelZero() {
        val result = submitKycLevelZero()
        // With no review pending, the result page forwards to the main screen by itself.
        assertTrue(MoneyScreens.follow() is PakistanMainActivity)
        // the main screen opens the success page with the pass the result page handed it
        assertEquals(Kyc0SuccessActivity::class.java.name, MoneyScreens.nextScreen()?.component?.className)
        // The result page finishes once it has handed the pass on.
        assertTrue(result.isFinishing)
        // post returns the parsed JSON reply, and data.status reads PASS once the backend accepts
        // level 0.
        assertEquals("PASS", backend.post("/api/user/kyc/status", "{}").getAsJsonObject("data").get("status").asString)
        // the server keeps the issue date the user picked
        assertTrue(backend.post("/api/v1/kyc0/stepGuide", "{}").getAsJsonObject("data").getAsJsonArray("frontFields")
            .any { it.asJsonObject.get("id").asString == "idCardIssueDate" && it.asJsonObject.get("value").asString == "14-03-2015" })
    }

    @Test
    fun underReviewTheResultWaitsThenTheBalanceCardOpensTheWalletPage() {
        // humanReview(true) makes the backend hold submissions for its reviewers instead of
        // passing them.
        Kyc.humanReview(true)
        SettingsStore.setUserKycLevel(-1) // a new user has no level; SettingsStore keeps an earlier test's in this JVM
        // addMoney returns the order number, which is looked for at the end in the wallet page's
        // list.
        val orderNo = backend.addMoney(100000)
        val result = submitKycLevelZero()
        // vInReview shows only after the result page has learned the submission is under review.
        assertTrue(MoneyScreens.idleUntil { result.binding.vInReview.isShown })
        // the page in review shows its message with its time in bold
        val message = result.binding.t1InReviewContent.apply { assertTrue(isShown) }.text as Spanned
        // Exactly one bold span is expected, and it must cover the in_review_content_high string.
        assertEquals(listOf(result.getString(R.string.in_review_content_high)), message.getSpans(0, message.length, StyleSpan::class.java)
            .map { message.subSequence(message.getSpanStart(it), message.getSpanEnd(it)).toString() })
        // the page in review shows no row of a failure's blocks (the ID card's, the face examples)
        with(result.binding) { listOf(tvIdCardTitle, ivError1, tvError1, ivError2, tvError2, ivError3, tvError3, ivIdCardRight, tvIdCardRight,
            tvFaceTitle, vFace.root).forEach { assertFalse(result.resources.getResourceEntryName(it.id), it.isShown) } }
        // While under review, the main button offers to refresh the status instead of continuing.
        assertEquals(result.getString(R.string.refresh_status), result.binding.btNext.text.toString())

        // back home (which finds no KYC level yet), the reviewer passes it; the balance card's gate finds it passed
        result.binding.tvBackHome.performClick()
        val main = MoneyScreens.follow() as PakistanMainActivity
        // single fails unless the main screen holds exactly one home fragment.
        val list = main.supportFragmentManager.fragments.filterIsInstance<PakistanHomeFragment>().single().binding.recycleView
        // This waits until the home list's first item carries its KYC check answer, so home read
        // the not-yet-passed state before the review passes.
        assertTrue(MoneyScreens.idleUntil { ((list.adapter as BaseQuickAdapter<*, *>).data.firstOrNull() as? HomeAdapterBean)?.kycCheckRsq != null })
        // The review is passed on the backend while home still holds the state it read earlier.
        Kyc.passReview(backend.mobile)
        assertTrue(MoneyScreens.idleUntil { list.findViewHolderForAdapterPosition(0) != null })
        // cl_card in the first row is the balance card, and tapping it goes through the gate.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cl_card).performClick()
        // The gate opens first and, finding level 0 passed, forwards straight to the wallet page.
        assertTrue(MoneyScreens.follow() is KycLevelInsufficient)
        val wallet = MoneyScreens.follow() as WalletBalanceActivity
        // Every list item is cast to TradeRecord. The payment made at the start must appear among
        // them under its order number.
        assertTrue(MoneyScreens.idleUntil { (wallet.binding.recycleView.adapter as? BaseQuickAdapter<*, *>)?.data
            ?.any { (it as TradeRecord).tradeId == orderNo } == true })
    }
}
