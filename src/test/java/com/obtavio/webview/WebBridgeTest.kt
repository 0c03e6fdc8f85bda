/*
 * Checks WebFoundationJsData's answer path on a bare WebView. callH5Method wraps its text as the
 * quoted argument of a javascript: call to the callback named in functionData, then loads that
 * url. The cases cover quote escaping, line breaks and a call with no callback.
 */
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

/** The page's bridge rule: a call's functionData names the page callback that gets the answer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebBridgeTest {
    private val webView = WebView(RuntimeEnvironment.getApplication())

    @Test
    fun answerGoesToTheNamedCallbackWithQuotesEscaped() {
        // functionData is passed as raw JSON text, as the bridge receives it; its callbackName
        // picks onCache.
        val data = WebFoundationJsData("getCache", """{"callbackName":"onCache","keys":["a"]}""", webView)
        data.callH5Method("""{"a":"it's"}""")
        // The single quote in it's gets a backslash, so it cannot close the quoted argument early.
        assertEquals("javascript:onCache('{\"a\":\"it\\'s\"}')", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun answerWithALineBreakReachesThePageAsItWas() {
        val data = WebFoundationJsData("getCache", """{"callbackName":"onCache","keys":["note"]}""", webView)
        data.callH5Method(org.json.JSONObject().put("note", "Rent\nMay").toString())
        // toString turns the line break into a backslash and n, and callH5Method doubles that
        // backslash. Once the page reads its quoted string, it holds exactly the JSON text that
        // was passed.
        assertEquals("""javascript:onCache('{"note":"Rent\\nMay"}')""", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun noCallbackNameMeansNoCallToThePage() {
        WebFoundationJsData("closePage", """{"url":"x"}""", webView).callH5Method("{}")
        // With no callbackName nothing is loaded, so lastLoadedUrl stays null on this fresh
        // WebView.
        assertNull(shadowOf(webView).lastLoadedUrl)
    }
}
