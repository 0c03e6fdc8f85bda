/*
 * Collects device-risk identifiers and uploads them to a configured risk host. Starting the SDK
 * through FMAgent installs a callback that calls sendMessage. sendMessage debounces through a
 * main-looper Handler, so UploadHandler runs five seconds after the last callback. UploadHandler
 * then reads identifiers from RiskLog.combinationDataGenerator and posts a DeviceInfoReq with
 * Retrofit. application must be set first, or getBlackbox returns "null" and the upload is
 * skipped.
 */
package team.opay.risk

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.os.Message
import cn.zenbedex.android.shell.FMAgent
import java.net.Proxy
import java.util.Calendar
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.security.intercept.EncryptInterceptor
import team.opay.swarmfoundation.data.ICombinationDataGenerator
import unnamed.DeviceInfoApi
import unnamed.DeviceInfoCallback
import unnamed.DeviceInfoReq
import unnamed.FetchBlackboxTask
import unnamed.HeaderInterceptor3
import unnamed.NoProxySelector
import unnamed.RiskLog
import unnamed.ServiceHub
import unnamed.ZenbeDexAgent
import unnamed.ZenbedexInitCallback

object RiskHelper {
    /**
     * This is set by RiskApplicationDelegate.onCreate and stays null until then.
     */
    var application: Application? = null
    var initialized = false
    var lastTime:Long = 0
    val zenbeDexAgent: ZenbeDexAgent = ZenbeDexAgent()
    /**
     * Messages posted here run UploadHandler on the main thread.
     */
    var handler: Handler = Handler(Looper.getMainLooper(), UploadHandler)

    /**
     * The callback turns a null SDK result into an empty string, so a null result still schedules
     * an upload.
     */
    fun initZenbeDexSDK(application: Application) {
        RiskLog.log("startInitZenbeDexSDK")
        val b = zenbeDexAgent
        RiskLog.log("init " + "zenbedex" + " sdk pre")
        FMAgent.initWithCallback(application, RiskLog.partnerCode, ZenbedexInitCallback(b,
            { s: String? ->
                sendMessage(s.orEmpty())
            }
        ))
    }

    /**
     * If the SDK is uninitialized, this reports that once per day and returns the blackbox the
     * agent already holds. Otherwise it hands FetchBlackboxTask to the executor and reads the
     * agent's value right away, which may predate that fetch.
     */
    fun getBlackbox(): String {
        var blackbox: String? = null
        if (application != null) {
            val b = zenbeDexAgent
            if (FMAgent.STATUS_UNINIT == FMAgent.getInitStatus()) {
                val pref = RiskLog.preferences
                val lastFailTime =
                    pref.getInt("tone_init_fail_last_day", -1)
                // Only the day of the year is compared. A stored 45 suppresses reports for the
                // rest of day 45, and day 46 reports again. The default of -1 makes the first
                // failure always report.
                val currTime = Calendar.getInstance()[Calendar.DAY_OF_YEAR]
                if (lastFailTime != currTime) {
                    (ServiceHub.getService<Any>(ICombinationDataGenerator::class.java) as ICombinationDataGenerator?)?.action("opay_" + "zenbedex" + "_un_initsdk")
                    pref.edit().putInt("tone_init_fail_last_day", currTime).apply()
                }
                RiskLog.log("还未初始化blackboxk")
            } else {
                RiskLog.executor.execute(FetchBlackboxTask(b))
            }
            blackbox = b.blackbox
        }
        // When application is null, toString on the null value gives the text "null", not an empty
        // string.
        return blackbox.toString()
    }

    fun sendMessage(msg: String) {
        RiskLog.log("开始发送消息" + msg + "  ")
        // Dropping any pending what=0 message first means a burst of calls within five seconds
        // collapses into one upload, five seconds after the last call.
        handler.removeMessages(0)
        handler.sendEmptyMessageDelayed(0, 5 * 1000)
    }

    internal object UploadHandler : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            if (msg.what == 0) {
                val app = RiskHelper.application
                val generator = RiskLog.combinationDataGenerator
                val blackbox = generator?.getBlackbox()
                val shumeiId = generator?.smBlackbox()
                val userId = generator?.uid()
                RiskLog.log("开始上传设备信息 blackbox=" + blackbox + " shumeiId=" + shumeiId + " userId=" + userId)
                // With no user id, nothing is sent, but the message still counts as handled.
                if (userId == null || userId.isEmpty()) return true
                // The !! holds here, because a non-null userId could only come from a non-null
                // generator.
                val req = DeviceInfoReq(generator!!.deviceId(), userId, blackbox, shumeiId, generator.platform())
                if (app != null) {
                    val conf = ConfigStorage.getInstance2()
                    // The cast throws if the "riskHost" setting is missing or is not a String.
                    val host = conf!!.getSetting("", "riskHost") as String
                    val retrofitBuilder = Retrofit.Builder()
                        .addConverterFactory(GsonConverterFactory.create())
                    val builder = OkHttpClient().newBuilder()
                    // Outside debug mode, proxies are bypassed both directly and through the
                    // selector.
                    if (!conf.debugEnabled) {
                        builder.proxy(Proxy.NO_PROXY)
                        builder.proxySelector(NoProxySelector())
                    }
                    // OkHttp runs application interceptors in the order they are added, so
                    // EncryptInterceptor sees the request after HeaderInterceptor3 has changed it.
                    builder
                        .addInterceptor(HeaderInterceptor3(app))
                        .addInterceptor(EncryptInterceptor())
                    // A new OkHttp client and Retrofit instance are built for each upload.
                    val retrofit = retrofitBuilder.client(builder.build()).baseUrl(host).build()
                    val api = retrofit.create(
                        DeviceInfoApi::class.java
                    )
                    api.uploadDeviceInfo(req).enqueue(DeviceInfoCallback(req))
                }
            }
            // Returning true marks every message as consumed, whatever its what value.
            return true
        }
    }
}
