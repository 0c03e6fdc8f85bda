/*
 * Unlike putClipboardData, the cast here is not a safe cast, so a missing or different clipboard
 * service makes the call throw instead of returning quietly.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** Puts plain text on the system clipboard under the given label. */
fun Context.copyToClipboard(label: String, text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
}
