/*
 * Opens the private message_notification file from the ConfigStorage context on each read; Android
 * returns the same cached instance for that name.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import team.opay.pay.envconfigapi.ConfigStorage

/**
 * The message center's own notification settings (when the permission reminder last showed).
 */
class NotificationPrefs {
    val preferences: SharedPreferences
        get() = ConfigStorage.instance.context.getSharedPreferences("message_notification", Context.MODE_PRIVATE)
}
