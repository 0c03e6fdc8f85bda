/*
 * Sends OShareData to the Facebook app through an ACTION_SEND chooser restricted to one package.
 * share logs the platform, registers the optional Hook, resolves the package name and checks that
 * the app is installed; a missing app ends in a toast. Text goes straight to a chooser. An image
 * path is handed to ShareImageTask on ExecutorHolder's executor. The resulting Uri arrives through
 * a MutableLiveData observed by ShareImageObserver, which launches the chooser.
 */
package team.opay.pay.oshare.inter.impl

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.google.auto.service.AutoService
import team.opay.olog.OLogger
import team.opay.pay.oshare.api.OShareData
import team.opay.pay.oshare.api.OSharePlatform
import team.opay.pay.oshare.inter.IShare
import unnamed.ExecutorHolder
import unnamed.Hook
import unnamed.HookRegistry
import unnamed.OShareStrings
import unnamed.ShareHelper
import unnamed.ShareImageTask

@AutoService(IShare::class)
class FacebookImpl : IShare {
    companion object {
        const val FACEBOOK_PACKAGE_NAME = "com.facebook.katana"
    }

    override fun match(sharePlatformPlatform: OSharePlatform): Boolean =
            sharePlatformPlatform === OSharePlatform.Facebook

    override fun share(context: Context, data: OShareData, callback: Hook?) {
        OLogger.debug(IShare.ISHARE_TAG, "share platform name: ${data.platform}")
        shareToFacebook(context, data, callback)
    }

    private fun shareToFacebook(context: Context?, data: OShareData, callback: Hook?) {
        // only the first callback registered for a platform is kept
        callback?.run { HookRegistry.registryHook(data.platform, this) }
        context?.run {
            share(this, data, packageNameOrDefault(data, FACEBOOK_PACKAGE_NAME))
        }
    }

    /**
     * Public overload taking an explicit package name. It skips hook registration, so callers that
     * want a callback must go through the interface share.
     */
    fun share(context: Context, data: OShareData, packageName: String) {
        if (!ShareHelper.isPackageInstalled(context, packageName)) {
            Toast.makeText(
                    context,
                    context.getString(OShareStrings.oshare_app_not_installed, "Facebook"),
                    Toast.LENGTH_SHORT
            ).show()
            return
        }
        if (data.imagePath.isEmpty()) {
            shareText(context, data, packageName)
        } else {
            shareImage(context, data, packageName)
        }
    }

    private fun shareText(context: Context, data: OShareData, packageName: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.`package` = packageName
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, data.content)
        // NEW_TASK is required when the context is not an Activity. The chooser wrapper gets the
        // flag too, because it is the intent that is actually started.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(
                Intent.createChooser(intent, "share text").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    private fun shareImage(context: Context, data: OShareData, packageName: String) {
        val imagePath = data.imagePath
        val liveData = MutableLiveData<Uri?>()

        ExecutorHolder.executor.execute(ShareImageTask(imagePath, context, liveData))

        // observeForever has no lifecycle owner and must be called on the main thread. LiveData
        // hands its latest value to a newly added observer, so the Uri still arrives if the task
        // finishes before this line runs.
        liveData.observeForever(
                ShareImageObserver(
                        context,
                        data,
                        packageName
                ))
    }

    override fun packageNameOrDefault(data: OShareData, default: String): String {
        return super.packageNameOrDefault(data, default)
    }
}
