/*
 * Holds shared signing-related values and keeps an offset between server and device clocks in the
 * "settings_sec" preferences. syncServerTime stores that offset under "time_diff", and the
 * preferences are exposed through the public timeDiffLazy.
 */
package team.opay.pay.pakistan.manager

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import java.nio.charset.Charset
import kotlin.math.abs
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import team.opay.olog.OLogger
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.pakistan.PakistanApplication
import team.opay.swarmfoundation.data.ICombinationDataGenerator
import unnamed.ServiceHub
import unnamed.SignConstants

object SecManager {
    val mediaType: MediaType = "application/sign+encrypt+json; charset=UTF-8".toMediaType()
    val charset: Charset = Charset.forName("UTF-8")

    private val debugLazy: Lazy<Boolean> = lazy { ConfigStorage.getInstance().debugEnabled }
    val gson: Gson by lazy { Gson() }
    val dataGenerator: ICombinationDataGenerator? =
        ServiceHub.getService(ICombinationDataGenerator::class.java)
    val timeDiffLazy = lazy<SharedPreferences?> {
        PakistanApplication.getAppContext().getSharedPreferences("settings_sec", Context.MODE_PRIVATE)
    }

    /**
     * Returns the debug flag from ConfigStorage, read once on the first call and cached by the
     * lazy.
     */
    fun checkDebugMode(): Boolean {
        val isDebug = debugLazy.value
        if (isDebug) {
            val rsaPrivateKey = SignConstants.signType;
        }
        return isDebug
    }

    fun syncServerTime(serverTimeMillis: Long) {
        val localTime = System.currentTimeMillis()
        val serverDiff = serverTimeMillis - localTime

        val timeDiff = timeDiffLazy.value?.getLong("time_diff", 0) ?: 0L
        OLogger.e("SecManager", "服务器时间=" + serverTimeMillis + "--------时间差=" + timeDiff)
        // Rewrites only when the drift exceeds 5 seconds. With 0 stored and the server 8,000 ms
        // ahead, serverDiff is 8000 and 8000 is saved. A later diff of 11000 differs by 3000, so
        // it is not saved.
        if (abs(timeDiff - serverDiff) > 5 * 1000) {
            timeDiffLazy.value?.edit()?.putLong("time_diff", serverDiff)?.apply()
        }
    }
}
