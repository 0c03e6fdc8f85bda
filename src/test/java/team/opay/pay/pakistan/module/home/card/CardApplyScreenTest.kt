package team.opay.pay.pakistan.module.home.card

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.home.bean.DebitCardIntroduceItem
import team.opay.pay.pakistan.module.home.card.dialog.ConfirmApplyCardDialog
import team.opay.pay.pakistan.module.kyc.SelectCityDialog
import team.opay.pay.pakistan.widget.base.BaseInfoView
import team.opay.pay.pakistan.module.transfer.MoneyScreens.idleUntil

/**
 * Applying for the debit card from its address form: name typed, city picked from the city list,
 * address typed; submit opens the fee confirmation, whose continue sends the application and opens
 * the pending page.
 */
@RunWith(RobolectricTestRunner::class)
class CardApplyScreenTest {
    private val backend = HomeBackend()

    @After
    fun tearDown() = backend.stop()


    @Test
    fun filledAddressFormSendsTheApplicationAndShowsThePendingPage() {
        DebitCards.passKyc0(backend)
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        ApplyCardAddressActivity.start(caller, "", DebitCardIntroduceItem(cardSchema = "PAYPAK", issuingFee = "0"))
        val form = Robolectric.buildActivity(ApplyCardAddressActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val rows = form.findViewById<RecyclerView>(R.id.recycler_container)
        val submit = form.findViewById<TextView>(R.id.submit_button)
        assertTrue(idleUntil { rows.childCount == 3 })
        assertTrue(!submit.isEnabled)
        // the typed rows take focus (the layouts set bti_if_can_edit), the city row is picked
        assertTrue(rows.getChildAt(0).findViewById<BaseInfoView>(R.id.biv_item_input).editText.isFocusable)
        assertTrue(rows.getChildAt(2).findViewById<BaseInfoView>(R.id.biv_item_text).editText.isFocusable)

        rows.getChildAt(0).findViewById<BaseInfoView>(R.id.biv_item_input).editText.setText("Ali Khan")
        rows.getChildAt(1).findViewById<BaseInfoView>(R.id.biv_item_select).editText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val cities = form.supportFragmentManager.fragments.filterIsInstance<SelectCityDialog>().single()
            .requireView().findViewById<RecyclerView>(R.id.rv_city_content)
        assertTrue(idleUntil { cities.childCount > 1 })
        cities.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        rows.getChildAt(2).findViewById<BaseInfoView>(R.id.biv_item_text).editText.setText("12 Mall Road")
        val city = rows.getChildAt(1).findViewById<BaseInfoView>(R.id.biv_item_select).getViewText()
        assertTrue("city $city", city.length > 1)
        assertTrue(submit.isEnabled)

        submit.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // the check's redraw of the rows keeps what was typed
        assertEquals("Ali Khan", rows.getChildAt(0).findViewById<BaseInfoView>(R.id.biv_item_input).getViewText())
        assertTrue(submit.isEnabled)
        form.supportFragmentManager.fragments.filterIsInstance<ConfirmApplyCardDialog>().single()
            .requireView().findViewById<TextView>(R.id.submit_button).performClick()

        assertTrue(idleUntil { form.isFinishing })
        assertEquals(ApplyCardPendingActivity::class.java.name, shadowOf(form).nextStartedActivity.component!!.className)
        val applied = backend.post("/api/card/homepage", "{}").getAsJsonObject("data")
        assertTrue(applied.toString(), !applied.get("applyStatus").isJsonNull)
    }
}
