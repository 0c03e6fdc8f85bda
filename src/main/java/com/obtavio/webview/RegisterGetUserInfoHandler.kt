/*
 * Answers the page's user info request by calling its getUserInfo JavaScript function with a JSON
 * string. For domains that pass isAuth2WhiteListDomain, the JSON holds the attribute map delivered
 * by the fragment's generator. For other domains, WebAuth requests an access token and the JSON
 * holds only that token. Both paths inject the call through loadUrl on the fragment's web view.
 * Either path does nothing if the view is gone by the time the result arrives.
 */
package com.obtavio.webview

import android.app.Application
import android.webkit.WebView
import android.widget.RelativeLayout
import com.obtavio.webview.auth.WebAuth
import com.obtavio.webview.util.encodeJSData
import org.json.JSONObject
import unnamed.AnalyticsTracker
import unnamed.ResourceIds

class RegisterGetUserInfoHandler(private val fragment: WebFoundationFragment<*>): ((WebFoundationJsData) -> Unit) {
    override fun invoke(it: WebFoundationJsData) {
        // Whitelisted pages get the common user attributes, all others an access token
        if (fragment.isAuth2WhiteListDomain()) {
            // If no generator is set, the page gets no reply at all.
            fragment.generator?.let { fIFunAttrMap ->
                val applicationContext = fragment.context?.applicationContext as Application
                fIFunAttrMap.attributeMap(applicationContext) { userInfoBundle ->
                    AnalyticsTracker.syncConfig("webview common info:$userInfoBundle")
                    val json = JSONObject()
                    for (key in userInfoBundle.keys) {
                        json.put(key, userInfoBundle[key])
                    }
                    // The JSON text goes through encodeJSData before it is placed between the
                    // single quotes of the argument.
                    val jsCommand = "javascript:getUserInfo('${json.toString().encodeJSData()}')"
                    fragment.view?.findViewById<WebView>(ResourceIds.webViewFoundation)?.run {
                        loadUrl(jsCommand)
                    }
                }
            }
        } else {
            // This branch needs an attached fragment, because requireContext, requireView and
            // requireActivity all throw otherwise.
            val webAuth = WebAuth(fragment.requireContext())
            val loadingLayout = fragment.requireView().findViewById<RelativeLayout>(ResourceIds.loadingContainerLayout)
            // The callback sends accessToken as an empty string when data or its token is null, so
            // the page always receives that key.
            webAuth.requestAccessToken(
                it,
                loadingLayout,
                fragment.pageUrl ?: "", fragment.requireActivity(),
                accessCallback = { data ->
                    val accessToken = data?.accessToken
                    val json = JSONObject()
                    json.put("accessToken", accessToken ?: "")
                    val jsCommand = "javascript:getUserInfo('${json.toString().encodeJSData()}')"
                    fragment.view?.findViewById<WebView>(ResourceIds.webViewFoundation)?.run {
                        loadUrl(jsCommand)
                    }
                }
            )
        }
    }
}
