package team.opay.pay.pakistan.module.home.card

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.module.account.login.LoginActivity
import team.opay.pay.pakistan.module.account.login.fragment.LoginPinFragment
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.home.PakistanMainActivity
import team.opay.pay.pakistan.module.transfer.MoneyScreens.idleUntil
import unnamed.SettingsStore

/**
 * The card tab after a PIN login: the issued card's page shows its full number when asked
 * (CardListFragment -> CardInfoItemFragment -> /api/card/queryCardNo).
 */
@RunWith(RobolectricTestRunner::class)
class CardTabScreenTest {
    private val backend = HomeBackend()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun cardTabShowsTheCardNumberOnRequest() {
        val card = DebitCards.issue(backend, "PAYPAK")
        val app = RuntimeEnvironment.getApplication()
        SettingsStore.setAccess("") // the PIN login makes the session and the tab settings, as MainScreenTabsTest does
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java)
            .putExtra(LoginActivity.PARAM_MOBILE, backend.mobile)
            .putExtra(LoginActivity.PARAM_FROM_LOGIN_REGISTER_WHOLE, true)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        login.supportFragmentManager.fragments.filterIsInstance<LoginPinFragment>().single().binding.vPin.fillCode("1357")
        var next: Intent? = null
        assertTrue(idleUntil {
            next = next ?: shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == PakistanMainActivity::class.java.name }
            next != null
        })
        val main = Robolectric.buildActivity(PakistanMainActivity::class.java, next).setup().get()
        main.binding.bottomBar.getChildAt(2).performClick()

        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        fun head() = all(main.supportFragmentManager).firstOrNull { it.javaClass.simpleName == "CardInfoItemFragment" }
            ?.view?.findViewById<RecyclerView>(R.id.recycleView)?.findViewHolderForAdapterPosition(0)?.itemView
        assertTrue(idleUntil { head() != null })
        head()!!.findViewById<TextView>(R.id.tv_card_visible_operator).performClick()
        assertTrue(idleUntil { head()!!.findViewById<TextView>(R.id.tv_card_no_value).text.toString().replace(" ", "") == card.number })
    }
}
