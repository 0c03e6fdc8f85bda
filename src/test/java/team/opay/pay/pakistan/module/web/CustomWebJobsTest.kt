/*
 * Checks the app's web screens under Robolectric. CustomWebActivity is started through
 * CustomWebLauncher, and CustomWebFragment is hosted by a bare FragmentActivity. The tests act on
 * the WebView's shadow directly: they call its chrome client, page client and JavaScript bridge as
 * a page would, then read back what was loaded or evaluated. Key handling is checked by calling
 * the WebView's own key listener through reflection. Tests that host the fragment run with a plain
 * Application rather than the app's.
 */
package team.opay.pay.pakistan.module.web

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.module.home.HomeBackend
import unnamed.CustomWebLauncher

/**
 * The light web view: the customer-service page (CustomWebActivity, as the help screens open it) and
 * the page of the 3-D Secure and card-binding steps (CustomWebFragment), with the app's Application.
 */
@RunWith(RobolectricTestRunner::class)
class CustomWebJobsTest {
    private val backend = HomeBackend()

    @After
    fun tearDown() = backend.stop()

    /**
     * Idling three times also runs work that earlier idles posted.
     */
    private fun idle() = repeat(3) { shadowOf(Looper.getMainLooper()).idle() }

    /** A key as the web view's key listener gets it; true means the page never sees it. */
    private fun keyConsumed(web: WebView, keyCode: Int): Boolean {
        // The key listener sits in View's private listener info, so reflection reads mListenerInfo
        // and then its mOnKeyListener.
        val listener = ReflectionHelpers.getField<View.OnKeyListener>(ReflectionHelpers.getField<Any>(web, "mListenerInfo"), "mOnKeyListener")
        // Only a key-down event is sent, and the result is the listener's consumed flag.
        return listener.onKey(web, keyCode, KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
    }

    @Test
    fun customerServicePageKeepsItsTitleAndAsksThePageToUnloadOnClose() {
        val app = RuntimeEnvironment.getApplication()
        CustomWebLauncher.openCustomWeb(app, "https://help.example/chat")
        // The launcher only starts an intent, so the activity is built from the intent it started.
        val activity = Robolectric.buildActivity(CustomWebActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val web = activity.binding.llWebLayout.getChildAt(0) as WebView
        assertEquals("https://help.example/chat", shadowOf(web).lastLoadedUrl)
        val title = app.getString(R.string.customer_service_title)
        // The page reports its own title, "Chat", but the header keeps the customer-service title.
        shadowOf(web).webChromeClient!!.onReceivedTitle(web, "Chat")
        assertEquals(title, activity.binding.webTitle.text.toString())

        activity.binding.webviewClose.performClick()
        // Closing asks the page to run its unload handler, then finishes the activity.
        assertEquals("javascript:unloadHandler()", shadowOf(web).lastEvaluatedJavascript)
        assertTrue(activity.isFinishing)
    }

    @Test
    @Config(application = android.app.Application::class)
    fun threeDSecurePageShowsTheBanksFormStaysInTheViewAndClosesThroughTheBridge() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val form = "<form action='https://bank.example/acs' method='post'><input name='PaReq' value='x'/></form>"
        val page = CustomWebFragment.create(form)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val web = page.webView!!
        // A form is passed as HTML, so it is loaded as data rather than as a URL.
        assertEquals(form, shadowOf(web).lastLoadDataWithBaseURL.data)

        // The call returns true and the URL is loaded, which shows the fragment keeps navigation
        // inside the same WebView.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://bank.example/return"))
        assertEquals("https://bank.example/return", shadowOf(web).lastLoadedUrl)
        shadowOf(web).webChromeClient!!.onProgressChanged(web, 100)
        // At progress 100 the progress bar is gone.
        assertEquals(View.GONE, page.binding.progressBar.visibility)

        (shadowOf(web).getJavascriptInterface("OPay3PartyContext") as CustomJsBindingsInterface).close()
        // The check runs only after the looper idles, so any work the bridge's close posted to the
        // main thread has run.
        idle()
        assertTrue(host.isFinishing)
    }

    @Test
    fun customerServicePageGetsTheKeysTypedIntoIt() {
        val app = RuntimeEnvironment.getApplication()
        CustomWebLauncher.openCustomWeb(app, "https://help.example/chat")
        val activity = Robolectric.buildActivity(CustomWebActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val web = activity.binding.llWebLayout.getChildAt(0) as WebView
        assertFalse(keyConsumed(web, KeyEvent.KEYCODE_A))
    }

    private fun bankPage(): Pair<FragmentActivity, CustomWebFragment> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A URL is passed here, unlike the form in the 3-D Secure test.
        val page = CustomWebFragment.create("https://bank.example/acs")
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return host to page
    }

    @Test
    @Config(application = android.app.Application::class)
    fun backOnTheBanksFirstPageLeavesIt() {
        val (_, page) = bankPage()
        // On the bank's first page, back is not consumed, so it falls through to the host.
        assertFalse(keyConsumed(page.webView!!, KeyEvent.KEYCODE_BACK))
    }

    @Test
    @Config(application = android.app.Application::class)
    fun bankPageMessageThatIsNotJsonIsLeftAside() {
        val (host, page) = bankPage()
        (shadowOf(page.webView!!).getJavascriptInterface("OPay3PartyContext") as CustomJsBindingsInterface).postMessage("ready")
        // A message that is not JSON must leave the host running.
        idle()
        assertFalse(host.isFinishing)
    }
}
