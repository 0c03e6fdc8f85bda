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
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.home.card.fragment.CardVirtualCvvFragment
import team.opay.pay.pakistan.module.home.card.fragment.ChangeCardPinFragment
import team.opay.pay.pakistan.module.transfer.MoneyScreens.idleUntil

/**
 * The card manager's change-PIN and CVV pages as the program opens them (the real Application and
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
}
