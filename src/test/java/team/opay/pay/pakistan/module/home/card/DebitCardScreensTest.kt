/*
 * Opens the change-PIN page and the two activation pages directly with intents and drives them
 * against the backend. open() builds a page from a card id and a validation token and then idles
 * the main looper. passPool answers the validation pool the page started for a result, using a new
 * token. serverCard reads the first card row so a test can check the status the server now keeps.
 * DebitCards gathers the backend calls that issue a card, pass KYC level 0 and get a token, and
 * the other card tests use it too. wholeDialog checks that the last dialog's root lies within its
 * window's width.
 */
package team.opay.pay.pakistan.module.home.card

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import java.time.Duration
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.google.gson.JsonObject
import java.security.MessageDigest
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.home.card.fragment.ChangeCardPinFragment
import team.opay.pay.pakistan.module.home.card.fragment.DebitCardActiveFragment
import team.opay.pay.pakistan.module.home.card.fragment.DebitCardNumValidateFragment
import team.opay.pay.pakistan.module.home.card.fragment.PayPakCardActiveFragment
import team.opay.pay.pakistan.module.home.PakistanMainActivity
import team.opay.pay.pakistan.module.transfer.MoneyScreens
import team.opay.pay.pakistan.module.transfer.MoneyScreens.idleUntil
import team.opay.pay.pakistan.module.transfer.MoneyScreens.tapAt

