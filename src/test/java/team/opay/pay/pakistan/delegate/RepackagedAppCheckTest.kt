/*
 * OwnScreen and RepackagedScreen are bare activities that differ only in the package name they
 * report. ThemeApplication's onCreate runs on the plain test Application when the test instance is
 * built. Whatever it sets up for activities is therefore in place before either screen is created.
 */
package team.opay.pay.pakistan.delegate

import android.app.Activity
import android.app.Application
import android.graphics.Color
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A screen of the app itself, as the app starts it. */
class OwnScreen : Activity()

/** A screen of a copy of the app repackaged under another name. */
class RepackagedScreen : Activity() {
    override fun getPackageName(): String = "com.example.walletcopy"
}

/**
 * Every screen the app opens gets the app's see-through status bar with dark icons; a screen
 * running under a package name that is not the app's (a repackaged copy) is closed at once.
 */
@RunWith(org.robolectric.RobolectricTestRunner::class)
@Config(application = Application::class)
class RepackagedAppCheckTest {

    /**
     * JUnit builds a new instance for each test, so this runs once before every test body.
     */
    private val app: Application = RuntimeEnvironment.getApplication().also { ThemeApplication().onCreate(it) }

    @Test
    fun theAppsOwnScreenStaysOpenWithTheAppsStatusBar() {
        val screen = Robolectric.buildActivity(OwnScreen::class.java).setup().get()
        assertFalse(screen.isFinishing)
        assertEquals(Color.TRANSPARENT, screen.window.statusBarColor)
        // The infix and binds tighter than !=, so this checks that the light-status-bar bit is set
        // in the flags.
        assertTrue(screen.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0)
    }

    @Test
    fun aRepackagedCopyIsClosed() {
        val screen = Robolectric.buildActivity(RepackagedScreen::class.java).setup().get()
        assertTrue(screen.isFinishing)
    }
}
