/*
 * Most members are computed getters, so each read goes back to its source: the config store, the
 * application's preferences, or the service hub. Only executor and lastUid hold state of their
 * own, and both are shared by every caller of the object.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.risk.RiskHelper
import team.opay.swarmfoundation.data.ICombinationDataGenerator
import team.opay.swarmfoundation.data.IUserDataGenerator

/** Shared state of the risk module: its log, preferences, worker thread and the app's data generators. */
object RiskLog {
    private const val TAG = "RiskLog"

    /** The partner code the device-identifier SDK is started with: the "riskPartnerCode" setting. */
    val partnerCode: String
        get() = ConfigStorage.getInstance2().getSetting("", "riskPartnerCode") as String

    /**
     * Each read opens the private "risk" file through RiskHelper.application. The !! throws if
     * that application has not been set, so this must not be read before then.
     */
    val preferences: SharedPreferences
        get() = RiskHelper.application!!.getSharedPreferences("risk", Context.MODE_PRIVATE)

    /**
     * One worker thread, so tasks posted here run one at a time in the order they were submitted.
     */
    val executor: Executor = Executors.newSingleThreadExecutor()

    /**
     * Null when the hub has no such service. generator and userDataGenerator both return this same
     * object, the latter typed as IUserDataGenerator.
     */
    val combinationDataGenerator: ICombinationDataGenerator?
        get() = ServiceHub.getService(ICombinationDataGenerator::class.java)

    val generator: ICombinationDataGenerator?
        get() = combinationDataGenerator

    val userDataGenerator: IUserDataGenerator?
        get() = combinationDataGenerator

    /** The user whose device info was last uploaded (set by DeviceInfoCallback). */
    @Volatile
    var lastUid: String? = null

    fun log(msg: String) {
        Log.d(TAG, msg)
    }
}
