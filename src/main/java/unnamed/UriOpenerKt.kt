/*
 * Opens a URI as an Intent, keeping internal schemes inside this app and sending others out as a
 * view action, and shows a long toast when parsing, resolving or launching fails.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

/**
 * Schemes in this set resolve only against this app's own package.
 */
val internalSchemes = hashSetOf("otravel", "opay")


/**
 * 跳转
 * @param uri
 */
fun openUri(context: Context, uri: Uri) {
    val intent: Intent = try {
        Intent.parseUri(uri.toString(), 1)
    } catch (e: Exception) {
        e.printStackTrace()
        Toast.makeText(context, "open failed:$uri", Toast.LENGTH_LONG).show()
        return
    }
    // Clearing selector and component makes resolution follow action, data, category and package
    // rather than a target named in the URI.
    intent.selector = null
    val scheme = uri.scheme
    if (scheme in internalSchemes) {
        intent.`package` = context.packageName
        intent.component = null
    } else {
        intent.component = null
        // Assignment replaces any flags parsed from the URI with NEW_TASK alone.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.action = Intent.ACTION_VIEW
        // Matches anywhere in the string, so https links also get the browsable category.
        if (uri.toString().contains("http")) {
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
        }
    }
    val message = if (intent.resolveActivity(context.packageManager) != null) {

        try {
            context.startActivity(intent)
            return
        } catch (e: Exception) {
            e.printStackTrace()
            e.message
        }

    } else {
        "open failed:$uri"
    }
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}
