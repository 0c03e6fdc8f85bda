/*
 * Copies an image file already on disk into the MediaStore images collection when run. It inserts
 * a row first, then streams the file's bytes into that row's output stream.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.provider.MediaStore
import java.io.File

/** Saves a downloaded web picture into the gallery, with the page's note as its description; [channel] is its file type (e.g. "png"). */
class WebPicSaveRunnable(
    private val context: Context,
    private val channel: String,
    private val path: String,
    private val picFeature: String
) : Runnable {
    override fun run() {
        val file = File(path)
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
            put(MediaStore.Images.Media.DESCRIPTION, picFeature)
            // The MIME subtype falls back from channel to the file's extension to "jpeg": channel
            // "" with path "a/b.png" gives "image/png".
            put(MediaStore.Images.Media.MIME_TYPE, "image/" + channel.ifEmpty { file.extension.ifEmpty { "jpeg" } })
        }
        val resolver = context.contentResolver
        // A null uri means no row was made, so nothing is written and run simply returns.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return
        try {
            resolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } }
        } catch (e: Exception) {
            // Any copy failure removes the inserted row, so a partial entry is not left behind.
            resolver.delete(uri, null, null)
            e.printStackTrace()
        }
    }
}
