package com.obtavio.webview

import android.os.Looper
import android.webkit.WebView
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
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

/**
 * getUserInfo from a page outside the whitelisted domains: the container asks the web-auth server
 * (webAuthHost) to authorize the page's client for the logged-in user, then for a token, and hands
 * the access token to the page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WebAuthBridgeTest {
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

    private fun awaitPageCall(prefix: String): String {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val url = shadowOf(webView).lastLoadedUrl
            if (url != null && url.startsWith(prefix)) return url
            Thread.sleep(20)
        }
        return shadowOf(webView).lastLoadedUrl.orEmpty()
    }

    @Test
    fun outsidePageAsksForTheUserAndGetsAnAccessTokenFromWebAuth() {
        call("getUserInfo", JSONObject().put("appId", "partner-1").put("security", "s3cret"))
        val answer = awaitPageCall("javascript:getUserInfo(")
        val json = JSONObject(answer.removePrefix("javascript:getUserInfo('").removeSuffix("')"))
        assertTrue(json.getString("accessToken").isNotEmpty())
    }
}
