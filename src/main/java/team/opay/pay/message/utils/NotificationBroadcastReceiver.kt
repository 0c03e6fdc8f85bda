/*
 * Handles a tap on a posted message notification: it reads title, body, action, message id and
 * image URL from the intent extras, stores the id as a trace id and logs them. When title, body
 * and id are present and a context exists, it turns the action into a dispatcher scheme and tries
 * to open it. On success it posts MessageClickEvent(false) and sets the stored flag to false. It
 * then sends a tracking event and uploads the message state through Repository.
 */
package team.opay.pay.message.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import team.opay.pay.message.api.handleJumpScheme
import team.opay.pay.message.net.Repository
import unnamed.AppPreferences
import unnamed.LogPrinter
import unnamed.MessageClickEvent
import unnamed.MessageStatusRequest
import unnamed.ViewUtils
import unnamed.trackEvent
import org.greenrobot.eventbus.EventBus

internal class NotificationBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            val title = intent.getStringExtra("title")
            val body = intent.getStringExtra("body")
            val action = intent.getStringExtra("action")
            val messageId = intent.getStringExtra("messageId")
            val imgUrl = intent.getStringExtra("imgUrl")

            // The id is stored before any check, so a tap with missing fields still replaces the
            // trace id; a null id is stored as an empty string.
            AppPreferences().putTraceId(messageId ?: "")
            LogPrinter.log("OMessage", "click notification title = $title body = $body action = ${action ?: ""} messageId = $messageId imgUrl = $imgUrl")

            // Nothing is opened, tracked or uploaded unless title, body and messageId are all
            // non-empty; action and imgUrl may be missing.
            if (!title.isNullOrEmpty() &&
                !body.isNullOrEmpty() &&
                !messageId.isNullOrEmpty()) {
                context?.let { ctx ->
                    var msAction: String = if (action.isNullOrEmpty()) {
                        "opay://schemedispatcher?action=otravel://omessage/entrance"
                    } else if (action.startsWith("opay://schemedispatcher?action=")) {
                        action
                    } else {
                        "opay://schemedispatcher?action=" + action
                    }

                    LogPrinter.log("OMessage", "click notification jump scheme ${action}")

                    // handleJumpScheme reports whether the scheme was opened, and only a true
                    // result posts the event and resets the flag.
                    val jump = handleJumpScheme(ctx, msAction)

                    if (jump) {
                        EventBus.getDefault().post(MessageClickEvent(false))
                        AppPreferences().updateFlag(false)
                        LogPrinter.log("OMessage", "click notification jump scheme")
                    } else {
                        LogPrinter.log("OMessage", "click notification without jump")
                    }

                    "message_center_detail_go".trackEvent(
                        Pair("messageId", messageId)
                    )
                    // The tracking and the upload run whether or not the jump worked; the request
                    // holds the app id, the message id and status 3, with 4 passed as a separate
                    // argument.
                    Repository.uploadMsgState(
                        ctx,
                        MessageStatusRequest(AppPreferences().appId(), messageId, 3),
                        4
                    )

                }
            }

        }
    }
}
