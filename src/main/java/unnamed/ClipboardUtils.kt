/*
 * Copies a string to the system clipboard; when the service is missing or isn't a
 * ClipboardManager, nothing is copied and no error is raised.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object ClipboardUtils {
    /** Puts text on the clipboard as plain text. */
    @JvmStatic
    fun copy(context: Context, text: String) {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.setPrimaryClip(ClipData.newPlainText("", text))
    }
}
