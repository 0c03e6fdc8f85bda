/*
 * Checks the main screen a user reaches after a PIN login, using the real Application with
 * HomeBackend's server. HomeBackend.pinLoginToMain supplies the intent the login started, and
 * PakistanMainActivity is built from it. The bottom bar's labels are compared in order, the page
 * shown at first must be the home page with rows drawn, and tapping the third tab must move the
 * pager to the card page.
 */
package team.opay.pay.pakistan.module.home

import android.os.Looper
import android.widget.TextView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import team.opay.pay.pakistan.module.home.card.fragment.HomeCardFragment
import team.opay.pay.pakistan.module.home.hometab.PakistanHomeFragment
import team.opay.pay.pakistan.module.transfer.MoneyScreens.idleUntil

/**
 * After a PIN login the main screen opens (through MainLauncher) with the tabs the login's tab
 * setting enables, and tapping a tab shows its page; the real Application against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTabsTest {
    /**
     * The PIN set here is the one pinLoginToMain types on the login screen.
     */
    private val backend = HomeBackend(pin = "1357")

    @After
    fun tearDown() = backend.stop()


    @Test
    fun afterLoginTheMainScreenShowsItsFiveTabsAndATabSwitchShowsItsPage() {
        val next = backend.pinLoginToMain()
        // Built from the intent the login started, so the main screen gets whatever extras the
        // login passed.
        val main = Robolectric.buildActivity(PakistanMainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val bar = main.binding.bottomBar
        // Labels are read from the bar's children in order, and every child must be a TextView.
        assertEquals(listOf("Home", "Savings", "Card", "Rewards", "Me"),
            (0 until bar.childCount).map { (bar.getChildAt(it) as TextView).text.toString() })
        // The shown page is the one fragment in the content pager whose userVisibleHint is true;
        // single fails if there are none or several.
        fun shownPage() = main.supportFragmentManager.fragments.single { it.id == main.binding.contentPager.id && it.userVisibleHint }
        assertTrue(shownPage() is PakistanHomeFragment)
        // Waits for the home page's list to draw at least one row.
        assertTrue("home draws no rows", idleUntil { (shownPage() as PakistanHomeFragment).binding.recycleView.childCount > 0 })

        // Index 2 is the Card tab in the order asserted above.
        bar.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The pager must move to item 2 and its visible page must become the card page.
        assertEquals(2, main.binding.contentPager.currentItem)
        assertTrue(shownPage() is HomeCardFragment)
    }
}
