/*
 * Turns a map of common parameters into WebView cookies for the current page: the map becomes JSON
 * in commonParamsStr, tempCookie gains fromWhere and commonParams entries, and each
 * semicolon-separated piece is set for the page's host. Both Ref holders are shared with the
 * caller.
 */
package com.obtavio.webview

import android.net.Uri
import android.webkit.CookieManager
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class WebFoundationFragmentSetWebViewCookie1(private val fragment: WebFoundationFragment<*>,
                                             private val commonParamsStr: Ref.ObjectRef<String>,
                                             private val tempCookie: Ref.ObjectRef<String>,
                                             private val cookieManager: CookieManager) : (Map<String, Any>) -> Unit {
   override fun invoke(map: Map<String, Any>) {
       val jsonObject = JSONObject()
       map.keys.forEach {
           jsonObject.put(it, map[it])
       }
       commonParamsStr.element = jsonObject.toString()

       // Adds a leading separator only when needed: "a=1" becomes "a=1;fromWhere=AndroidClient;",
       // while "a=1;" gets no extra semicolon.
       tempCookie.element += if (tempCookie.element.isNotEmpty() && tempCookie.element[tempCookie.element.length - 1] == ';') {
           ("fromWhere=AndroidClient" + ";")
       } else {
           (";" + "fromWhere=AndroidClient" + ";")
       }
       tempCookie.element += ("commonParams=" + commonParamsStr.element)

       val listCookie = tempCookie.element.split(";")
       for (cookie in listCookie) {
           // Uses the whole pageUrl, or an empty string, when no host parses.
           cookieManager.setCookie(Uri.parse(fragment.pageUrl).host ?: (fragment.pageUrl ?: ""), cookie)
       }
   }

}
