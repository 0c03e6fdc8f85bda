package com.obtavio.webview.util

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.swarmfoundation.data.ICombinationDataGenerator
import unnamed.InvokeRunnable
import unnamed.ServiceHub

/**
 * Utils that may not find its place in this library
 */
private val mainHandler = Handler(Looper.getMainLooper())

/**
 * @param function may be lambda, it can be executed on main thread
 * @return true if add to the message queue and will be executed soon
 */
fun postOnMainThread(function: () -> Unit) = mainHandler.post(InvokeRunnable(function))

/**
 * @param block may be lambda, do nothing if it's disabled.
 */
fun runIfEnabled(block: () -> Unit) {
    if (ConfigStorage.instance.debugEnabled) {
        block()
    }
}

/**
 * @return true if current theme is in darkMode.
 */
fun isDark(): Boolean {
    val context = ConfigStorage.instance.context
    var isDark = false
    // Only what the callback sets before attributeMap returns counts; with no generator the result
    // is false.
    generator?.attributeMap(context.applicationContext as Application) { map ->
        if (map["themeMode"] == "dark") {
            isDark = true
        }
    }
    return isDark
}

/**
 * Looked up once on first access; a null result is kept too.
 */
val generator: ICombinationDataGenerator? by lazy {
    ServiceHub.ask(ICombinationDataGenerator::class.java)
}

/**
 * encode for webview js
 */
fun String.encodeJSData(): String {
    // Backslashes, line breaks and single quotes are escaped, e.g. it's becomes it\'s.
    return replace("\\", "\\\\").replace("\n", "\\n").replace("\r", "\\r").replace("'", "\\'")
}

/**
 * Any exception yields an empty string.
 */
fun getAppName(context: Context): String {
    return try {
        val packageManager = context.packageManager
        val packageInfo = context.applicationInfo
        packageManager.getApplicationLabel(packageInfo).toString()
    } catch (throwable: Exception) {
        throwable.toString()
        ""
    }

}
