/*
 * Subclasses implement onSmsCodeReceived. The receiver is registered in onCreate and removed in
 * onDestroy, so it lives with the fragment, not with its view. Nothing here starts the consent
 * request, so a broadcast arrives only after one has been started. The companion's constants and
 * pattern are internal so that BaseSmsReadActivity reuses them.
 */
package team.opay.pay.pakistan.base

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

/**
 * A screen that reads a one-time code from an SMS with the user's consent: the consent screen the
 * SMS service sends is started, and the code in the message it returns goes to [onSmsCodeReceived].
 */
abstract class BaseSmsReadFragment<VB : ViewBinding> : BaseInjectFragment<VB>() {

    private val smsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action != SMS_RETRIEVED_ACTION) return
            @Suppress("DEPRECATION")
            val consent = intent.extras?.get(EXTRA_CONSENT_INTENT) as? Intent ?: return
            try {
                // The result comes back to this fragment's onActivityResult under
                // SMS_CONSENT_REQUEST.
                @Suppress("DEPRECATION")
                startActivityForResult(consent, SMS_CONSENT_REQUEST)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    abstract fun onSmsCodeReceived(otp: String)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireContext is valid here because onCreate follows onAttach. The receiver is exported
        // and limited to senders that hold the SMS service's send permission.
        ContextCompat.registerReceiver(requireContext(), smsReceiver, IntentFilter(SMS_RETRIEVED_ACTION), SMS_SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED)
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // requireContext sits inside the try, so the IllegalStateException of a detached
            // fragment is caught like an unregister failure.
            requireContext().unregisterReceiver(smsReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SMS_CONSENT_REQUEST && resultCode == Activity.RESULT_OK) {
            val message = data?.getStringExtra(EXTRA_SMS_MESSAGE) ?: return
            // find returns the first match, and the lookarounds forbid a digit on either side:
            // "Code 123456" gives 123456, "1234567" matches nothing, and "id 12, code 4321" gives
            // 4321.
            OTP_REGEX.find(message)?.let { onSmsCodeReceived(it.value) }
        }
    }

    companion object {
        internal const val SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED"
        internal const val SMS_SEND_PERMISSION = "com.google.android.gms.auth.api.phone.permission.SEND"
        internal const val EXTRA_CONSENT_INTENT = "com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT"
        internal const val EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE"
        /**
         * The request code both bases match in onActivityResult to recognise the consent screen's
         * result.
         */
        internal const val SMS_CONSENT_REQUEST = 10086

        /** The first run of 4 to 6 digits in the message. */
        internal val OTP_REGEX = Regex("(?<!\\d)\\d{4,6}(?!\\d)")
    }
}
