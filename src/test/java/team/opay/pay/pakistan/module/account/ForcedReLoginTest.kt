package team.opay.pay.pakistan.module.account

import android.content.Intent
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.module.account.login.LoginActivity
import team.opay.pay.pakistan.module.account.login.NeedReLoginActivity
import team.opay.pay.pakistan.module.account.login.fragment.LoginPinFragment
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.home.PakistanMainActivity
import team.opay.pay.pakistan.module.transfer.MoneyScreens.idleUntil
import team.opay.pay.pakistan.module.transfer.MoneyScreens.pause
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import unnamed.ErrorStates
import unnamed.MainLauncher
import unnamed.SettingsStore

/**
 * Forced re-login as the program runs it (the manifest's Application and its Hilt graph): the stand-in server
 * refuses the app's token, the screen sends the user to the re-login page, the user logs in again with the PIN,
 * and the screens opened after that stay open.
 */
@RunWith(RobolectricTestRunner::class)
class ForcedReLoginTest {
    private val backend = HomeBackend(mobile = "+923001239941", pin = "1357")
    private val app = RuntimeEnvironment.getApplication()
    private val started = ArrayList<Intent>()

    @After
    fun tearDown() = backend.stop()

    /** Every screen the app started so far, of [cls]. */
    private fun startedOf(cls: Class<*>): List<Intent> {
        generateSequence { shadowOf(app).nextStartedActivity }.toCollection(started)
        return started.filter { it.component?.className == cls.name }
    }

    @Test
    fun aRefusedTokenSendsToReLoginOnceAndAfterLoggingInAgainScreensStayOpen() {
        // a new process: no re-login page pending and no screen watching the app's signals (earlier tests in this JVM
        // leave theirs started, and the first watcher of the one-shot signal takes it)
        MainLauncher.abTestFlag = false
        @Suppress("UNCHECKED_CAST")
        (LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }.get(ErrorStates.authResult)
            as Iterable<Map.Entry<Observer<in Pair<Boolean, String>>, *>>).map { it.key }.forEach { ErrorStates.authResult.removeObserver(it) }
        backend.post("/api/user/login/logout", "{}") // the server ends the session; the app still holds its token
        val first = Robolectric.buildActivity(PakistanMainActivity::class.java, Intent(app, PakistanMainActivity::class.java)).setup()
        assertTrue(idleUntil { startedOf(NeedReLoginActivity::class.java).isNotEmpty() })
        pause(1000) // the screen's other calls are refused too, while the re-login page is up
        first.pause().stop()
        assertEquals("", SettingsStore.getAccess())

        val reLogin = Robolectric.buildActivity(NeedReLoginActivity::class.java, startedOf(NeedReLoginActivity::class.java).last()).setup()
        reLogin.get().findViewById<View>(R.id.tv_re_login).performClick()
        assertTrue(reLogin.get().isFinishing)
        reLogin.pause().stop().destroy()

        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java)
            .putExtra(LoginActivity.PARAM_MOBILE, backend.mobile)
            .putExtra(LoginActivity.PARAM_FROM_LOGIN_REGISTER_WHOLE, true)).setup().get()
        pause(100)
        login.supportFragmentManager.fragments.filterIsInstance<LoginPinFragment>().single().binding.vPin.fillCode("1357")
        assertTrue(idleUntil { startedOf(PakistanMainActivity::class.java).isNotEmpty() })

        Robolectric.buildActivity(PakistanMainActivity::class.java, startedOf(PakistanMainActivity::class.java).last()).setup()
        pause(1000)
        assertEquals(1, startedOf(NeedReLoginActivity::class.java).size)
        assertNotEquals("", SettingsStore.getAccess())
    }
}
