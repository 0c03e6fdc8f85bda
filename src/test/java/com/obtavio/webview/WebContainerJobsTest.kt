package com.obtavio.webview

import android.os.Looper
import android.webkit.WebView
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.envconfigapi.StorageBusiness
import team.opay.pay.pakistan.arch.web.CommonWebViewActivity
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.home.PakistanMainActivity
import unnamed.ResourceIds
import unnamed.SettingsStore

/**
 * The web container as the Me tab opens it (CommonWebViewActivity.openUrl): a page's script calls the
 * bridge object the container registers, and the container answers the page or acts for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WebContainerJobsTest {
    private lateinit var backend: HomeBackend
    private lateinit var webView: WebView
    private lateinit var bridge: JsBindingsInterface
    private lateinit var activity: CommonWebViewActivity

    @Before
    fun openPage() {
        backend = HomeBackend()
        val app = RuntimeEnvironment.getApplication()
        ConfigStorage.instance.init(app)
        ConfigStorage.instance.getDefaultPreferences(StorageBusiness.SETTINGS).edit()
            .putString("webAuthHost", backend.base).commit()
        CommonWebViewActivity.Launcher.openUrl(app, "https://pages.example/fees")
        val intent = shadowOf(app).nextStartedActivity
        activity = Robolectric.buildActivity(CommonWebViewActivity::class.java, intent).setup().get()
        webView = activity.findViewById(ResourceIds.webViewFoundation)
        bridge = shadowOf(webView).getJavascriptInterface("OPay3PartyContext") as JsBindingsInterface
        // a WebView's url stays the page's while scripts run; Robolectric's reports the last script run
        webView.loadUrl("https://pages.example/fees")
    }

    @After
    fun tearDown() = backend.stop()

    private fun call(function: String, data: JSONObject) {
        bridge.handleJsBindings(JSONObject().put("functionName", function).put("functionData", data.toString()).toString())
        repeat(3) { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun cardApplicationResultFromThePageOpensHome() {
        call("applyCardResult", JSONObject().put("result", true))
        assertEquals("SUCCESS", SettingsStore.getApplyCardStatus())
        assertEquals(PakistanMainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
