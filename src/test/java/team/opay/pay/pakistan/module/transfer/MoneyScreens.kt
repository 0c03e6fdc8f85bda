/*
 * Shared helpers for the screen tests. They create activities through Robolectric and run the main
 * looper in short slices until a condition holds or ten seconds pass. They follow the intent one
 * screen started to build the next, and they find views by visible text or by position for clicks
 * and taps. Every waiting helper goes through idle and idleUntil, so screen steps stay on the test
 * thread while network calls finish elsewhere. Other helpers call the backend directly with OkHttp
 * and decode its Base64 envelope, to register users, read balances and pay a cashier order. end
 * tears down live activities and waits for worker threads to go quiet.
 */
package team.opay.pay.pakistan.module.transfer

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import backend.BackendServer
import okhttp3.MediaType.Companion.toMediaType
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.payment.PaymentMethodActivity
import team.opay.pay.pakistan.module.paymentresult.PaymentResultActivity
import unnamed.ResourceIds4

/**
 * Test support for the money screens: starts a screen as the program does (the manifest Application and
 * its Hilt graph), runs the main looper until a condition holds, follows the screen it opened, and clicks
 * a view by its visible text as a user would.
 */
object MoneyScreens {
    /**
     * The class name is forced onto the intent, so a caller's intent still builds cls. setup runs
     * create through resume, and the window is then given focus as a shown screen has.
     */
    fun <A : Activity> open(cls: Class<A>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), cls)): A =
        Robolectric.buildActivity(cls, intent.setClassName(RuntimeEnvironment.getApplication(), cls.name))
            .setup().windowFocusChanged(true).get().also { idle() }

    /**
     * Advances the main looper clock by 50 ms, running posted tasks and delayed tasks that fall
     * due in that span.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /**
     * Alternates 50 ms looper slices with 20 ms real sleeps for up to 10 s of wall time. The value
     * of a final check is returned, so a condition that becomes true at the deadline still counts.
     */
    fun idleUntil(check: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
        return check()
    }

    /**
     * The test's end: its screens are left (paused, destroyed: their view models' and lifecycles' coroutines end), the
     * stand-in stops, and the main looper runs until no request or coroutine of theirs is still busy on another thread,
     * so none of it reaches the next test.
     */
    @JvmStatic
    fun end() {
        val monitor = ActivityLifecycleMonitorRegistry.getInstance()
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        // Covers every activity in a live stage from created through restarted. A resumed activity
        // is paused first, then each one is destroyed.
        for (a in Stage.values().filter { it != Stage.PRE_ON_CREATE && it != Stage.DESTROYED }.flatMap { monitor.getActivitiesInStage(it) }) {
            if (monitor.getLifecycleStageOf(a) == Stage.RESUMED) instrumentation.callActivityOnPause(a)
            instrumentation.callActivityOnDestroy(a)
        }
        BackendServer.stop()
        // Busy means any OkHttp connection thread exists, or a coroutine default-dispatcher worker
        // is running rather than parked.
        fun busy() = Thread.getAllStackTraces().keys.any { it.name.startsWith("OkHttp http") ||
            it.name.startsWith("DefaultDispatcher-worker") && it.state == Thread.State.RUNNABLE }
        val end = System.currentTimeMillis() + 10_000
        var quiet = 0
        // Stops after three quiet checks in a row, about 20 ms apart, or after 10 s; a single busy
        // check resets the count to zero.
        while (quiet < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            quiet = if (busy()) 0 else quiet + 1
        }
    }

    /** Runs the main looper for [ms] milliseconds, as a user waiting for the page to load. */
    fun pause(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
    }

    /** The next screen the app started (null if none within 10 s). */
    fun nextScreen(): Intent? {
        var next: Intent? = null
        // nextStartedActivity removes the intent from Robolectric's queue, so it is captured
        // inside the check instead of being read a second time.
        idleUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        return next
    }

    /** The screen [intent] opens: its class, or the one the manifest gives its app link. */
    fun screenOf(intent: Intent): String =
        (intent.component ?: intent.resolveActivity(RuntimeEnvironment.getApplication().packageManager)).className

    /** The next screen the app started, created from its intent. */
    @Suppress("UNCHECKED_CAST")
    fun follow(): Activity {
        val next = nextScreen() ?: throw AssertionError("no screen was opened")
        // The class is loaded by name, so a screen reached through an app link is built as the
        // activity that handles it.
        val cls = Class.forName(screenOf(next)) as Class<Activity>
        return Robolectric.buildActivity(cls, next.setClassName(RuntimeEnvironment.getApplication(), cls.name))
            .setup().windowFocusChanged(true).get().also { idle() }
    }

    /**
     * Collects non-blank texts depth first, in child order, including texts of hidden views.
     */
    fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    fun find(root: View, text: String): View? {
        // Only a shown view matches, so a hidden view with the same text is skipped; the first
        // match in depth-first order wins.
        if (root is TextView && root.text.toString() == text && root.isShown) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Clicks the shown view reading [text] (or its nearest clickable parent), once it is there. */
    fun click(root: () -> View, text: String) {
        // a popup's content is not laid out by the test window: give it a phone's width
        if (root().width == 0) root().apply {
            // The width is exact and the height is capped at 1920, so wrapped content keeps its
            // natural height.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            layout(0, 0, measuredWidth, measuredHeight)
        }
        // Waits up to 10 s for the text to appear, then fails and lists the texts the root does
        // hold.
        if (!idleUntil { find(root(), text) != null }) throw AssertionError("no \"$text\" among ${texts(root())}")
        var v: View? = find(root(), text)
        // Climbs from the matched text to the nearest ancestor with a click listener, as a tap on
        // a label would reach it. If none has a listener, the text view itself is clicked.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        (v ?: find(root(), text)!!).performClick()
        idle()
    }

    /**
     * Taps [view] where it is drawn, as a finger does: it must be shown with a size, and the touch goes to its window
     * at the view's centre, so whatever is drawn there takes it.
     */
    fun tapAt(view: View) {
        if (!view.isShown || view.width == 0 || view.height == 0)
            // A hidden or zero-sized view fails here; the message names the view's resource entry
            // when it has an id.
            throw AssertionError("not drawn: ${if (view.id > 0) view.resources.getResourceEntryName(view.id) else view} ${view.width}x${view.height}")
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // Centre in window coordinates. For example, a view at (40, 300) sized 200x100 is touched
        // at (140, 350).
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val now = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
            // Dispatching from the root view lets normal hit testing pick the receiver. Down and
            // up share one timestamp, so they read as an instant tap.
            view.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, x, y, 0))
        idle()
    }

    /** The window of the dialog fragment shown last on [activity] (searching child fragments too). */
    fun dialogRoot(activity: androidx.fragment.app.FragmentActivity): View {
        // Walks every fragment manager recursively, listing each fragment before its children.
        fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
            fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        var root: View? = null
        idleUntil {
            // Picks the last fragment in that order whose dialog is showing; its decor view is the
            // root of the dialog window.
            root = all(activity.supportFragmentManager).filterIsInstance<androidx.fragment.app.DialogFragment>()
                .lastOrNull { it.dialog?.isShowing == true }?.dialog?.window?.decorView
            root != null
        }
        return root ?: throw AssertionError("no dialog is shown")
    }

    /** A POST to the stand-in as the user holding [token]; returns the decoded envelope. */
    fun postAs(backend: HomeBackend, token: String, path: String, json: String): com.google.gson.JsonObject {
        // Drops path's leading slash before appending the path to base.
        val request = okhttp3.Request.Builder().url(backend.base + path.substring(1)).header("token", token)
            .header("Authorization", "Bearer $token")
            .post(okhttp3.RequestBody.create("application/json".toMediaType(), json)).build()
        okhttp3.OkHttpClient().newCall(request).execute().use { response ->
            return com.google.gson.JsonParser.parseString(String(java.util.Base64.getDecoder().decode(response.body!!.string()))).asJsonObject
        }
    }

    /** Picks [text] from the popup list the screen showed last (a transfer's purpose, a history filter), laid out as shown. */
    fun choose(text: String) {
        // latestPopupWindow is non-null only after the screen has shown a popup; otherwise the !!
        // throws.
        val list = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        click({ list }, text)
    }

    /** The wallet balance of the user holding [token], in paisa. */
    fun balance(backend: HomeBackend, token: String): Long =
        postAs(backend, token, "/api/v1/account/amount", "").getAsJsonObject("data").get("generalAccount").asLong

    /**
     * Pays the order of the cashier the app opened with [intent] from the balance of [user] (a token): the cashier's Pay,
     * then the PIN pool answered with the token of the PIN (its MD5); returns the result screen once it reads paid.
     */
    fun payFromBalance(backend: HomeBackend, intent: Intent, user: String = backend.token,
                       pinMd5: String = "c26820b8a4c1b3c2aa868d6d57e14a79" /* 1357 */): PaymentResultActivity {
        val cashier = open(PaymentMethodActivity::class.java, intent)
        // The Pay button is pressed only once it is enabled and the cashier reports that it
        // accepts clicks.
        if (!idleUntil { cashier.binding.btSubmit.isEnabled && cashier.canClickBtn() }) throw AssertionError("the cashier can't pay")
        cashier.binding.btSubmit.performClick()
        // The PIN validation token is fetched from the backend as user.
        val token = postAs(backend, user, "/api/v1/validation/validate", """{"business":"PAY","item":"PIN","params":{"value":"$pinMd5"}}""")
            .getAsJsonObject("data").get("token").asString
        // That token is returned as the success_token result of the screen Pay started, so the PIN
        // screen is never built.
        shadowOf(cashier).receiveResult(nextScreen()!!, Activity.RESULT_OK, Intent().putExtra("success_token", token))
        // The cashier then starts the result screen, which is followed and polled until the
        // payment_successful text shows.
        val result = follow() as PaymentResultActivity
        val paid = result.getString(ResourceIds4.payment_successful)
        if (!idleUntil { find(result.window.decorView, paid) != null }) throw AssertionError("not paid: " + texts(result.window.decorView))
        return result
    }

    /** A second registered wallet user; returns its token. */
    fun register(backend: HomeBackend, mobile: String, pinMd5: String = "x"): String {
        // Sends a registration OTP, registers with the last OTP the server issued for that mobile,
        // then sets the password. The token from this last call is returned.
        backend.post("/api/v2/sms/sendOtp", """{"mobile":"$mobile","otpType":"USER_REGISTER"}""")
        val ref = backend.post("/api/v1/register/registerByOtp", """{"mobile":"$mobile","otp":"${BackendServer.lastOtp(mobile)}"}""")
            .getAsJsonObject("data").get("referenceToken").asString
        return backend.post("/api/v1/register/initPasswordByMobile",
            """{"referralToken":"$ref","password":"$pinMd5","confirmPassword":"$pinMd5"}""")
            .getAsJsonObject("data").get("token").asString
    }
}
