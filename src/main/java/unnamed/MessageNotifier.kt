/*
 * Turns an incoming push message map into a system notification. handleMessage checks the title,
 * body and messageId, and drops any id already stored in preferences. It then posts a NoticeEvent,
 * reports the message state and starts a MultiTaskRunnable. Last, it builds the icon and deep-link
 * URL and shows the notification, either directly or after Glide loads its image. The preferences
 * and the data generator are companion state shared by every call.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import com.bumptech.glide.Glide
import org.greenrobot.eventbus.EventBus
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.envconfigapi.StorageBusiness
import team.opay.pay.message.bean.MessageArriveType
import team.opay.pay.message.delegate.MessageSource
import team.opay.pay.message.net.Repository
import team.opay.pay.message.utils.GlideBitmapListener
import team.opay.swarmfoundation.data.ICombinationDataGenerator

class MessageNotifier {
    companion object {
        private var messagePrefs =
            ConfigStorage.getInstance().getNamedPreferences(StorageBusiness.SETTINGS, "messagecenter")
        var dataGenerator = ServiceHub.getService(ICombinationDataGenerator::class.java)

        @JvmStatic
        @SuppressLint("RestrictedApi")
        fun handleMessage(context: Context, msgData: Map<String, Any?>, source: MessageSource) {
            LogUtil.log("OMessage-source: ", "${source.toString()} data:$msgData")
            val title = msgData["title"] as String?
            val body = msgData["body"] as String?
            val action = msgData["action"] as String?
            val messageId = msgData["messageId"] as String?
            val msgPhone = msgData["phone"] as String?

            if (title.isNullOrEmpty() || body.isNullOrEmpty()) return
            // Only messages with a non-empty title and body reach this check, so incomplete ones
            // are never recorded. The id is stored with an empty value because only the key's
            // presence is tested, so a second delivery of the same id returns here.
            if (messageId.isNullOrEmpty() || messagePrefs.contains(messageId)) return
            messagePrefs.edit().putString(messageId, "").apply()

            EventBus.getDefault()
                .post(
                    NoticeEvent(
                        source.toString(),
                        messageId
                    )
                )
            // The type is matched by string form, so any source other than FIREBASE or MQTT is
            // treated as FORCED_REMIND.
            val type = when {
                source.toString() == MessageArriveType.FIREBASE.toString() -> MessageArriveType.FIREBASE
                source.toString() == MessageArriveType.MQTT.toString() -> MessageArriveType.MQTT
                else -> MessageArriveType.FORCED_REMIND
            }
            if (source == MessageSource.FORCED_REMIND) {
                Repository.uploadForceMsgState(
                    context,
                    messageId
                )
            } else {
                Repository.uploadMsgState(
                    context,
                    MessageStatusRequest(
                        AppPreferences().getUserId(),
                        messageId,
                        2,
                        type
                    ),
                    1
                )
            }
            val thread = MultiTaskRunnable(
                context,
                msgPhone,
                messageId,
                type,
                10
            )
            ThreadPools.executor.execute(thread)
            val imgUrl = msgData["img_url"] as String?
            val iconRes = dataGenerator?.run {
                val icon = transparentLBgLogoId()
                val iconLogo = dataGenerator?.transparentLBgLogoId()
                if (icon != null && icon == 0 || dataGenerator == null || iconLogo == null) {
                    context.applicationInfo.icon
                } else {
                    iconLogo
                }
            } ?: run {
                dataGenerator?.transparentLBgLogoId() ?: context.applicationInfo.icon
            }
            val actionL = if (action?.startsWith("opay://schemedispatcher?action=") == false) {
                "opay://schemedispatcher?action=$action"
            } else action
            // The phone is appended with & when the action matches queryPattern, and with ?
            // otherwise.
            val urlAction = if (actionL != null && NotificationPoster.queryPattern.matches(actionL)) "&msgPhone" else "?msgPhone"
            val url = "$actionL${urlAction}=${msgPhone}"
            if (imgUrl.isNullOrEmpty()) {
                NotificationPoster.showNotification(
                    context,
                    title,
                    body,
                    url,
                    messageId,
                    iconRes,
                    null
                )
            } else {
                // When an image URL is present, the notification fields go to GlideBitmapListener
                // and the image is fetched asynchronously with submit, instead of calling
                // showNotification here.
                Glide.with(context).load(imgUrl).listener(
                    GlideBitmapListener(
                        context,
                        title,
                        body,
                        url,
                        messageId,
                        iconRes
                    )
                ).submit()
            }
        }
    }
}
