/*
 * Opens a messaging app for the SMS platform with an ACTION_SENDTO smsto: URI built from the
 * receiver phone, passing the content as the sms_body extra.
 */
package team.opay.pay.oshare.inter.impl

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.auto.service.AutoService
import team.opay.pay.oshare.api.OShareData
import team.opay.pay.oshare.api.OSharePlatform
import team.opay.pay.oshare.inter.IShare
import unnamed.Hook

@AutoService(IShare::class)
class SmsShareImpl : IShare {

    override fun match(sharePlatformPlatform: OSharePlatform): Boolean {
        return sharePlatformPlatform === OSharePlatform.SMS
    }

    override fun share(context: Context, data: OShareData, callback: Hook?) {
        // For smsReceiverPhone "12345" the URI is "smsto:12345". ACTION_SENDTO with that scheme
        // resolves only to apps handling SMS.
        val uri: Uri = Uri.parse("smsto:${data.smsReceiverPhone}")
        val intent = Intent(Intent.ACTION_SENDTO, uri)
        intent.putExtra("sms_body", data.content)
        context.startActivity(intent)
    }

    override fun packageNameOrDefault(data: OShareData, default: String): String {
        return super.packageNameOrDefault(data, default)
    }
}
