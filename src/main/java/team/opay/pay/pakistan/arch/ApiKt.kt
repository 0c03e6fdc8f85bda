@file:JvmName("ApiKt")

package team.opay.pay.pakistan.arch

import android.content.Context
import java.net.CookieManager
import java.net.CookiePolicy
import java.net.Proxy
import okhttp3.JavaNetCookieJar
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import team.opay.core.common.android.getMetaDataString
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.pakistan.arch.interceptor.HeaderInterceptor
import unnamed.ApiError
import unnamed.ApiResponse
import unnamed.ApiResult
import unnamed.HttpClientFactory
import unnamed.HttpResponse
import unnamed.PersistentCookieStore
import unnamed.ResponseDecryptInterceptor
import unnamed.ResponseLiveData
import unnamed.SettingsStore

fun <T> createService(context: Context, cls: Class<T>, timeout: Long): T {
    val builder = Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create())
    // cached host, else the saved one, else the manifest's home_host
    if (SettingsStore.host == null) {
        // An empty saved value falls through to the manifest's home_host, so an empty string is
        // treated as unset.
        val savedHost = SettingsStore.preferences.getString("https://", "") ?: ""
        SettingsStore.host = savedHost
        if (savedHost.isEmpty()) {
            SettingsStore.host = context.getMetaDataString("home_host")
        }
    }
    // If every source is missing, the base URL is empty and Retrofit's baseUrl rejects it.
    builder.baseUrl(SettingsStore.host ?: "")

    // Holding the lock means concurrent callers create and publish at most one shared cookie
    // store.
    val client = synchronized(HttpClientFactory::class.java) {
        val clientBuilder = HttpClientFactory.createClientBuilder(timeout)
            .addInterceptor(HeaderInterceptor(context))
            .addInterceptor(ResponseDecryptInterceptor())
        val cookieStore = HttpClientFactory.httpClient ?: PersistentCookieStore(
            context.getSharedPreferences("api_cookies", Context.MODE_PRIVATE),
            HttpClientFactory.defaultTimeoutMillis
        )
        HttpClientFactory.httpClient = cookieStore
        // ACCEPT_ALL stores every cookie the server sets, including those from other domains.
        clientBuilder.cookieJar(JavaNetCookieJar(CookieManager(cookieStore, CookiePolicy.ACCEPT_ALL)))
        // With the proxy config off, the system proxy is bypassed.
        if (!ConfigStorage.config().proxyEnabled) {
            clientBuilder.proxy(Proxy.NO_PROXY)
        }
        clientBuilder.build()
    }
    return builder.client(client).build().create(cls)
}

/** Builds the service with the given response timeout in seconds (default 30). */
inline fun <reified T> Context.createService(timeOut: Long = 30): T = createService(this, T::class.java, timeOut)

fun <R, T> liveQuery(
    call: Call<R>,
    // The adapter may answer null (an error reply carries no data), so `{ it.data }` is not
    // null-checked against a non-null T.
    adapter: (R) -> T?
): ResponseLiveData<T> {
    @Suppress("UNCHECKED_CAST")
    val responseLiveData = ResponseLiveData<T>(call as Call<Any?>) { adapter(it as R) as T }
    // A body code other than "00000" becomes an error result, even when the HTTP status is success.
    // A null body also fails this check. Returning null leaves the normal handling in place.
    responseLiveData.errorMapper = { apiResponse: Response<Any?>, data: T? ->
        val body = apiResponse.body()
        val code = (body as? ApiResponse<*>)?.code ?: (body as? HttpResponse<*>)?.code
        val message = (body as? ApiResponse<*>)?.message ?: (body as? HttpResponse<*>)?.message
        if (code != "00000") ApiResult.Error<T>(
            data,
            ApiError(
                message,
                apiResponse.code(),
                code
            )
        )
        else null
    }
    return responseLiveData
}

/** Wraps a call of the API envelope as the LiveData a NetworkBoundAction observes. */
fun <R, T> mapResponse(call: Call<R>, adapter: (R) -> T?): ResponseLiveData<T> = liveQuery(call, adapter)

/**
 * The same, called on the Retrofit call as most actions write it; a reply whose adapted data is null
 * arrives as an empty result.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("liveQueryOn")
fun <R, T> Call<R>.liveQuery(adapter: (R) -> T?): ResponseLiveData<T> = liveQuery(this, adapter) as ResponseLiveData<T>
