/*
 * Robolectric tests of PaymentServiceActivity. One test routes a link with no matching service
 * through HomeNavigator, then checks the dialog found by its fragment tag for its texts and checks
 * that its cancel view dismisses it. The other waits for the v_stub view to become a MarqueeView
 * and checks that it is one again after the activity is recreated. Each step that posts work idles
 * or waits on the main looper before asserting. A fresh HomeBackend is made for each test and
 * stopped after it.
 */
package team.opay.pay.pakistan.module.service

import android.os.Looper
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import team.opay.pay.pakistan.module.home.HomeBackend
import androidx.fragment.app.DialogFragment
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.module.home.HomeNavigator
import team.opay.pay.pakistan.module.transfer.MoneyScreens
import team.opay.pay.pakistan.widget.MarqueeView

/** The all-services page (the home's "view all"): a link the app can't open says so. */
@RunWith(RobolectricTestRunner::class)
class PaymentServicesTest {
    private val backend = HomeBackend()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun aLinkTheAppCannotOpenShowsTheUnavailableDialog() {
        val activity = Robolectric.buildActivity(PaymentServiceActivity::class.java).setup().get()
        HomeNavigator.navigate(activity, "opay://no_such_service/entrance")
        // Run the work that navigate posted, so the dialog fragment is committed; otherwise the
        // lookup below returns null and the cast throws.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("HomeServiceNotAvailableFragment") as DialogFragment
        val texts = MoneyScreens.texts(dialog.requireView())
        // The collected texts are the failure message, so a failed run shows what the dialog
        // actually held.
        assertTrue(texts.toString(), "Service not available" in texts && "Cancel" in texts && "OK" in texts)
        dialog.requireView().findViewById<android.view.View>(R.id.tv_cancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Right after the click the fragment may still be leaving, so being mid-removal or already
        // detached both pass.
        assertTrue(dialog.isRemoving || !dialog.isAdded)
    }

    @Test
    fun theServicesPageTurnsWithItsNotice() {
        val screen = Robolectric.buildActivity(PaymentServiceActivity::class.java).setup()
        // The stub does not start out as a MarqueeView, so the check waits until it has been
        // replaced instead of reading it once.
        assertTrue(MoneyScreens.idleUntil { screen.get().findViewById<android.view.View>(R.id.v_stub) is MarqueeView })
        screen.recreate() // the screen turns: the kept notice comes, then the notice asked for again
        MoneyScreens.pause(300)
        assertTrue(screen.get().findViewById<android.view.View>(R.id.v_stub) is MarqueeView)
    }
}
