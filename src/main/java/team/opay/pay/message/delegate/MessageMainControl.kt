package team.opay.pay.message.delegate

import android.app.Activity
import android.content.Context

import com.google.android.gms.tasks.SuccessContinuation
import com.google.firebase.messaging.FirebaseMessaging

import org.json.JSONObject

import team.opay.olog.OLogger
import team.opay.pay.message.net.Repository

import unnamed.AppExecutors
import unnamed.AppPreferences
import unnamed.BootstrapTask
import unnamed.MessageNotifier
import unnamed.MultiTaskRunnable
import unnamed.OnItemClickListener

object MessageMainControl {
    /**
     * Set to true by both fetch paths and cleared when a fetch ends; while it is true the activity
     * delegate does not start another upload.
     */
    internal  var isSignTokenLoading = false
    var lastPhone = ""
    /**
     * 拉取 signToken
     */
    internal fun fetchSignToken(
        context: Context,
        phone: String?,
        onStart : (()->Unit)? = null,
        onFinish : ((String)->Unit)? = null
    ) {
        isSignTokenLoading = true
        AppExecutors().networkIO.execute(MultiTaskRunnable(context,phone,onStart,onFinish,8))
    }

    /**
     * 刷新FCMToken
     */
    internal fun refreshFcmToken(context: Context, phone: String?) {
        OLogger.debug("zh", "refreshFcmToken")
        isSignTokenLoading = true
        // The follow-up task runs only when the token is deleted successfully. On failure the
        // loading flag is cleared, so a later load can start.
        FirebaseMessaging.getInstance().deleteToken().addOnCompleteListener { if (!it.isSuccessful) isSignTokenLoading = false }.onSuccessTask(
            @Suppress("UNCHECKED_CAST")
            (OnItemClickListener(14, context, phone) as SuccessContinuation<Void, String>)
        )
    }
    /**
     * 上传FCMToken
     */
    internal fun uploadFcmToken(context: Context,phone: String?){
        OLogger.debug("zh", "uploadFcmToken")
        this.fetchSignToken(context,phone, onFinish = {
            AppExecutors().networkIO.execute(BootstrapTask(context,3))
        })
    }

    /**
     * 拉取强提醒消息并展示
     */
    internal fun handleForceRemindNotice(context: Activity) {
        Repository.lastForceRemind(context) { noticeItem ->
            if (!noticeItem.title.isNullOrEmpty() && !noticeItem.body.isNullOrEmpty() && !noticeItem.messageId.isNullOrEmpty()) {
                if (noticeItem.action.isNullOrEmpty()) {
                    // action 为空时从 extra 的 JSON 中读取
                    val extra = noticeItem.data
                    if (extra != null) {
                        // optString gives an empty string for a missing key, and a JSON null can
                        // come back as the text "null". Both are rejected so the existing action
                        // is kept.
                        val action = JSONObject(extra).optString("action")
                        if (action != "null" && !action.isNullOrEmpty()) noticeItem.action = action
                    }
                }
                val msgData = LinkedHashMap<String, String>()
                msgData["title"] = noticeItem.title ?: ""
                msgData["messageId"] = noticeItem.messageId ?: ""
                msgData["action"] = noticeItem.action ?: ""
                msgData["body"] = noticeItem.body ?: ""
                msgData["type"] = noticeItem.businessType ?: ""
                // The phone comes from local preferences, not from the notice.
                msgData["phone"] = AppPreferences().phone()
                msgData["img_url"] = ""
                // Built with the same keys as a push, but not filtered by type, so any notice type
                // is shown.
                MessageNotifier.handleMessage(context, msgData, MessageSource.FORCED_REMIND)
            }
        }
    }
}
