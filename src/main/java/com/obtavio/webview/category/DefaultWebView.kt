/*
 * Loads a page into a host WebView without Sonic caching; AutoService registers it as an
 * IWebViewInit provider, and match accepts only code 0. getHostWebView and init fill the lateinit
 * fields that loadUrl needs. setWebViewClient wraps the given client in a CommonWebViewClient
 * built with the stored context, so init should come before it.
 */
package com.obtavio.webview.category

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.auto.service.AutoService
import com.obtavio.webview.CommonWebViewClient
import com.obtavio.webview.util.runIfEnabled

@AutoService(
    IWebViewInit::class
)
class DefaultWebView : IWebViewInit {

    private lateinit var webView: WebView

    private lateinit var url: String

    private var context: Context? = null

    private var webCommonViewClient: WebViewClient? = null

    override fun getWebViewClient(): WebViewClient? {
        return webCommonViewClient
    }

    override fun loadUrl() {
        try {
            // A non-empty map uses the overload that sends the entries as extra HTTP headers.
            if (headMap.isNotEmpty()) {
                webView.loadUrl(url, headMap)
            } else {
                webView.loadUrl(url)
                runIfEnabled { url }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setWebViewClient(webViewClient: WebViewClient?) {
        webCommonViewClient = CommonWebViewClient(webViewClient, context)
        // The cast holds because the field was just given a CommonWebViewClient.
        webView.webViewClient = webCommonViewClient as CommonWebViewClient
    }

    override fun match(code: Int): Boolean {
        return code == IWebViewInit.default_
    }

    override fun getHostWebView(webview: WebView) {
        webView = webview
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
        this.userAgent = userAgent
        this.webViewCookie = webViewCookie
        this.headMap = headMap
    }

    private var userAgent = ""

    private var webViewCookie = ""

    private lateinit var headMap: Map<String, String>

    override fun onDestroy() {

    }
}
