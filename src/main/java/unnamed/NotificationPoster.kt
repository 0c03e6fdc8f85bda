/*
 * Ensures the channel, packs the message into a broadcast intent and posts it. The message id's
 * hash is both the PendingIntent request code and the notification id, so posting the same id
 * again replaces the shown notification and its extras.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.NotificationCompat
import team.opay.pay.message.utils.NotificationBroadcastReceiver

/**
 * Posts a push message as a system notification; tapping it hands the message to
 * NotificationBroadcastReceiver, which opens its action and reports the click.
 */
object NotificationPoster {
    /**
     * Channel id shared by every post; the name and importance are given only when the channel is
     * created.
     */
    private const val CHANNEL_ID = "omessage"

    /** An action that already carries a query, so more parameters are joined with "&". */
    @JvmField
    val queryPattern = Regex("[^?]+\\?.*")

    @JvmStatic
    fun showNotification(
        context: Context,
        title: String,
        body: String,
        action: String,
        messageId: String,
        logoId: Int,
        image: Bitmap?
    ) {
        // Without a NotificationManager, the message is dropped.
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists keeps the existing one, so this can run on
            // every post.
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "Messages", NotificationManager.IMPORTANCE_HIGH)
            )
        }
        val clickIntent = Intent(context, NotificationBroadcastReceiver::class.java).apply {
            putExtra("title", title)
            putExtra("body", body)
            putExtra("action", action)
            putExtra("messageId", messageId)
        }
        val requestCode = messageId.hashCode()
        // UPDATE_CURRENT swaps in this call's extras for a pending intent with the same code; a
        // mutability flag is required from Android 12 targets on.
        val pendingIntent = PendingIntent.getBroadcast(
            context, requestCode, clickIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(logoId)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
        // With an image, it serves as both the large icon and the expanded picture.
        if (image != null) {
            builder.setLargeIcon(image)
                .setStyle(NotificationCompat.BigPictureStyle().bigPicture(image))
        }
        manager.notify(requestCode, builder.build())
    }
}
