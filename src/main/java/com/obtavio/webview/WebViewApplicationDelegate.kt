/*
 * Application delegate registered through AutoService; on creation it initializes ConfigStorage
 * and gives WebView a per-process data directory suffix on Android P and later.
 */
package com.obtavio.webview

import android.app.Application
import android.os.Build
import android.webkit.WebView
import com.google.auto.service.AutoService
import team.opay.olog.OLogger
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.swarmfoundation.frame.ApplicationDelegate

@AutoService(ApplicationDelegate::class)
class WebViewApplicationDelegate : ApplicationDelegate() {

    private fun fixAndroidPForWebView() {
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
             // From Android P, processes may not share one WebView data directory, so the process
             // name keeps them apart; this must run before any WebView is created in the process.
             WebView.setDataDirectorySuffix(Application.getProcessName())
        }
    }

    override fun onCreate(application: Application) {
        super.onCreate(application)
        ConfigStorage.getInstance().init(application)
        fixAndroidPForWebView()
        OLogger.debug("WebViewCacheHolder", "WebViewApplicationDelegate onCreate")
    }
}
