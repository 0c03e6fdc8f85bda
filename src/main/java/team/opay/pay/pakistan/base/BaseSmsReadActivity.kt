/*
 * Subclasses call startListenSmsMessages and implement onOtp. The first call registers a receiver
 * for the SMS service's broadcast, and every call starts a fresh consent request. The broadcast's
 * consent intent is launched for a result, and an accepted result is scanned with the shared
 * pattern. The receiver stays registered until onDestroy, the only place it is removed.
 */
package team.opay.pay.pakistan.base

import team.opay.pay.pakistan.base.BaseSmsReadFragment.Companion.SMS_RETRIEVED_ACTION
import team.opay.pay.pakistan.base.BaseSmsReadFragment.Companion.EXTRA_CONSENT_INTENT
import team.opay.pay.pakistan.base.BaseSmsReadFragment.Companion.EXTRA_SMS_MESSAGE
import team.opay.pay.pakistan.base.BaseSmsReadFragment.Companion.SMS_CONSENT_REQUEST
import team.opay.pay.pakistan.base.BaseSmsReadFragment.Companion.OTP_REGEX
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.google.android.gms.auth.api.phone.SmsRetriever

/**
 * A screen that reads a one-time code from an SMS with the user's consent, as [BaseSmsReadFragment]
 * does for fragments: [startListenSmsMessages] asks the SMS service for the next message, the
 * consent screen it sends is started, and the code in the message it returns goes to [onOtp].
 */
abstract class BaseSmsReadActivity<VB : ViewBinding> : BaseActivity<VB>() {

    /**
     * Guards registration: repeated calls register the receiver once, and onDestroy unregisters
     * only what was registered.
     */
    private var listening = false

    private val smsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action != SMS_RETRIEVED_ACTION) return
            // Broadcasts without an Intent under the consent extra, including ones whose extra has
            // another type, are ignored.
            @Suppress("DEPRECATION")
            val consent = intent.extras?.get(EXTRA_CONSENT_INTENT) as? Intent ?: return
            try {
                @Suppress("DEPRECATION")
                startActivityForResult(consent, SMS_CONSENT_REQUEST)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    abstract fun onOtp(otp: String)

    fun startListenSmsMessages() {
        if (!listening) {
            // Exported because the broadcast comes from another process; only senders holding
            // SmsRetriever's send permission can reach it.
            ContextCompat.registerReceiver(this, smsReceiver, IntentFilter(SMS_RETRIEVED_ACTION), SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED)
            listening = true
        }
        // A null sender number accepts a message from any sender; each call arms the service for
        // one more message.
        SmsRetriever.getClient(this).startSmsUserConsent(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (listening) {
            listening = false
            try {
                unregisterReceiver(smsReceiver)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, such as the user declining, leaves onOtp uncalled; a message with no
        // matching digits does the same.
        if (requestCode == SMS_CONSENT_REQUEST && resultCode == Activity.RESULT_OK) {
            val message = data?.getStringExtra(EXTRA_SMS_MESSAGE) ?: return
            OTP_REGEX.find(message)?.let { onOtp(it.value) }
        }
    }
}
