package com.obtavio.webview

import android.content.BroadcastReceiver
import team.opay.KeepNoProguard

/** Listens for the one-time code SMS the page asked for; hands the code to [onOtp]. Returns the receiver to unregister. */
interface ISmsOtpInterface : KeepNoProguard {
    fun registerMsmReceiver(onOtp: (String) -> Unit): BroadcastReceiver?
}
