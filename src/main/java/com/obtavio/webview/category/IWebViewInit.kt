/*
 * Contract for the page loaders: match selects an implementation by code, sonic for SonicWebView
 * and default_ for DefaultWebView, and both need getHostWebView and init before setWebViewClient
 * and loadUrl.
 */
package com.obtavio.webview.category

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import team.opay.KeepNoProguard

interface IWebViewInit : KeepNoProguard {

    fun init(
        context: Context?,
        url: String,
        userAgent: String,
        webViewCookie: String,
        headMap: Map<String, String>
    )

    fun loadUrl()

    fun setWebViewClient(webViewClient: WebViewClient?)

    fun getWebViewClient(): WebViewClient?

    fun match(code: Int): Boolean

    fun getHostWebView(webview: WebView)

    fun onDestroy()

    companion object {
        const val sonic = 1
        const val default_ = 0
    }
}
