package team.opay.pay.pakistan.module.home.card

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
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
import team.opay.pay.pakistan.livedata.LiveDataBus
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.home.PakistanMainActivity
import team.opay.pay.pakistan.module.home.card.fragment.CardListFragment
import team.opay.pay.pakistan.module.transfer.MoneyScreens.idleUntil
import unnamed.DebitCardItemList

/**
 * The card tab after a PIN login: the issued card's page shows its full number when asked
 * (CardListFragment -> CardInfoItemFragment -> /api/card/queryCardNo), and the links the card list
 * carries open that card's manager (the title's right action) and its activation (the inactive card's row).
 */
@RunWith(RobolectricTestRunner::class)
class CardTabScreenTest {
    private val backend = HomeBackend()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = backend.stop()

    private fun openCardTab(): PakistanMainActivity {
        // a new process has no card list on the bus: earlier tests in this JVM leave their card tabs started, and the
        // list they last posted would stand in this tab's card page for the card issued here
        LiveDataBus.remove(DebitCardItemList::class.java)
        val next = backend.pinLoginToMain()
        val main = Robolectric.buildActivity(PakistanMainActivity::class.java, next).setup().get()
        main.binding.bottomBar.getChildAt(2).performClick()
        return main
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** A row of the shown card's page: 0 the card itself, then one row per operation. */
    private fun row(main: PakistanMainActivity, position: Int): View? {
        val rows = all(main.supportFragmentManager).firstOrNull { it.javaClass.simpleName == "CardInfoItemFragment" }
            ?.view?.findViewById<RecyclerView>(R.id.recycleView) ?: return null
        return rows.findViewHolderForAdapterPosition(position)?.itemView ?: run { rows.scrollToPosition(position); null }
    }

    /** The page the last tap started, as the app's own links resolve, and the card it is for. */
    private fun assertOpened(page: Class<*>, cardId: String) {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(page.name, app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name)
        assertEquals(cardId, intent.data?.getQueryParameter("cardId"))
    }

    @Test
    fun cardTabShowsTheCardNumberOnRequest() {
        val card = DebitCards.issue(backend, "PAYPAK")
        val main = openCardTab()
        assertTrue(idleUntil { row(main, 0) != null })
        row(main, 0)!!.findViewById<TextView>(R.id.tv_card_visible_operator).performClick()
        assertTrue(idleUntil { row(main, 0)!!.findViewById<TextView>(R.id.tv_card_no_value).text.toString().replace(" ", "") == card.number })
    }

    @Test
    fun cardTabOpensTheCardsActivationAndItsManager() {
        val card = DebitCards.issue(backend, "PAYPAK")
        val main = openCardTab()
        assertTrue(idleUntil { row(main, 1) != null })
        while (shadowOf(app).nextStartedActivity != null) Unit

        row(main, 1)!!.performClick()
        assertOpened(ActivePayPakCardActivity::class.java, card.id)

        all(main.supportFragmentManager).filterIsInstance<CardListFragment>().single().view!!
            .findViewById<View>(R.id.titleRight).performClick()
        assertOpened(CardManagerActivity::class.java, card.id)
    }
}
