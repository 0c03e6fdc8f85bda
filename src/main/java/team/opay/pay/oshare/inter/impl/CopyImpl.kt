/*
 * Copies the share content to the system clipboard as plain text and shows a confirmation toast.
 * AutoService registers it for ServiceLoader, and match accepts only the Copy platform.
 */
package team.opay.pay.oshare.inter.impl

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.google.auto.service.AutoService
import team.opay.olog.OLogger
import team.opay.pay.oshare.api.OShareData
import team.opay.pay.oshare.api.OSharePlatform
import team.opay.pay.oshare.inter.IShare
import unnamed.Hook
import unnamed.OShareStrings

@AutoService(IShare::class)
class CopyImpl : IShare {

    /**
     * Replaces the clipboard's primary clip, so whatever was copied before is lost. The toast
     * shows after every copy.
     */
    private fun copyToClipboard(context: Context, label: String, text: String) {
        val clipboard: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(label, text)//label 就是一个标签，尽管不显示，但也一定要传递
        //text就是要复制到剪贴板的文字
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, OShareStrings.oshare_clipboard_copy, Toast.LENGTH_SHORT)
                .show()
    }

    override fun match(sharePlatformPlatform: OSharePlatform): Boolean {
        return sharePlatformPlatform === OSharePlatform.Copy
    }

    override fun share(context: Context, data: OShareData, callback: Hook?) {
        OLogger.debug(IShare.ISHARE_TAG, "${data.platform}")
        // The label "CopyImpl" is attached to the clip, and only data.content is copied, not the
        // image or URL fields.
        copyToClipboard(context, "CopyImpl", data.content)
    }
}
