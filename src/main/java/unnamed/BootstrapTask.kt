package unnamed

import android.content.Context
import team.opay.pay.message.api.IMessageUploadParams
import team.opay.swarmfoundation.data.ICombinationDataGenerator

/**
 * Startup work chosen by taskId: the message params upload. (Task ids 0 to 2 were the libraries'
 * own startup work, locales and profile install, merged into this class; they reached into the
 * libraries' private members and are left to the served libraries.)
 */
class BootstrapTask(val context: Context, val taskId: Int) : Runnable {
    override fun run() {
        when (taskId) {
            else -> {
                val iCombinationDataGenerator = ServiceHub.getService(ICombinationDataGenerator::class.java)
                val mergeRequestParams: HashMap<String, Any?> = hashMapOf()
                // Sent as an empty list; only the merge and header maps are filled here.
                val sendParams: MutableList<*> = ArrayList<Any?>()
                val headParams: HashMap<String, Any?> = hashMapOf()

                mergeRequestParams.put("phone", AppPreferences().getPhone())
                mergeRequestParams.put("platform", iCombinationDataGenerator?.platform())
                mergeRequestParams.put("appId", iCombinationDataGenerator?.appId())
                mergeRequestParams.put("deviceId", iCombinationDataGenerator?.deviceId())
                // userId and the header values default to "" when the generator is missing; other
                // fields may be null.
                mergeRequestParams.put("userId", iCombinationDataGenerator?.uid() ?: "")
                mergeRequestParams.put(
                    "language", iCombinationDataGenerator?.getLocale()?.language
                )
                headParams["platform"] = iCombinationDataGenerator?.platform() ?: ""
                headParams["versionName"] = iCombinationDataGenerator?.versionName() ?: ""
                headParams["cityName"] = iCombinationDataGenerator?.cityName() ?: ""
                val iMessageUpload = ServiceHub.getService(IMessageUploadParams::class.java)
                val mixParams = iMessageUpload?.getUploadMessageParams(context)
                AppExecutors().networkIO.execute(
                    MessageParamsUploadTask(
                        mixParams, sendParams, mergeRequestParams, headParams, context
                    )
                )
            }
        }
    }
}
