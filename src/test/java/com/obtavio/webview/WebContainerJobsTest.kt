/*
 * Drives CommonWebViewActivity through the bridge the way a page would, and checks each job's
 * effect. Depending on the job, that is a value written to SettingsStore, the next activity
 * started (or started for a result), a toast, a value posted on LiveDataBus, or a javascript:
 * answer to the page. openContainer starts the activity through the same Launcher.openUrl the app
 * uses, then builds it from the intent that call recorded.
 */
package com.obtavio.webview

import android.app.Application
import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import org.json.JSONObject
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
import org.robolectric.shadows.ShadowToast
import team.opay.pay.pakistan.arch.web.CommonWebViewActivity
import team.opay.pay.pakistan.module.home.PakistanMainActivity
import team.opay.pay.pakistan.module.account.login.LoginActivity
import team.opay.pay.pakistan.module.account.register.TakeIdCardShowActivity
import team.opay.pay.pakistan.module.kyc.Kyc2UpdateTransparentEntranceActivity
import team.opay.pay.pakistan.module.kyc.KycUpdateActivity
import team.opay.pay.pakistan.module.payment.RegisterTokenTimeOutActivity
import team.opay.pay.pakistan.util.livebus.LiveDataBus
import unnamed.ResourceIds
import unnamed.SettingsStore

/**
 * The web container as the Me tab opens it (CommonWebViewActivity.openUrl): a page's script calls the
 * bridge object the container registers, and the container answers the page or acts for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WebContainerJobsTest : OpenWebPage<CommonWebViewActivity>() {
    override fun openContainer(app: Application): CommonWebViewActivity {
        CommonWebViewActivity.Launcher.openUrl(app, PAGE)
        // openUrl only records a start on the application. The activity is built from that
        // captured intent, so it gets exactly the extras openUrl set.
        return Robolectric.buildActivity(CommonWebViewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    @Test
    fun cardApplicationMadeOpensHomeAndOneNotMadeClosesThePage() {
        // Both calls go to the same activity, so the false case is checked after the true one has
        // already started the home screen.
        call("applyCardResult", JSONObject().put("result", true))
        assertEquals("SUCCESS", SettingsStore.getApplyCardStatus())
        assertEquals(PakistanMainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertFalse(activity.isFinishing)
        call("applyCardResult", JSONObject().put("result", false))
        assertTrue(activity.isFinishing)
    }

    /**
     * Pops the next start from the shadow's queue, so two calls in a row read two different
     * starts.
     */
    private fun nextScreen() = shadowOf(activity).nextStartedActivity.component!!.className

    @Test
    fun pageSendsTheUserToLoginAndKeepsWhereToGoAfterwards() {
        // The target link is written under targetLauncherUrl before login starts, so it is kept in
        // prefs beyond this screen.
        call("webOpenLogin", JSONObject().put("openUrl", "opay://home_card/entrance"))
        assertEquals("opay://home_card/entrance", SettingsStore.prefs.getString("targetLauncherUrl", null))
        assertEquals(LoginActivity::class.java.name, nextScreen())
    }

    @Test
    fun pagePutsAPhoneNumberIntoTheLoginForm() {
        call("copyToEdit", JSONObject().put("phoneNumber", "03001234567"))
        assertEquals("03001234567", LiveDataBus.loginCopyToEdittext().value)
        // The expected toast text is read through the activity's resources, so the check holds in
        // whatever locale the test runs with.
        assertEquals(activity.getString(team.opay.pay.pakistan.R.string.copy_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun pageSharesTextToOtherApps() {
        call("shareToSystem", JSONObject().put("content", "Join me"))
        val chooser = shadowOf(activity).nextStartedActivity
        // The chooser wraps the real send intent under EXTRA_INTENT, and the page's content
        // becomes its EXTRA_TEXT.
        assertEquals("Join me", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun pageWritesAnSms() {
        call("sendSms", JSONObject().put("phone", "03001234567").put("content", "Your code"))
        // The chooser wraps an smsto: intent: the number becomes the part of the uri after the
        // scheme, and the content goes in the sms_body extra.
        val sms = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("smsto:03001234567", sms.dataString)
        assertEquals("Your code", sms.getStringExtra("sms_body"))
    }

    @Test
    fun pageAsksToConfirmTheIdCard() {
        call("confirmInfo", JSONObject())
        // nextStartedActivityForResult pairs the started intent with the request code it was
        // started under, so both can be checked.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(TakeIdCardShowActivity::class.java.name, started.intent.component!!.className)
        assertEquals(441, started.requestCode)
    }

    @Test
    fun pageReadsTheRegisterToken() {
        // commit() writes synchronously, so the token is in prefs before the bridge reads it.
        SettingsStore.prefs.edit().putString("register_token", "rt-42").commit()
        call("getRefreshToken", JSONObject())
        // The token is passed bare, not as JSON, inside the quoted argument of a page function
        // named after the job itself.
        assertEquals("javascript:getRefreshToken('rt-42')", lastPageCall)
    }

    @Test
    fun expiredRegisterTokenIsRenewedAndThePageReloaded() {
        // reload is given as the string "1", not as a number or a boolean.
        call("registerTokenTimeOut", JSONObject().put("reload", "1"))
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RegisterTokenTimeOutActivity::class.java.name, started.intent.component!!.className)
        // Delivering RESULT_OK for the started intent runs the container's result handling, and
        // exactly one reload must follow.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null)
        assertEquals(1, shadowOf(webView).reloadInvocations)
    }

    @Test
    fun pageStartsTheKycLevel1AndLevel2Updates() {
        // Each call is followed by its own pop of the next start, so the level 1 and level 2
        // screens are checked in order.
        call("updateKyc1", JSONObject())
        assertEquals(KycUpdateActivity::class.java.name, nextScreen())
        call("updateKyc2", JSONObject())
        assertEquals(Kyc2UpdateTransparentEntranceActivity::class.java.name, nextScreen())
    }

    @Test
    fun pageReadsTheAccountsIbanAndTheAppsBrand() {
        SettingsStore.prefs.edit().putString("ibanNo", "PK36OPAY0000001234567").commit()
        call("ibanNo", JSONObject())
        assertEquals("javascript:ibanNo('PK36OPAY0000001234567')", lastPageCall)
        call("isFenja", JSONObject())
        // isFenja takes no arguments and answers '1' in this build.
        assertEquals("javascript:isFenja('1')", lastPageCall)
    }

    @Test
    fun pageOpenedWithATitleKeepsItAndOneWithoutHasNoTitleBar() {
        val app = RuntimeEnvironment.getApplication()
        // The launcher title must win over the title the page reports later through
        // onReceivedTitle.
        CommonWebViewActivity.Launcher.openWithTitle(app, "https://pages.example/card", "Your card")
        val titled = Robolectric.buildActivity(CommonWebViewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val page = titled.findViewById<WebView>(ResourceIds.webViewFoundation)
        // The container's own chrome client is handed the page title directly, as WebView would
        // call it once a title loads.
        shadowOf(page).webChromeClient!!.onReceivedTitle(page, "Card status")
        assertEquals("Your card", titled.findViewById<android.widget.TextView>(ResourceIds.web_title).text.toString())

        // A null title opens the container with its toolbar gone.
        CommonWebViewActivity.Launcher.openWithTitle(app, "https://pages.example/card", null)
        val bare = Robolectric.buildActivity(CommonWebViewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals(android.view.View.GONE, bare.findViewById<android.view.View>(ResourceIds.web_toolbar).visibility)
    }
}
