/*
 * Waits for one SMS OTP for the page: any earlier receiver is unregistered, a new one is
 * registered through the ISmsOtpInterface service, and the first OTP is sent back as {"otp": ...}
 * before the receiver is removed.
 */
package com.obtavio.webview

import org.json.JSONObject
import unnamed.ServiceHub

internal class WebFoundationFragmentRegisterSmsOtpEvent1(private val fragment: WebFoundationFragment<*>) :
    (WebFoundationJsData) -> Unit {
    override fun invoke(it: WebFoundationJsData) {
        fragment.unregisterCalendarReceiver()
        // If the service is unavailable, calendarReceiver becomes null and no OTP is ever sent.
        fragment.calendarReceiver = ServiceHub.getService(ISmsOtpInterface::class.java)?.registerMsmReceiver { otp ->
            val jsonObject = JSONObject()
            jsonObject.put("otp", otp)
            it.callH5Method(jsonObject.toString())
            fragment.unregisterCalendarReceiver()
        }
    }
}
