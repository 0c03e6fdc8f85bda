/*
 * Builds the parameter map the message center uploads and delivers it through LiveData. Device and
 * user fields from the ICombinationDataGenerator go into the nested list map, and userType is 1
 * when there is no token and 0 otherwise. When no FCM token is cached, the map is posted at once
 * with the fixed zeros value. The same map is posted again once Firebase returns a token, so
 * observers may see two emissions.
 */
package team.opay.pay.pakistan.module.messagecenter

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.auto.service.AutoService
import com.google.firebase.messaging.FirebaseMessaging
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import team.opay.olog.OLogger
import team.opay.pay.message.api.IMessageUploadParams
import team.opay.swarmfoundation.data.ICombinationDataGenerator
import unnamed.ServiceHub
import unnamed.SettingsStore

@AutoService(IMessageUploadParams::class)
class UploadMessageParams : IMessageUploadParams {

    /**
     * Formats lastLaunchTime in the device's default locale, using the time of each call.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    override fun getUploadMessageParams(context: Context): LiveData<HashMap<String, Any>> {
        val liveData = MutableLiveData<HashMap<String, Any>>()
        val params = HashMap<String, Any>()
        val messageNotifyParams = HashMap<String, Any?>()
        val generator: ICombinationDataGenerator? = ServiceHub.get()
        messageNotifyParams["role"] = generator?.role()
        messageNotifyParams["uid"] = generator?.uid()
        messageNotifyParams["gaid"] = generator?.advId()
        messageNotifyParams["channel"] = generator?.channel()
        messageNotifyParams["versionCode"] = generator?.versionCode()
        messageNotifyParams["RegionCode"] = generator?.cityId()
        messageNotifyParams["localCode"] = generator?.localCode()
        // String templating turns missing coordinates into literal text, so a null generator
        // yields null,null.
        messageNotifyParams["location"] = "${generator?.latitude()},${generator?.longitude()}"
        messageNotifyParams["location"] = "${generator?.latitude()},${generator?.longitude()}"
        messageNotifyParams["lastLaunchTime"] = simpleDateFormat.format(Date())
        params["userType"] = if (generator?.token().isNullOrEmpty()) 1 else 0
        params["list"] = messageNotifyParams

        var fcmToken = generator?.fcmToken() ?: ""
        if (fcmToken.isEmpty()) {
            val tokenObj = FirebaseMessaging.getInstance().token
            // This listener runs after the synchronous post below. It overwrites fcmToken in the
            // already emitted map and caches the token for later calls. On failure only an error
            // is logged and the first emission stands.
            tokenObj.addOnCompleteListener {
                if (it.isSuccessful) {
                    SettingsStore.prefs.edit()
                        .putString("fcm_token", it.result ?: "").apply()
                    params["fcmToken"] = it.result ?: ""
                    liveData.postValue(params)
                } else {
                    OLogger.error("FirebaseMessagingService", "asyn thread get fcm token error")
                }
            }
        }
        params["fcmToken"] = if (fcmToken.isEmpty()) "0000000000" else fcmToken
        liveData.postValue(params)
        OLogger.debug("OMessage_IMessageUploadParams", params.toString())
        return liveData
    }

    companion object {
        const val TAG = "OMessage_IMessageUploadParams"
    }
}
