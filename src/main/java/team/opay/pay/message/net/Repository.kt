package team.opay.pay.message.net

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import team.opay.swarmfoundation.data.ICombinationDataGenerator
import unnamed.AppPreferences
import unnamed.MessageStatusRequest
import unnamed.ResultData
import unnamed.RetrofitProvider
import unnamed.ServiceHub
import unnamed.UploadRequest

object Repository {
    private val combinationDataGenerator =
        ServiceHub.getService(ICombinationDataGenerator::class.java)

    /**
     * Type 3 sends the upload but never touches preferences, and only type 4 can clear the unread
     * flag.
     */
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
        // GlobalScope keeps the upload running after the calling screen is gone.
        GlobalScope.launch(Dispatchers.IO) {
            var result: ResultData<String>? = null
            try {
                // The application context is used so the coroutine does not hold on to an
                // Activity.
                val api = RetrofitProvider.createApi(context.applicationContext)
                result = api?.updateMessageState(tempRequest)
            } catch (e: Exception) {
                // a failed upload leaves the result empty
            }
            // Preferences are written on the main thread, and only after a response with code 200.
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
