package team.opay.pay.pakistan.module.home.card

import android.app.Activity
import android.content.Intent
import android.os.Looper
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
import com.google.gson.JsonObject
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.home.card.fragment.CardVirtualCvvFragment
import team.opay.pay.pakistan.module.home.card.fragment.ChangeCardPinFragment
import team.opay.pay.pakistan.module.home.card.fragment.DebitCardActiveFragment
import team.opay.pay.pakistan.module.home.card.fragment.DebitCardNumValidateFragment
import team.opay.pay.pakistan.module.home.card.fragment.PayPakCardActiveFragment
import team.opay.pay.pakistan.module.transfer.MoneyScreens.idleUntil

/**
 * The card manager's change-PIN and CVV pages and the two card activation pages as the program opens them (the real Application and
 * its Hilt graph), with the validation pool's token, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class DebitCardScreensTest {
    private val backend = HomeBackend()

    @After
    fun tearDown() = backend.stop()

    private fun <A : Activity> open(cls: Class<A>, card: DebitCards.Card): A {
        val intent = Intent(RuntimeEnvironment.getApplication(), cls)
            .putExtra("key_card_id", card.id)
            .putExtra("key_card_token", DebitCards.validationToken(backend))
        return Robolectric.buildActivity(cls, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }


    @Test
    fun changePinPageSendsTheRepeatedPinAndShowsTheResult() {
        val card = DebitCards.issue(backend, "PAYPAK")
        val activity = open(ChangeCardPinActivity::class.java, card)
        val page = activity.supportFragmentManager.fragments.filterIsInstance<ChangeCardPinFragment>().single()

        page.binding.cifInput.fillCode("2468")
        page.binding.cifInputRepeat.fillCode("2468")

        assertTrue(idleUntil { activity.supportFragmentManager.findFragmentByTag(ChangeCardPinFragment.TAG_DIALOG) != null })
    }

    @Test
    fun cvvPageShowsTheCardsCvv() {
        val card = DebitCards.issue(backend, "PAYPAK")
        val activity = open(CardCvvActivity::class.java, card)
        val page = activity.supportFragmentManager.fragments.filterIsInstance<CardVirtualCvvFragment>().single()

        assertTrue(idleUntil { page.binding.tvCvv.text.isNotEmpty() })
        assertEquals(card.cvv.map { "$it    " }.joinToString(""), page.binding.tvCvv.text.toString())
    }

    /** The validation pool's answer, as it comes back to the page that started it. */
    private fun passPool(activity: Activity) {
        val pool = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(pool.intent, Activity.RESULT_OK,
            Intent().putExtra("success_token", DebitCards.validationToken(backend)))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun serverCard(): JsonObject =
        backend.post("/api/card/list", "{}").getAsJsonObject("data").getAsJsonArray("rows")[0].asJsonObject

    @Test
    fun debitCardIsActivatedWithItsLastFourDigitsAndANewPin() {
        val card = DebitCards.issue(backend, "PAYPAK")
        val intent = Intent(RuntimeEnvironment.getApplication(), ActiveDebitCardActivity::class.java)
            .putExtra(ActiveDebitCardActivity.KEY_CARD_ID, card.id).putExtra("cardSchema", "PayPak")
        val activity = Robolectric.buildActivity(ActiveDebitCardActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        activity.supportFragmentManager.fragments.filterIsInstance<DebitCardNumValidateFragment>().single()
            .binding.cifInput.fillCode(card.number.takeLast(4))
        passPool(activity)
        val pin = activity.supportFragmentManager.fragments.filterIsInstance<DebitCardActiveFragment>().single()
        pin.binding.cifInput.fillCode("2468")
        pin.binding.cifInputRepeat.fillCode("2468")

        assertTrue(idleUntil { activity.supportFragmentManager.findFragmentByTag(DebitCardActiveFragment.DIALOG_TAG) != null })
        assertEquals("NORMAL", serverCard().get("cardStatus").asString)
    }

    @Test
    fun payPakCardIsActivatedWithTheMiddleDigitsAndExpiry() {
        val card = DebitCards.issue(backend, "PAYPAK")
        val row = serverCard()
        val intent = Intent(RuntimeEnvironment.getApplication(), ActivePayPakCardActivity::class.java)
            .putExtra("cardId", card.id).putExtra("cardNumber", row.get("cardNoMask").asString)
            .putExtra("expireDate", card.expiry)
        val activity = Robolectric.buildActivity(ActivePayPakCardActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<PayPakCardActiveFragment>().single()

        page.binding.etInputCardNumber.setText(card.number.substring(6, 12))
        page.binding.etMonth.setText(card.expiry.substringBefore("/"))
        page.binding.etYear.setText(card.expiry.substringAfter("/"))
        page.binding.submitButton.performClick()
        passPool(activity)

        assertTrue(idleUntil { activity.supportFragmentManager.fragments.any { it is ChangeCardPinFragment } })
        assertEquals("NORMAL", serverCard().get("cardStatus").asString)
    }
}
