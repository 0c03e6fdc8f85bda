package com.obtavio.webview

import team.opay.KeepNoProguard

/** An extra JavaScript object, found by service lookup, that each web page gets under [getName]. */
interface IJavaScriptInterface : KeepNoProguard {
    fun getObject(): Any

    fun getName(): String
}
