/*
 * Gets a picture file and hands its path, with channel and picFeature, to WebPicSaveRunnable on
 * ThreadPools.executor. A file at webpic/fileName under the app's external Pictures directory is
 * reused when present; otherwise Glide downloads picUrl at original size.
 */
package unnamed

import android.os.Environment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import java.io.File

class WebPicDownloadTask(
    private val context: FragmentActivity,
    private val fileName: String,
    private val picFeature: String,
    private val channel: String,
    private val picUrl: String,
) : Runnable {

    override fun run() {

        val path = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        val file = File(path, "webpic")

        val saveFile = File(file, fileName)

        if (saveFile.exists()) {
            ThreadPools.executor.execute(WebPicSaveRunnable(context, channel, saveFile.path, picFeature))
            return
        }

        try {
            // get blocks until the download ends, so run must execute off the main thread; the
            // returned file is Glide's cached copy, not saveFile.
            val f =
                Glide.with(context).asFile().load(picUrl).submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()

            ThreadPools.executor.execute(WebPicSaveRunnable(context, channel, f.path, picFeature))
        } catch (e: Exception) {
            // Failures are only printed, so no save is queued.
            e.printStackTrace()
        }
    }

}
