/*
 * Receives push messages from Firebase Cloud Messaging and reacts to them. A message whose action
 * is a cashback entrance deep link adds its rewardAmount to SettingsStore.cashBack and broadcasts
 * the new total through LiveDataBus. Every message that carries data is then passed to a
 * JsPostTask on the main looper and announced on EventBus. New registration tokens are saved under
 * the fcm_token preference, the same key UploadMessageParams writes.
 */
package team.opay.pay.pakistan.module.messagecenter

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.Objects
import team.opay.olog.OLogger
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.pakistan.livedata.LiveDataBus
import unnamed.JsPostTask
import unnamed.RewardAmountEvent
import unnamed.SettingsStore
import unnamed.MediaCalendarHelper.Companion.getCallerTag
import unnamed.isNumeric
import unnamed.MediaCalendarHelper.Companion.logError
import org.greenrobot.eventbus.EventBus

class MyFirebaseMessagingService : FirebaseMessagingService() {


    val rewardAmountKey = "rewardAmount"

    data class NotificationMessageEvent(val id: String = "")

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data: Map<String, String>? = remoteMessage.data
        logError("onMessageReceived$data")
        Objects.toString(data)
        data?.let {
            val action = it["action"]
            if (action?.startsWith("opay://schemedispatcher?action=opay://cashback_bill/entrance") == true) {
                val uri = Uri.parse(action.substring(31))
                OLogger.warn("onMessageReceived", " uri = $uri ")
                try {
                    var rewardAmount = uri?.getQueryParameter(rewardAmountKey) ?: ""
                    // Only positive numeric amounts are added: a cashBack of 10 and
                    // rewardAmount=2.5 give 12.5, while an empty or negative value leaves the
                    // total unchanged. Any exception in this block is swallowed, so the
                    // main-thread dispatch below still runs.
                    if (rewardAmount.isNumeric() && rewardAmount.toFloat() > 0) {
                        SettingsStore.cashBack += rewardAmount.toFloat()
                        LiveDataBus.getLiveData(RewardAmountEvent::class.java)
                            .postValue(RewardAmountEvent(SettingsStore.cashBack))
                    }
                    OLogger.warn("onMessageReceived", " cashAmount = $rewardAmount")
                } catch (e: Exception) {
                }
            }

            // Hands the message data over to the main thread
            Handler(Looper.getMainLooper()).post(JsPostTask(25, data, this))

            // Posted for every message that carries data, whatever its action, always with the
            // default empty id.
            EventBus.getDefault().post(NotificationMessageEvent())
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        SettingsStore.prefs.edit().putString("fcm_token", token).apply()
        logError("onNewToken:$token")
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onSendError(msgId: String, exception: Exception) {
        super.onSendError(msgId, exception)
        if (ConfigStorage.getInstance().debugEnabled) {
            Log.e("business-merchant", "${getCallerTag(Exception())}onSendError")
        }
    }

    override fun onDeletedMessages() {
        super.onDeletedMessages()
        logError("onDeletedMessages")
    }

    override fun onMessageSent(msgId: String) {
        super.onMessageSent(msgId)
        logError("onMessageSent")
    }
}
