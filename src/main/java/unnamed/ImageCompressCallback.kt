/*
 * Listener for an image compression run that logs the output path and gives the compressed file to
 * the caller as a file Uri.
 */
package unnamed

import android.net.Uri
import team.opay.olog.OLogger
import java.io.File
import java.net.URLConnection
import top.zibin.luban.OnCompressListener

class ImageCompressCallback(private val uriCallback: (Uri) -> Unit): OnCompressListener {
    override fun onStart() {

    }

    override fun onSuccess(file: File?) {
        if (file == null) return
        OLogger.debug("image-handle", "压缩后的图片地址->" + file.absolutePath)
        val fileType = URLConnection.getFileNameMap().getContentTypeFor(file.name)
        try {
            // The type is guessed from the file name alone. Anything other than PNG or JPEG is
            // dropped, and the callback never fires.
            if (fileType == "image/png" || fileType == "image/jpeg") {
                uriCallback(Uri.fromFile(file))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Errors are only logged, and the caller's callback is not invoked.
     */
    override fun onError(e: Throwable?) {
        OLogger.debug("image-handle", "compress error->$e")
    }
}
