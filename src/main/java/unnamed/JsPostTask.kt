package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.view.View
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import team.opay.pay.pakistan.module.home.PakistanMainActivity
import team.opay.pay.pakistan.module.messagecenter.MyFirebaseMessagingService
import team.opay.pay.pakistan.module.transfer.TransOpayByQrcodeActivity
import team.opay.pay.pakistan.module.web.CustomJsBindingsInterface
import team.opay.swarmfoundation.message.IMessageReceiverDelegate

/**
 * Runs one deferred action picked by caseId. target and argument are cast as each case expects, so
 * a mismatched pair throws ClassCastException. (The libraries' own deferred calls that were merged
 * into this class, which reached into their private members, are left to the served libraries.)
 */
public class JsPostTask(private val caseId: Int,private val target: Any?,private val argument: Any?) : Runnable {
    override fun run() {
        when (caseId) {
            20 -> {
                val context = target as Context
                val notification = argument as Notification
                val manager = context.getSystemService(
                    Context.NOTIFICATION_SERVICE
                ) as NotificationManager
                // The id comes from the current time, so notifications posted in different
                // milliseconds do not replace each other.
                manager.notify(Math.abs(System.currentTimeMillis().toInt()), notification)
                LogPrinter.log("OMessage","sendNotification show notification")
                // The event and the unread flags are set only after notify has returned.
                EventBus.getDefault().post(NotificationShownEvent(true))
                AppPreferences().setHasNewMessage(true)
                AppPreferences().setShowMessageDot(true)
            }
            24 -> {
                PakistanMainActivity.postCardMarkPopup(target as PakistanMainActivity, argument as View)
            }
            25 -> {
                val map = target as Map<String, String>
                val service = argument as MyFirebaseMessagingService
                val iterator = ServiceHub.getServices(IMessageReceiverDelegate::class.java)
                while (iterator.hasNext()) {
                    val delegate = iterator.next() as IMessageReceiverDelegate
                    // Each delegate gets its own copy of the message, so changes made by one do
                    // not reach the next.
                    val messageMap = HashMap<String, String>()
                    messageMap.putAll(map)
                    val baseContext = service.baseContext
                    delegate.receivedMessage(baseContext, messageMap)
                }
            }
            26 -> {
                TransOpayByQrcodeActivity.onImageUriSelected(target as TransOpayByQrcodeActivity, argument as Uri?)
            }
            else -> {
                // Any caseId not listed above lands here, so target must be a String and argument
                // the bindings interface.
                CustomJsBindingsInterface.executeJs(target as String, argument as CustomJsBindingsInterface)
            }
        }
}}
