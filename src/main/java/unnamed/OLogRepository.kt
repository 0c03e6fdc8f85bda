package unnamed

import android.content.Context
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import team.opay.olog.api.OLogApiService
import team.opay.olog.api.OLogHeaderInterceptor
import team.opay.olog.bean.LogUploadEnableRsp
import team.opay.olog.bean.OLogLoginRsp

/**
 * Builds the Retrofit api for the log service and serves login and upload-enable checks as
 * RetrofitLiveData wrappers around its calls.
 */
class OLogRepository constructor(context: Context): OLogRepositoryContract {

    // Reuses the shared api instance, building and caching it on first use
    private val api = OLogApiService.api ?: lazy {
        // The lazy is read at once through .value, so when no shared api exists it is built while
        // this repository is constructed. Adding the header interceptor through newBuilder leaves
        // the client from getHttpClient unchanged.
        OLogApiService.getHttpClient(context).newBuilder().also { builder ->
            builder.addInterceptor(OLogHeaderInterceptor(context))
        }.build().run {
            Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(OLogApiService.OLOG_HOST)
                .client(this)
                .build()
                .create(OLogApiService.Api::class.java)
        }.also { OLogApiService.api = it }
    }.value

    override fun login(): RetrofitLiveData<OLogLoginRsp, OLogLoginRsp> =
        RetrofitLiveData(api.login(), LoginResponseIdentity())

    override fun checkUploadEnable(phone: String): RetrofitLiveData<LogUploadEnableRsp, LogUploadEnableRsp> =
        RetrofitLiveData(api.enableLog(phone), LogUploadEnableIdentity())
}
