/*
 * Shares OShareData to the Twitter app, or to the web tweet page when the app is missing. The
 * package name comes from packageNameOrDefault and is checked with ShareHelper.isPackageInstalled.
 * When the app is installed, ShareHelper.shareText or shareImage sends the data, depending on
 * whether imagePath is empty. The Hook is only logged here.
 */
package team.opay.pay.oshare.inter.impl

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.auto.service.AutoService
import team.opay.olog.OLogger
import team.opay.pay.oshare.api.OShareData
import team.opay.pay.oshare.api.OSharePlatform
import team.opay.pay.oshare.inter.IShare
import unnamed.Hook
import unnamed.ShareHelper
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

@AutoService(IShare::class)
class TwitterImpl : IShare {
    companion object {
        const val TWITTER_PACKAGE_NAME = "com.twitter.android"
    }

    override fun match(sharePlatformPlatform: OSharePlatform): Boolean {
        return sharePlatformPlatform === OSharePlatform.Twitter
    }

    override fun share(context: Context, data: OShareData, callback: Hook?) {
        OLogger.debug(IShare.ISHARE_TAG, data.platform.toString())
        shareToTwitter(context, data, callback)
    }

    private fun shareToTwitter(context: Context?, data: OShareData, callback: Hook?) {
        OLogger.debug(IShare.ISHARE_TAG, data.toString() + callback?.toString())
        context?.run {
            val isInstalledPkg = ShareHelper.isPackageInstalled(this, packageNameOrDefault(data, TWITTER_PACKAGE_NAME))
            if (!isInstalledPkg) {
                // app missing: fall back to the web tweet intent
                try {
                    // URLEncoder form-encodes the text: content "pay now" becomes "pay+now" and
                    // "&" becomes "%26". This keeps the text and url query parameters separate.
                    val text = URLEncoder.encode(data.content, "UTF8")
                    val url = URLEncoder.encode(data.contentUrl, "UTF8")
                    val uri = String.format(
                            "https://twitter.com/intent/tweet?text=%s&url=%s",
                            text,
                            url
                    )
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
                    // Leaves the run block, so the app-share branch below is skipped once the web
                    // page is opened.
                    return@run
                } catch (e: UnsupportedEncodingException) {
                    // Thrown only if the charset name is not supported. It reaches the caller of
                    // share as an unchecked exception.
                    throw RuntimeException(e.message, e)
                }
            }
            // An empty imagePath selects the text share, and any other value goes to the image
            // share.
            val isShareImage = data.imagePath.isEmpty()
            val packageName = packageNameOrDefault(data, TWITTER_PACKAGE_NAME)
            if (isShareImage) {
                ShareHelper.shareText(this, data, packageName)
            } else {
                ShareHelper.shareImage(this, data, packageName)
            }
        }
    }

    override fun packageNameOrDefault(data: OShareData, default: String): String {
        return super.packageNameOrDefault(data, default)
    }
}
