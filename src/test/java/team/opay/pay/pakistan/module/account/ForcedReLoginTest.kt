/*
 * Follows a session that is ended from another device all the way to a fresh login. Each hand-off
 * is checked by reading the intents the app starts, and none of them launch on their own. Every
 * screen is built here from the last matching intent that startedOf returns. startedOf drains the
 * shadow application's queue into a list that is kept for the whole test. The order matters: the
 * session is ended before the main screen is set up, the re-login button is clicked before the
 * login page exists, and the PIN is typed only once its fragment is resumed.
 */
package team.opay.pay.pakistan.module.account

import android.content.Intent
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.security.MessageDigest
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
import unnamed.ErrorStates
import unnamed.MainLauncher
import unnamed.SettingsStore

/**
 * Forced re-login as the program runs it (the manifest's Application and its Hilt graph): the user logs in on
 * another phone, the stand-in server ends this phone's session, the screen's next call sends the user to the
 * re-login page, whose button opens the login; the user logs in again with the PIN, and the screens opened after
 * that stay open.
 */
@RunWith(RobolectricTestRunner::class)
class ForcedReLoginTest {
    private val backend = HomeBackend(mobile = "+923001239941", pin = "1357")
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Keeps every drained intent, because the shadow queue hands each one out only once and later
     * checks count earlier starts.
     */
    private val started = ArrayList<Intent>()

    @After
    fun tearDown() = backend.stop()

    /** Every screen the app started so far, of [cls] (named, or resolved from its link). */
    private fun startedOf(cls: Class<*>): List<Intent> {
        // Drains the queue until it yields null and appends in start order, so last() is always
        // the newest matching start.
        generateSequence { shadowOf(app).nextStartedActivity }.toCollection(started)
        // Implicit intents have no component, so they are matched by the activity the package
        // manager resolves for them, and an intent that resolves to nothing matches no class.
        return started.filter { (it.component?.className ?: app.packageManager.resolveActivity(it, 0)?.activityInfo?.name) == cls.name }
    }

    @Test
    fun aLoginOnAnotherPhoneSendsToReLoginWhoseButtonLeadsBackIntoTheMainScreen() {
        // a new process: no re-login page pending and no screen watching the app's signals (earlier tests in this JVM
        // leave theirs started, and the first watcher of the one-shot signal takes it)
        MainLauncher.abTestFlag = false
        // Reads LiveData's private observer map by reflection and copies its keys with map before
        // removing each observer, so the map is not changed while it is being iterated.
        @Suppress("UNCHECKED_CAST")
        (LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }.get(ErrorStates.authResult)
            as Iterable<Map.Entry<Observer<in Pair<Boolean, String>>, *>>).map { it.key }.forEach { ErrorStates.authResult.removeObserver(it) }
        // Logs this phone in with the PIN and returns the intent that opens the main screen.
        val main = backend.pinLoginToMain()
        // the same user logs in on another phone
        val md5 = MessageDigest.getInstance("MD5").digest("1357".toByteArray()).joinToString("") { "%02x".format(it) }
        // Logs in under a different device_id with the lowercase hex MD5 of the PIN as the
        // password, which is what ends this phone's session, and closes the response unread.
        OkHttpClient().newCall(Request.Builder().url(backend.base + "api/user/login/password").header("device_id", "another-phone")
            .post("""{"mobile":"${backend.mobile}","password":"$md5","reqId":"r"}""".toRequestBody("application/json".toMediaType()))
            .build()).execute().close()

        val first = Robolectric.buildActivity(PakistanMainActivity::class.java, main).setup()
        // startedOf runs again on each poll, so re-login starts made while the screen is loading
        // are drained as they happen.
        assertTrue(idleUntil { startedOf(NeedReLoginActivity::class.java).isNotEmpty() })
        pause(1000) // the screen's other calls are refused too, while the re-login page is up
        first.pause().stop()
        // An empty access token shows that the stored session was cleared.
        assertEquals("", SettingsStore.getAccess())
        val reLoginIntent = startedOf(NeedReLoginActivity::class.java).last()
        assertTrue(reLoginIntent.getBooleanExtra("new_devices", false)) // the page offers a PIN reset too

        val reLogin = Robolectric.buildActivity(NeedReLoginActivity::class.java, reLoginIntent).setup()
        reLogin.get().findViewById<View>(R.id.tv_re_login).performClick()
        assertTrue(idleUntil { startedOf(LoginActivity::class.java).isNotEmpty() })

        // the login page has the phone; the user goes on and types the PIN
        val login = Robolectric.buildActivity(LoginActivity::class.java,
            Intent(startedOf(LoginActivity::class.java).last()).setClass(app, LoginActivity::class.java)).setup().get()
        pause(1000)
        // The login page was built from an intent copied with setClass, so a link intent opens the
        // same class.
        login.findViewById<View>(R.id.login_action).performClick()
        // Only a resumed PIN fragment counts as shown, and single() below fails if more than one
        // PIN fragment was added.
        assertTrue(idleUntil { login.supportFragmentManager.fragments.filterIsInstance<LoginPinFragment>().any { it.isResumed } })
        pause(200)
        // Typing all four digits submits the login on its own, because no button is pressed after
        // it.
        login.supportFragmentManager.fragments.filterIsInstance<LoginPinFragment>().single().binding.vPin.fillCode("1357")
        assertTrue(idleUntil { startedOf(PakistanMainActivity::class.java).isNotEmpty() })
        // The re-login screen is torn down only after the new main screen has been started.
        reLogin.pause().stop().destroy()

        Robolectric.buildActivity(PakistanMainActivity::class.java, startedOf(PakistanMainActivity::class.java).last()).setup()
        pause(1000)
        // The count covers the whole test, so exactly one re-login start shows that the new main
        // screen's calls did not trigger another one.
        assertEquals(1, startedOf(NeedReLoginActivity::class.java).size)
        assertNotEquals("", SettingsStore.getAccess())
    }
}
