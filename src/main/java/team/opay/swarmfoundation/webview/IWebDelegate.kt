/*
 * Base type with no-op hooks for attaching to a WebView and receiving activity and permission
 * results.
 */
package team.opay.swarmfoundation.webview

import android.content.Intent
import android.webkit.WebView

import team.opay.KeepNoProguard

open class IWebDelegate : KeepNoProguard {
    open fun attach(webView: WebView){}

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    open fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {}
}
