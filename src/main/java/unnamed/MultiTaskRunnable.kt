/*
 * Runs one of three jobs picked by kind, casting target and the three arguments to that job's
 * inputs. Kind 8 builds a signed token request from the app id, device id and phone number. It
 * also stores the app id in preferences and a fresh UUID in MessageMainControl.lastPhone, then
 * posts a kind 9 runnable to the main thread. Kind 9 sends that request as a TokenRequestV2
 * enriched with location and version data, and feeds the result to a SignTokenObserver through a
 * LiveData. Any other kind reports whether notifications are enabled as an analytics action.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.MutableLiveData
import kotlin.Pair
import team.opay.pay.message.api.MessageCenterSpecialHandlePhoneInterface
import team.opay.pay.message.bean.MessageArriveType
import team.opay.pay.message.delegate.MessageMainControl
import team.opay.pay.message.net.Repository
import team.opay.swarmfoundation.data.IAppDataGenerator
import team.opay.swarmfoundation.data.ICombinationDataGenerator
import team.opay.swarmfoundation.device.AuthUtil
import java.util.UUID

/**
 * Runs one of several small tasks; [kind] selects the task and the four arguments are its inputs.
 * (The libraries' own deferred calls that were merged into this class, which reached into their
 * private members, are left to the served libraries.)
 */
class MultiTaskRunnable(val target: Any?, val firstArg: Any?, val secondArg: Any?, val thirdArg: Any?, val kind: Int): Runnable {
  override fun run() {
    when(kind){
     8 -> {
        val context =target as Context
        val phone =firstArg as String?
        val onSuccess =secondArg as (()->Unit)?
        val onFailure =thirdArg as ((String)->Unit)?
        val appDataGenerator: IAppDataGenerator? = ServiceHub.getService(ICombinationDataGenerator::class.java)
        val appId = appDataGenerator?.appId() ?: ""
        AppPreferences().prefs.edit().putString("app_id", appId).apply()
        val uuid = UUID.randomUUID().toString()
        MessageMainControl.lastPhone = uuid
        val deviceId = AuthUtil.getDeviceId(context)
        val phoneHandler = ServiceHub.getService(MessageCenterSpecialHandlePhoneInterface::class.java)
        // When a phone handler service is registered, its number replaces the phone argument.
        val phoneNumber = if (phoneHandler != null) phoneHandler.getPhoneNumber(context) else phone
        // The md5 input is phone, appId and deviceId as query-style pairs, with the stored
        // sign_key appended directly and no separator; a missing key falls back to the given
        // default.
        val sign = AuthUtil.md5(StringBuilder().append("phone=").append(phoneNumber).append("&appId=").append(appId).append("&deviceId=").append(deviceId).append(AppPreferences().prefs.getString("sign_key", "SIGN_KEY_PLACEHOLDER") ?: "").toString())
        val tokenRequest = TokenRequest(appId = appId, phone = phoneNumber, deviceId = deviceId, sign = sign, versionName = appDataGenerator?.versionName(), uuid = MessageMainControl.lastPhone)
        // Kind 9 observes a LiveData, which is only allowed on the main thread.
        AppExecutors().mainThread.execute(MultiTaskRunnable(context, tokenRequest, onSuccess, onFailure, 9))
        }
     9 -> {
       val context =target as Context
        val request = firstArg as TokenRequest
        val onSuccess =secondArg as (()->Unit)?
        val onFailure =thirdArg as ((String)->Unit)?
        val liveData = MutableLiveData<ResultData<TokenResponse>>()
        val combinationData = Repository.combinationDataGenerator
        val tokenRequestV2 = TokenRequestV2(
            appId = request.appId,
            phone = request.phone,
            sign = request.sign,
            versionName = request.versionName,
            uuid = request.uuid,
            cityId = combinationData?.cityId(),
            cityName = combinationData?.cityName(),
            localCode = combinationData?.localCode(),
            versionCode = combinationData?.versionCode(),
            latitude = combinationData?.latitude()?.toDoubleOrNull(),
            longitude = combinationData?.longitude()?.toDoubleOrNull(),
            deviceId = request.deviceId,
            platform = combinationData?.platform()
        )
        val api = RetrofitProvider.MessageApi(context)
        // With no api the call is skipped but the observer is still attached, so the LiveData
        // never emits and neither callback fires.
        if (api != null) {
            val call = api.getToken(tokenRequestV2)
            call?.enqueue(LiveDataCallback(liveData))
        }
        liveData.observeForever(SignTokenObserver(onSuccess, onFailure))
     }
     else -> {
         // Any kind other than 8 or 9 lands here, so these casts assume the notification argument
         // layout.
         val context = target as Context
        val phone = firstArg as String?
        val messageId = secondArg as String?
        val type = thirdArg as MessageArriveType
        val checker = NotificationChecker(context)
        if (checker.isEnabled) {
            // Both branches send the same event and fields and differ only in the permission flag.
            MessageNotifier.dataGenerator?.action("OMessage_notification_permission", Pair("notification_permission", true), Pair("phone", phone ?: ""), Pair("messageId", messageId ?: ""), Pair("messageType", type))
        } else {
            LogPrinter.log("OMessage", "no notification permission")
            MessageNotifier.dataGenerator?.action("OMessage_notification_permission", Pair("notification_permission", false), Pair("phone", phone ?: ""), Pair("messageId", messageId ?: ""), Pair("messageType", type))
        }
     }
    }
  }
}
