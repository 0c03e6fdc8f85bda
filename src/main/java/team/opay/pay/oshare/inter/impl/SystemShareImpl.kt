/*
 * Hands the share content to Android as a plain-text ACTION_SEND with no target package, so any
 * app that accepts text can receive it. Images and URLs in the data are not passed on.
 */
package team.opay.pay.oshare.inter.impl

import android.content.Context
import android.content.Intent
import com.google.auto.service.AutoService
import team.opay.pay.oshare.api.OShareData
import team.opay.pay.oshare.api.OSharePlatform
import team.opay.pay.oshare.inter.IShare
import unnamed.Hook

@AutoService(IShare::class)
class SystemShareImpl : IShare {

    override fun match(sharePlatformPlatform: OSharePlatform): Boolean {
        return sharePlatformPlatform === OSharePlatform.System
    }

    override fun share(context: Context, data: OShareData, callback: Hook?) {
        shareText(context, data.content)
    }

    /**
     * The context is nullable here, and a null context starts nothing. No chooser wrapper is
     * added, so the system decides how to resolve the send.
     */
    private fun shareText(context: Context?, shareText: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, shareText)
        context?.apply { startActivity(intent) }
    }

    override fun packageNameOrDefault(data: OShareData, default: String): String {
        return super.packageNameOrDefault(data, default)
    }
}
