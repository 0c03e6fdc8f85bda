/*
 * Base class for the web container tests. Each subclass says how its container activity is
 * started, and the @Before step opens it, finds the WebView by id, takes the object registered
 * under the script-interface name "OPay3PartyContext", and loads PAGE. call() drives that object
 * the way page script would, then idles the main looper so that posted work reaches the page
 * before the test checks anything.
 */
package com.obtavio.webview

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import team.opay.pay.pakistan.module.home.HomeBackend
import unnamed.ResourceIds

/**
 * Test support for the web container's jobs: before each test the stand-in server answers web-auth
 * (webAuthHost) and the test's container opens [PAGE]; [call] calls the container's bridge object as
 * the page's script would, and [lastPageCall] is what the container last handed to the page.
 */
abstract class OpenWebPage<A : Activity> {
    protected lateinit var backend: HomeBackend
    protected lateinit var activity: A
    protected lateinit var webView: WebView
    protected lateinit var bridge: JsBindingsInterface

    /** Starts the container on [PAGE] as the app opens it. */
    protected abstract fun openContainer(app: Application): A

    @Before
    fun openPage() {
        // The backend is created before the container opens, so anything the container asks for
        // during setup already has a server to answer it; tearDown stops it after every test.
        backend = HomeBackend()
        activity = openContainer(RuntimeEnvironment.getApplication())
        webView = activity.findViewById(ResourceIds.webViewFoundation)
        // Robolectric's shadow keeps each object passed to addJavascriptInterface under its name.
        // The cast fails if something else was registered under this name.
        bridge = shadowOf(webView).getJavascriptInterface("OPay3PartyContext") as JsBindingsInterface
        // a WebView's url stays the page's while scripts run; Robolectric's reports the last script run
        webView.loadUrl(PAGE)
    }

    @After
    fun tearDown() = backend.stop()

    protected fun call(function: String, data: JSONObject) {
        // The bridge takes one JSON string: functionName picks the job, and functionData carries
        // the arguments as nested JSON text, not as an object.
        bridge.handleJsBindings(JSONObject().put("functionName", function).put("functionData", data.toString()).toString())
        // Idling three times runs what the bridge posts to the main thread, and what those tasks
        // post in turn, before the caller's asserts.
        repeat(3) { shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * Because openPage loads PAGE, this starts as PAGE; each javascript: answer the container
     * sends then replaces it.
     */
    protected val lastPageCall: String? get() = shadowOf(webView).lastLoadedUrl

    companion object {
        const val PAGE = "https://pages.example/fees"

        /** The web container as a page link opens it. */
        fun foundationActivity(app: Application): WebFoundationActivity<*> =
            Robolectric.buildActivity(WebFoundationActivity::class.java,
                Intent(app, WebFoundationActivity::class.java).putExtra("web_data", WebFoundationData(PAGE))).setup().get()
    }
}
