package com.obtavio.webview

import android.app.Application
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import team.opay.swarmfoundation.webview.IWebDelegate
import unnamed.JsBridgeMethod
import unnamed.WebDelegateDispatcher

/**
 * The page's bridge rules: a call's functionData names the page callback that gets the answer,
 * and a bridge event reaches the delegate methods that declare its name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebBridgeTest {
    private val webView = WebView(RuntimeEnvironment.getApplication())

    @Test
    fun answerGoesToTheNamedCallbackWithQuotesEscaped() {
        val data = WebFoundationJsData("getCache", """{"callbackName":"onCache","keys":["a"]}""", webView)
        data.callH5Method("""{"a":"it's"}""")
        assertEquals("javascript:onCache('{\"a\":\"it\\'s\"}')", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun noCallbackNameMeansNoCallToThePage() {
        WebFoundationJsData("closePage", """{"url":"x"}""", webView).callH5Method("{}")
        assertNull(shadowOf(webView).lastLoadedUrl)
    }

    class Delegate : IWebDelegate() {
        val seen = ArrayList<String?>()
        @JsBridgeMethod("getCache")
        fun onGetCache(data: WebFoundationJsData) { seen.add(data.functionData) }
    }

    @Test
    fun eventReachesOnlyTheDelegateMethodsThatNameIt() {
        val delegate = Delegate()
        val delegates = arrayListOf<IWebDelegate>(delegate)
        WebDelegateDispatcher(webView, WebFoundationJsData("getCache", "{\"keys\":[]}", webView), "getCache", delegates).run()
        WebDelegateDispatcher(webView, WebFoundationJsData("saveCache", "{}", webView), "saveCache", delegates).run()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("{\"keys\":[]}"), delegate.seen)
    }
}
