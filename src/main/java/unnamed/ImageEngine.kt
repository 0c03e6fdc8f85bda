/*
 * Java reaches these companion members as statics through JvmField and JvmStatic, and the class
 * holds no state.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import team.opay.olog.OLogger

/** Helpers of the web pages' and message center's media: the gallery-scan callback and the notification settings. */
class ImageEngine {
    companion object {
        /** Told the content Uri of a picture the media scanner added to the gallery. */
        @JvmField
        val scanCallback: (Uri?) -> Unit = { uri -> OLogger.debug("image-handle", "scanned $uri") }

        /** Opens the system's notification settings of this app. */
        @JvmStatic
        fun openNotice(context: Context?) {
            // A null context makes this a no-op.
            context ?: return
            // EXTRA_APP_PACKAGE tells the settings screen which app's notification page to open.
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            // A non-activity context, such as the application, needs NEW_TASK, or else
            // startActivity throws.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
