/*
 * Sends message-center requests through the API from RetrofitProvider, adding user, device and
 * location fields from the ICombinationDataGenerator in ServiceHub. The forced-remind calls use
 * Retrofit enqueue callbacks. uploadMsgState instead calls updateMessageState directly inside a
 * GlobalScope coroutine on the IO dispatcher. If createApi returns null, the safe calls skip the
 * request. If the generator is missing, requests go out with null fields rather than failing.
 */
package team.opay.pay.message.net

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import team.opay.swarmfoundation.data.ICombinationDataGenerator
import unnamed.AppPreferences
import unnamed.LastForceRemindRequest
import unnamed.NoticeItem
import unnamed.UploadForceMessageRequest
import unnamed.MessageStatusRequest
import unnamed.ResultData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.RetrofitProvider
import unnamed.ServiceHub
import unnamed.UploadRequest

object Repository {
    /**
     * Asks the message server for the user's last forced-remind notice; [block] runs (on the
     * calling looper) only when the server answers 200 with a notice.
     */
    /** Tells the message server that the forced-remind notice [messageId] was shown to the user. */
    fun uploadForceMsgState(context: Context, messageId: String) {
        // Both callbacks are empty, so the outcome of this report is neither checked nor retried.
        RetrofitProvider.createApi(context.applicationContext)
            ?.updateForcePushType(UploadForceMessageRequest(AppPreferences().phone(), messageId))
            ?.enqueue(object : Callback<ResultData<String>> {
                override fun onResponse(call: Call<ResultData<String>>, response: Response<ResultData<String>>) {
                }

                override fun onFailure(call: Call<ResultData<String>>, t: Throwable) {
                }
            })
    }

    fun lastForceRemind(context: Context, block: (NoticeItem) -> Unit) {
        // Every generator field becomes null when the service is absent. Latitude and longitude
        // strings that do not parse as numbers are also sent as null.
        val generator = combinationDataGenerator
        val request = LastForceRemindRequest(
            AppPreferences().phone(),
            generator?.uid(),
            AppPreferences().appId(),
            generator?.cityId(),
            generator?.cityName(),
            generator?.localCode(),
            generator?.versionCode(),
            generator?.versionName(),
            generator?.deviceId(),
            generator?.latitude()?.toDoubleOrNull(),
            generator?.longitude()?.toDoubleOrNull()
        )
        RetrofitProvider.createApi(context.applicationContext)?.getLastForceRemindMessage(request)
            ?.enqueue(object : Callback<ResultData<NoticeItem>> {
                override fun onResponse(call: Call<ResultData<NoticeItem>>, response: Response<ResultData<NoticeItem>>) {
                    val body = response.body()
                    val notice = body?.data
                    // A non-200 code, an empty body or null data drops the answer without calling
                    // block, as onFailure does.
                    if (body?.code == 200 && notice != null) block(notice)
                }

                override fun onFailure(call: Call<ResultData<NoticeItem>>, t: Throwable) {
                }
            })
    }

    /**
     * It is used only through safe calls, so a missing service yields null fields rather than an
     * exception.
     */
    val combinationDataGenerator =
        ServiceHub.getService(ICombinationDataGenerator::class.java)

    fun uploadMsgState(context: Context, request: MessageStatusRequest, type: Int) {
        val tempRequest = UploadRequest(
            request.getArriveType(),
            request.getAppId(),
            request.getMessageId(),
            request.getState(),
            AppPreferences().clientId,
            combinationDataGenerator?.uid(),
            combinationDataGenerator?.cityId(),
            combinationDataGenerator?.cityName(),
            combinationDataGenerator?.localCode(),
            combinationDataGenerator?.versionCode(),
            combinationDataGenerator?.versionName(),
            combinationDataGenerator?.deviceId(),
            combinationDataGenerator?.latitude(),
            combinationDataGenerator?.longitude()
        )
        // The request is built before launching, so only the network call runs on the IO thread.
        // An exception there leaves result null.
        GlobalScope.launch(Dispatchers.IO) {
            var result: ResultData<String>? = null
            try {
                val api = RetrofitProvider.createApi(context.applicationContext)
                result = api?.updateMessageState(tempRequest)
            } catch (e: Exception) {
                // a failed upload leaves the result empty
            }
            // Type 3 skips the follow-up. Any other type runs the check on the main thread, but
            // only type 4 with a 200 reply clears the saved unread flag, as the adapter's click
            // does.
            if (type != 3) {
                withContext(Dispatchers.Main) {
                    if (result?.code == 200 && type == 4) {
                        AppPreferences().saveHasUnread(false)
                    }
                }
            }
        }
    }
}
