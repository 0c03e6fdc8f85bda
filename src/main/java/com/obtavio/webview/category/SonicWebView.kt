/*
 * Loads a page through the shared SonicImpl object; AutoService registers it as an IWebViewInit
 * provider, and match accepts only code 1. init stores the context, URL and headers and has
 * SonicImpl create a session. loadUrl hands the host WebView to SonicImpl.loadSonic, and onDestroy
 * clears SonicImpl's client, runtime and session. All Sonic state lives in SonicImpl, so every
 * instance shares it.
 */
package com.obtavio.webview.category

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.auto.service.AutoService
import com.obtavio.webview.sonic.SonicImpl
import unnamed.SonicWebViewClient

@AutoService(
    IWebViewInit::class
)
class SonicWebView : IWebViewInit {

    private lateinit var webView: WebView

    private var context: Context? = null

    private lateinit var url: String

    private lateinit var headMap: Map<String, String>

    override fun onDestroy() {
        if (SonicImpl.sonicClient != null) {
            SonicImpl.sonicClient = null
        }
        if (SonicImpl.sonicRuntime != null) {
            SonicImpl.sonicRuntime = null
        }
        // The session is destroyed and cleared so that, with the client also null, a later
        // loadSonic takes its plain loadUrl branch.
        SonicImpl.session?.let {
            it.destroy(false)
            SonicImpl.session = null
        }
    }

    override fun getHostWebView(webview: WebView) {
        webView = webview
    }

    override fun match(code: Int): Boolean {
        return code == IWebViewInit.sonic
    }

    override fun init(
        context: Context?,
        url: String,
        userAgent: String,
        webViewCookie: String,
        headMap: Map<String, String>
    ) {
        this.context = context
        this.url = url
        this.headMap = headMap
        SonicImpl.createSession(context, url, userAgent, webViewCookie, headMap)
    }

    override fun loadUrl() {
        SonicImpl.loadSonic(webView, headMap)
    }

    private var webSonicViewClient: WebViewClient? = null

    override fun getWebViewClient(): WebViewClient? {
        return webSonicViewClient
    }

    override fun setWebViewClient(webViewClient: WebViewClient?) {
        // Throws NullPointerException if init was given a null context or has not run.
        webSonicViewClient = SonicWebViewClient(webViewClient, context!!)
        webView.webViewClient = webSonicViewClient as SonicWebViewClient
    }
}
