/*
 * Callback run when a notification image fails to load: it posts the notification with the given
 * text, action, id and logo, but with no picture.
 */
package team.opay.pay.message.utils

import android.content.Context
import unnamed.NotificationPoster

internal class NotificationLoadFailedAction(
    private val context: Context,
    private val title: String,
    private val body: String,
    private val action: String,
    private val messageId: String,
    private val logoId: Int
) : () -> Unit {
    override fun invoke() {
        NotificationPoster.showNotification(
            context, title, body, action, messageId, logoId, null
        )
    }
}
