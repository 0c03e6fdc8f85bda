/*
 * Asks NotificationManagerCompat on each read, so the value follows changes made in system
 * settings.
 */
package unnamed

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * Whether the user lets this app post notifications.
 */
class NotificationChecker(private val context: Context) {
    val isEnabled: Boolean
        get() = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
