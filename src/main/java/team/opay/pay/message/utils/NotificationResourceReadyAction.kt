/*
 * Callback run once a notification image resource is ready: it posts the notification with the
 * given text, action, id and logo, and uses the resource's bitmap as its picture.
 */
package team.opay.pay.message.utils

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import unnamed.NotificationPoster

internal class NotificationResourceReadyAction(
    private val resource: Drawable?,
    private val context: Context,
    private val title: String,
    private val body: String,
    private val action: String,
    private val messageId: String,
    private val logoId: Int
) : () -> Unit {
    /**
     * The resource must be a non-null BitmapDrawable here, because the forced cast throws for
     * anything else.
     */
    override fun invoke() {
        NotificationPoster.showNotification(
            context, title, body, action, messageId, logoId, (resource!! as BitmapDrawable).bitmap
        )
    }
}
