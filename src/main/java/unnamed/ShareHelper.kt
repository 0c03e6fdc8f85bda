/*
 * Builds share text from OShareData and opens Android share choosers aimed at one package, for
 * text alone or with an image. For images, ShareImageTask runs on a background executor with a
 * LiveData, and the chooser is started from that LiveData's observer. Also checks whether a
 * package is installed.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import team.opay.pay.oshare.api.OShareData

object ShareHelper {
    /**
     * Joins content and contentUrl with one space. With empty content the result starts with a
     * space, and with both empty it is "".
     */
    fun buildShareText(data: OShareData): String {
        var description = ""
        val sb = StringBuilder()
        if (data.content.isNotEmpty()) {
            sb.append(data.content)
        }
        if (data.contentUrl.isNotEmpty()) {
            sb.append(" " + data.contentUrl)
        }
        description = sb.toString()
        return description
    }

    fun shareImage(context: Context, data: OShareData, packageName: String) {

        val sd = data.imagePath
        // pair is handed to ShareImageTask, and the chooser below starts only when a value is set
        // on it.
        val pair = MutableLiveData<Uri?>()
        ExecutorHolder.executor.execute(ShareImageTask(sd, context, pair))

        // Each value set on pair starts a chooser; a null Uri falls back to a plain text share.
        pair.observeForever { uri ->
            val intent = Intent(Intent.ACTION_SEND).apply {
                `package` = packageName
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, buildShareText(data))
                if (uri != null) {
                    type = "image/*"
                    putExtra(Intent.EXTRA_STREAM, uri)
                }
                // NEW_TASK is set on both the intent and the chooser so startActivity also works
                // when context is not an Activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK

            }
            context.startActivity(
                Intent.createChooser(intent, "share Image").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }


    /**
     * Any exception from getPackageInfo, such as NameNotFoundException, yields false.
     */
    fun isPackageInstalled(context: Context, packageName: String): Boolean =
        try {
            context.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        } catch (e: Exception) {
            null
        } != null


    /**
     * Same intent as shareImage without the image, started at once on the calling thread.
     */
    fun shareText(context: Context, data: OShareData, packageName: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            `package` = packageName
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, buildShareText(data))
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(
            Intent.createChooser(intent, "share text").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
