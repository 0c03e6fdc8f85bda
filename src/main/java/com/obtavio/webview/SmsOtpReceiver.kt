package com.obtavio.webview

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.provider.Telephony
import androidx.core.content.ContextCompat
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.pakistan.base.BaseSmsReadFragment.Companion.OTP_REGEX

/**
 * The page's getSmsOtp: listens for the phone's incoming SMS and hands the one-time code in the
 * message (the rule the app's OTP screens read it by) to the page.
 */
class SmsOtpReceiver : ISmsOtpInterface {
    override fun registerMsmReceiver(onOtp: (String) -> Unit): BroadcastReceiver {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                val text = Telephony.Sms.Intents.getMessagesFromIntent(intent)?.joinToString("") { it?.messageBody.orEmpty() }
                OTP_REGEX.find(text.orEmpty())?.let { onOtp(it.value) }
            }
        }
        ContextCompat.registerReceiver(ConfigStorage.getInstance().context, receiver,
            IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION), ContextCompat.RECEIVER_EXPORTED)
        return receiver
    }
}
