/*
 * Holds the shared OkHttp client and the Retrofit endpoint definitions for the log service.
 * getHttpClient builds the client on first use and caches it in httpClient. Api declares login,
 * the per-phone enable check and multipart log upload.
 */
package team.opay.olog.api

import android.content.Context
import java.util.concurrent.TimeUnit
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import team.opay.olog.OLogger
import team.opay.olog.bean.LogUploadEnableRsp
import team.opay.olog.bean.OLogLoginRsp
import team.opay.olog.bean.UploadLogRsp
import team.opay.pay.envconfigapi.ConfigStorage
import unnamed.CommonInterceptor

object OLogApiService {
    var api: Api? = null

    @Volatile
    var httpClient:OkHttpClient? = null

    // host of the log service, read from the environment config
    val OLOG_HOST by lazy {
        // Evaluated once, on first access; the cast throws if the setting is null or is not a
        // String.
        ConfigStorage.getInstance().getSetting("","messagecenter") as String
    }

    @Synchronized
    fun getHttpClient(context: Context):OkHttpClient{
        return httpClient?: run {
            // Each connect, read and write timeout is 45 seconds.
            val builder = OkHttpClient.Builder()
                builder.addInterceptor(CommonInterceptor)
                builder.connectTimeout(45, TimeUnit.SECONDS)
                builder.readTimeout(45, TimeUnit.SECONDS)
                builder.writeTimeout(45, TimeUnit.SECONDS)
            OLogger.debug("getOPayOkHttpClient", "context = $context ")
            builder.build().apply {
                httpClient=this
            }
        }
    }

    interface Api {
        @GET("/log/login?")
        fun login(): Call<OLogLoginRsp>

        @GET("/log/enableLog?")
        fun enableLog(@Query("phone") phone: String):
                Call<LogUploadEnableRsp>

        @Multipart
        @POST("/log/upload")
        fun uploadLog(@Part body: MultipartBody.Part): Call<UploadLogRsp>

    }


}
