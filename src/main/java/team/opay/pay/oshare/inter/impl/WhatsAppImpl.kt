/*
 * Shares OShareData to the WhatsApp app through ShareHelper. The package name is taken from the
 * data, or defaults to WHATSAPP_PACKAGE_NAME. It is resolved once in share and passed down, so the
 * install check and the send use the same package.
 */
package team.opay.pay.oshare.inter.impl

import android.content.Context
import android.widget.Toast
import com.google.auto.service.AutoService
import team.opay.olog.OLogger
import team.opay.pay.oshare.api.OShareData
import team.opay.pay.oshare.api.OSharePlatform
import team.opay.pay.oshare.inter.IShare
import unnamed.Hook
import unnamed.OShareStrings
import unnamed.ShareHelper

@AutoService(IShare::class)
class WhatsAppImpl : IShare {

    companion object {
        const val WHATSAPP_PACKAGE_NAME = "com.whatsapp"
    }

    override fun match(sharePlatformPlatform: OSharePlatform): Boolean {
        return sharePlatformPlatform === OSharePlatform.WhatsApp
    }

    override fun share(context: Context, data: OShareData, callback: Hook?) {
        OLogger.debug(IShare.ISHARE_TAG, data.platform.toString())
        shareToWhatsApp(context, data, packageNameOrDefault(data, WHATSAPP_PACKAGE_NAME))
    }

    private fun shareToWhatsApp(context: Context, data: OShareData, packageName: String) {
        // A missing app shows a toast naming WhatsApp and returns without sending anything.
        if (!ShareHelper.isPackageInstalled(context, packageName)) {
            Toast.makeText(
                    context,
                    context.getString(OShareStrings.oshare_app_not_installed, "WhatsApp"),
                    Toast.LENGTH_SHORT
            ).show()
            return
        }
        // An empty imagePath sends text, and a non-empty one sends the image: a set imagePath goes
        // to ShareHelper.shareImage.
        val isShareImage = data.imagePath.isEmpty()
        if (isShareImage) {
            ShareHelper.shareText(context, data, packageName)
        } else {
            ShareHelper.shareImage(context, data, packageName)
        }
    }

    override fun packageNameOrDefault(data: OShareData, default: String): String {
        return super.packageNameOrDefault(data, default)
    }
}