/**
 * The card manager's change-PIN page and the two card activation pages (the PayPak one goes on to set the PIN) as the program opens
 * them (the real Application and its Hilt graph), with the validation pool's token, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class DebitCardScreensTest {
    private val backend = HomeBackend()

    @After
    fun tearDown() = backend.stop()

    /**
     * By default a new token is taken from the backend; a caller passes its own token to follow
     * the refusal path.
     */
    private fun <A : Activity> open(cls: Class<A>, card: DebitCards.Card, token: String = DebitCards.validationToken(backend)): A {
        val intent = Intent(RuntimeEnvironment.getApplication(), cls)
            .putExtra("key_card_id", card.id)
            .putExtra("key_card_token", token)
        // The looper is idled so that the page's fragment and its first posted work are done
        // before any view is read.
        return Robolectric.buildActivity(cls, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }


    /**
     * Both boxes get the same four digits, so the repeated PIN matches the first.
     */
    private fun fillPin(page: ChangeCardPinFragment) {
        page.binding.cifInput.fillCode("2468")
        page.binding.cifInputRepeat.fillCode("2468")
    }

    @Test
    fun changePinPageSendsTheRepeatedPinAndShowsTheResultOrTheRefusal() {
        val card = DebitCards.issue(backend, "PayPak")
        // "spent" is not a token that the backend returned, so the page is expected to show a
        // refusal rather than a result.
        val refused = open(ChangeCardPinActivity::class.java, card, token = "spent")
        val refusedPage = refused.supportFragmentManager.fragments.filterIsInstance<ChangeCardPinFragment>().single()
        fillPin(refusedPage)
        // The refusal appears in verifyError, and its text must contain "verify".
        assertTrue(idleUntil { refusedPage.binding.verifyError.isShown && refusedPage.binding.verifyError.text.contains("verify") })

        val activity = open(ChangeCardPinActivity::class.java, card)
        fillPin(activity.supportFragmentManager.fragments.filterIsInstance<ChangeCardPinFragment>().single())
        // A valid token leads to the result dialog, which is found by the tag the fragment gives
        // it.
        assertTrue(idleUntil { activity.supportFragmentManager.findFragmentByTag(ChangeCardPinFragment.TAG_DIALOG) != null })
    }

    /** The validation pool's answer, as it comes back to the page that started it. */
    private fun passPool(activity: Activity) {
        // nextStartedActivityForResult takes the pool request out of the queue, and receiveResult
        // needs that request's intent to send the answer back to the matching request.
        val pool = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(pool.intent, Activity.RESULT_OK,
            Intent().putExtra("success_token", DebitCards.validationToken(backend)))
        // The looper is idled so the page acts on the token before the next fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun serverCard(): JsonObject =
        backend.post("/api/card/list", "{}").getAsJsonObject("data").getAsJsonArray("rows")[0].asJsonObject

    @Test
    fun debitCardIsActivatedWithItsLastFourDigitsAndANewPin() {
        val card = DebitCards.issue(backend, "Mastercard")
        val intent = Intent(RuntimeEnvironment.getApplication(), ActiveDebitCardActivity::class.java)
            .putExtra(ActiveDebitCardActivity.KEY_CARD_ID, card.id).putExtra("cardSchema", "Mastercard")
        val activity = Robolectric.buildActivity(ActiveDebitCardActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val lastFour = activity.supportFragmentManager.fragments.filterIsInstance<DebitCardNumValidateFragment>().single()
        // each page says what its boxes take
        assertEquals(activity.getString(R.string.card_last_four_title), lastFour.binding.tvTitle.text.toString())
        assertEquals(activity.getString(R.string.card_active_title), lastFour.binding.subTitle.text.toString())
        // The first page takes the last four digits of the full number, and the pool it then
        // starts is answered by passPool.
        lastFour.binding.cifInput.fillCode(card.number.takeLast(4))
        passPool(activity)
        val pin = activity.supportFragmentManager.fragments.filterIsInstance<DebitCardActiveFragment>().single()
        assertEquals(activity.getString(R.string.card_active_title), pin.binding.subTitle.text.toString())
        assertEquals(activity.getString(R.string.set_pin_first_title), pin.binding.tvContent.text.toString())
        assertEquals(activity.getString(R.string.card_active_set_pin_repeat), pin.binding.tvRepeatTitle.text.toString())
        pin.binding.cifInput.fillCode("2468")
        pin.binding.cifInputRepeat.fillCode("2468")

        // Once the PIN is entered twice the success dialog appears, and the server must then
        // report the card as NORMAL.
        assertTrue(idleUntil { activity.supportFragmentManager.findFragmentByTag(DebitCardActiveFragment.DIALOG_TAG) != null })
        assertEquals("NORMAL", serverCard().get("cardStatus").asString)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a phone's screen and text, so the activation's Submit is drawn on it
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    fun payPakCardIsActivatedWithTheMiddleDigitsAndExpiryThenItsPinSet() {
        val card = DebitCards.issue(backend, "PayPak")
        val row = serverCard()
        val intent = Intent(RuntimeEnvironment.getApplication(), ActivePayPakCardActivity::class.java)
            .putExtra("cardId", card.id).putExtra("cardNumber", row.get("cardNoMask").asString)
            .putExtra("expireDate", card.expiry)
        val activity = Robolectric.buildActivity(ActivePayPakCardActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<PayPakCardActiveFragment>().single()

        assertEquals(activity.getString(R.string.card_active_pay_pak_expiration), page.binding.tvExpirationTitle.text.toString())
        // the page's first line stands below the title bar's back arrow; the boxes say what they take
        val bar = IntArray(2).also { activity.findViewById<View>(R.id.actionBar).getLocationInWindow(it) }[1] + activity.findViewById<View>(R.id.actionBar).height
        // The subtitle must start at or below that bottom edge.
        assertTrue(IntArray(2).also { page.binding.subTitle.getLocationInWindow(it) }[1] >= bar)
        assertEquals(activity.getString(R.string.card_active_pay_pak_title), page.binding.subTitle.text.toString())
        assertEquals(listOf(R.string.card_number_mid_prompt_text, R.string.pickerview_month, R.string.pickerview_year).map { activity.getString(it) },
            listOf(page.binding.etInputCardNumber, page.binding.etMonth, page.binding.etYear).map { it.hint.toString() })
        assertEquals(listOf(R.string.card_active_pay_pak_expiration_flag, R.string.card_active_pay_pak_content, R.string.card_active_pay_pak_tips,
            R.string.card_expiration_value_desc).map { activity.getString(it) },
            listOf(page.binding.tvExpirationTitleFlagId, page.binding.tvTitle, page.binding.tvBottomTips, page.binding.tvExpirationDescId).map { it.text.toString() })
        // The six digits at indexes 6 to 11 of the full number are typed in.
        page.binding.etInputCardNumber.setText(card.number.substring(6, 12))
        // a past expiry is refused under the boxes
        assertFalse(page.binding.dateError.isShown)
        page.binding.etMonth.setText("01")
        // Formatting with two digits keeps a leading zero: a value of 5 minus 1 gives "04", the
        // year before the current one.
        page.binding.etYear.setText("%02d".format(java.time.Year.now().value % 100 - 1))
        page.binding.submitButton.performClick()
        assertTrue(page.binding.dateError.isShown)
        assertEquals(activity.getString(R.string.expire_date_error), page.binding.dateError.text.toString())
        // The test waits so that the next Submit is not dropped as a second tap.
        MoneyScreens.pause(500)
        // an expiry within four years is refused by a dialog that shows its whole text
        page.binding.etMonth.setText("01")
        page.binding.etYear.setText("%02d".format(java.time.Year.now().value % 100 + 1))
        page.binding.submitButton.performClick()
        val wrong = wholeDialog(activity)
        assertEquals(listOf(R.string.expire_date_error_dialog_title, R.string.expire_date_error_dialog_content).map { activity.getString(it) },
            listOf(R.id.tv_title, R.id.tv_content).map { wrong.findViewById<TextView>(it).text.toString() })
        // The dialog's button is tapped to close it before the valid expiry is entered.
        tapAt(wrong.findViewById(R.id.tv_got_id))
        MoneyScreens.pause(500) // a second tap on Submit within 0.5 s is dropped
        // The expiry is split at "/" into the month box and the year box.
        page.binding.etMonth.setText(card.expiry.substringBefore("/"))
        page.binding.etYear.setText(card.expiry.substringAfter("/"))
        page.binding.submitButton.performClick()
        passPool(activity)

        // Activation replaces the page with a ChangeCardPinFragment, and the server reports the
        // card as NORMAL.
        assertTrue(idleUntil { activity.supportFragmentManager.fragments.any { it is ChangeCardPinFragment } })
        assertEquals("NORMAL", serverCard().get("cardStatus").asString)
        // the PIN page covers the activation: a tap where its Submit is drawn starts no second activation
        MoneyScreens.pause(500)
        tapAt(page.binding.submitButton)
        // No new pool is started, so the tap reached the PIN page and not the activation page's
        // Submit.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        // the PIN set that follows the activation (the activation's token is spent): the repeated PIN's row under its title
        val pin = activity.supportFragmentManager.fragments.filterIsInstance<ChangeCardPinFragment>().single()
        assertEquals(activity.getString(R.string.card_active_set_pin_repeat), pin.binding.tvRepeatTitle.text.toString())
        fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
        // Checks the vertical order: the first box ends above the repeat title, and the title ends
        // above the repeat box.
        assertTrue(top(pin.binding.cifInput) + pin.binding.cifInput.height <= top(pin.binding.tvRepeatTitle)
            && top(pin.binding.tvRepeatTitle) + pin.binding.tvRepeatTitle.height <= top(pin.binding.cifInputRepeat))
        fillPin(activity.supportFragmentManager.fragments.filterIsInstance<ChangeCardPinFragment>().single())
        assertTrue(idleUntil { activity.supportFragmentManager.findFragmentByTag("active_card_successful") != null })
        val done = wholeDialog(activity)
        assertEquals(listOf(R.string.address_dialog_active_success_title, R.string.address_dialog_active_success_sub_title, R.string.tap_ok)
            .map { activity.getString(it) }, MoneyScreens.texts(done))
        // Earlier starts are drained so the check after the tap reads the page that the dialog's
        // button opens.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
        tapAt(done.findViewById(R.id.tv_cancel))
        // Closing the success dialog returns the user to the main screen.
        assertEquals(PakistanMainActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    /** The dialog shown last, whose root lies whole within its window's content frame. */
    private fun wholeDialog(activity: FragmentActivity): View {
        val content = MoneyScreens.dialogRoot(activity).findViewById<ViewGroup>(android.R.id.content)
        val root = content.getChildAt(0)
        // The bounds are included in the message, so a failure shows how far the root spills
        // outside the content frame.
        assertTrue("${root.left}..${root.right} of ${content.width}", root.left >= 0 && root.right <= content.width)
        return root
    }
}

/** A wallet debit card issued on the stand-in server: applied for, then issued by the next status query. */
object DebitCards {
    /**
     * Holds the plain number, the CVV and the expiry, all read back from the server.
     */
    class Card(val id: String, val number: String, val cvv: String, val expiry: String)

    /** [schema] as the app names it: "Mastercard" or "PayPak". */
    fun issue(backend: HomeBackend, schema: String): Card {
        /**
         * KYC level 0 is passed first so that the apply call is accepted.
         */
        passKyc0(backend)
        if (schema == "Mastercard") backend.addMoney(200_000) // its Rs 1,500 fee
        /**
         * "00000" is the code the apply call must return, and the form sends only a city field.
         */
        assertEquals("00000", backend.post("/api/card/apply",
            """{"cardSchema":"$schema","fields":[{"code":"city","value":"Lahore"}]}""").get("code").asString)
        backend.post("/api/card/queryApplyInfo", "{}")
        /**
         * last() takes the newest row, so a card issued later in the same test is the one
         * returned.
         */
        val row = backend.post("/api/card/list", "{}").getAsJsonObject("data").getAsJsonArray("rows").last().asJsonObject
        val id = row.get("cardId").asString
        /**
         * queryCardNo gives the unmasked number and the cvv2 that the card pages show.
         */
        val plain = backend.post("/api/card/queryCardNo", """{"cardId":"$id"}""").getAsJsonObject("data")
        return Card(id, plain.get("cardNo").asString, plain.get("cvv2").asString, row.get("expireDate").asString)
    }

    /**
     * Runs the three KYC level 0 steps in order: front photo, back photo, then face confirmation.
     */
    fun passKyc0(backend: HomeBackend) {
        backend.post("/api/v1/kyc0/uploadIDCardFrontPhoto", """{"photo":"front"}""")
        backend.post("/api/v1/kyc0/uploadIDCardBackPhoto", """{"photo":"back"}""")
        backend.post("/api/v1/kyc0/confirmFaceInfo", "{}")
    }

    /** The token the validation pool hands back after the user's PIN (1357, as HomeBackend registers it). */
    fun validationToken(backend: HomeBackend, pin: String = "1357"): String {
        // The PIN is hashed with MD5 and written as lowercase hex, two characters per byte; "%02x"
        // keeps the leading zero, so byte 0x0a becomes "0a".
        val md5 = MessageDigest.getInstance("MD5").digest(pin.toByteArray()).joinToString("") { "%02x".format(it) }
        // The hashed PIN is sent as the PIN item's value, and the token is read from data.token.
        return backend.post("/api/v1/validation/validate", """{"item":"PIN","params":{"value":"$md5"}}""")
            .getAsJsonObject("data").get("token").asString
    }
}
