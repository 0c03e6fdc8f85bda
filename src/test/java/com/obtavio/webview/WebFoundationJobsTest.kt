package com.obtavio.webview

import android.content.Intent
import android.content.pm.PackageInfo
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
import team.opay.pay.pakistan.module.home.HomeBackend
import unnamed.ResourceIds
import unnamed.SettingsStore

/**
 * The web container (WebFoundationActivity and its page fragment): a page's script calls the bridge
 * object the container registers, and the container answers the page or acts for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WebFoundationJobsTest {
    private lateinit var backend: HomeBackend
    private lateinit var webView: WebView
    private lateinit var bridge: JsBindingsInterface
    private lateinit var activity: WebFoundationActivity<*>

    @Before
    fun openPage() {
        backend = HomeBackend()
        val app = RuntimeEnvironment.getApplication()
        ConfigStorage.instance.init(app)
        ConfigStorage.instance.getDefaultPreferences(StorageBusiness.SETTINGS).edit()
            .putString("webAuthHost", backend.base).commit()
        val intent = android.content.Intent(app, WebFoundationActivity::class.java).putExtra("web_data", WebFoundationData("https://pages.example/fees"))
        activity = Robolectric.buildActivity(WebFoundationActivity::class.java, intent).setup().get()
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
    fun pageKeepsAValueAndReadsItBack() {
        call("saveCache", JSONObject().put("key", "plan").put("value", "gold"))
        call("getCache", JSONObject().put("key", "plan").put("callbackName", "onCache"))
        assertEquals("javascript:onCache('gold')", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun pageSharesItsLinkToWhatsApp() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        call("shareToWhatsApp", JSONObject().put("content", "Fees").put("contentUrl", "https://pages.example/fees"))
        val chooser = shadowOf(activity).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("com.whatsapp", send.`package`)
        assertEquals("Fees https://pages.example/fees", send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
