/*
 * Scanning starts in the constructor, so creating the object is the call; the lambda passes only
 * the Uri on and drops the path.
 */
package unnamed

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri

/** Hands a saved file to the media scanner so it shows in the gallery; [callback] gets its content Uri (null if not scanned). */
class MediaScanner(context: Context, path: String, callback: (Uri?) -> Unit) {
    init {
        MediaScannerConnection.scanFile(context, arrayOf(path), null) { _, uri -> callback(uri) }
    }
}
