package team.opay.pay.pakistan

import android.content.Intent
import android.net.Uri
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.home.PakistanMainActivity
import team.opay.pay.pakistan.module.home.PakistanSplashActivity
import team.opay.pay.pakistan.module.transfer.MoneyScreens
import team.opay.pay.pakistan.module.transfer.TransferEntranceActivity
import unnamed.ActivityStack

/**
 * A link such as a notification's click (opay://schemedispatcher?action=<url>) goes through the scheme
 * dispatcher: with the main screen open it opens the action's screen; before the main screen it is kept
 * and the main screen opens it when it starts (LauncherMainActivityDelegate).
 */
@RunWith(RobolectricTestRunner::class)
class SchemeDispatchTest {
    private val backend = HomeBackend()
    private val app get() = RuntimeEnvironment.getApplication()
    private val action = "opay://transfer/entrance"

    @Before
    fun setUp() = ActivityStack.clearActivityStack()

    @After
    fun tearDown() = backend.stop()

    private fun dispatch() {
        Robolectric.buildActivity(SchemeDispatchActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("opay://schemedispatcher?action=$action"))
                .setClassName(app, SchemeDispatchActivity::class.java.name)).setup()
        MoneyScreens.idle()
    }

    /** The started screens, up to the first that [action] opens; its class as the package manager resolves it. */
    private fun openedScreen(): String? {
        var found: String? = null
        MoneyScreens.idleUntil {
            // Started intents are taken in order, and a class comes from the component if one is
            // set, otherwise from resolving the intent; break leaves found null, so idleUntil
            // idles and tries again.
            while (found == null) {
                val next = shadowOf(app).nextStartedActivity ?: break
                found = next.component?.className ?: next.resolveActivity(app.packageManager)?.className
                // A screen is kept only if its data is the action itself or it is the splash; any
                // other screen is skipped and the next intent is read.
                if (next.dataString != action && found != PakistanSplashActivity::class.java.name) found = null
            }
            found != null
        }
        // Stays null if idleUntil stops before a match is found.
        return found
    }

    @Test
    fun withTheMainScreenOpenTheLinkOpensItsActionsScreen() {
        MoneyScreens.open(PakistanMainActivity::class.java)
        dispatch()
        assertEquals(TransferEntranceActivity::class.java.name, openedScreen())
    }

    @Test
    fun aLinkBeforeTheMainScreenOpensTheSplashThenTheMainScreenOpensIt() {
        dispatch()
        assertEquals(PakistanSplashActivity::class.java.name, openedScreen())
        MoneyScreens.open(PakistanMainActivity::class.java)
        // This call continues from where the first one stopped in the started-activity queue, so
        // the splash found before is not counted again.
        assertEquals(TransferEntranceActivity::class.java.name, openedScreen())
    }
}
