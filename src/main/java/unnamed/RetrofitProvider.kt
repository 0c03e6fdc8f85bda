/*
 * Caches one MessageApi per host. Each call rereads the host setting, returns null when it is
 * blank, and rebuilds the client and service only when none exists yet or the host has changed.
 * The build runs inside a lock on the object, so concurrent callers can't make two services at
 * once.
 */
package unnamed

import android.content.Context
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import team.opay.pay.envconfigapi.ConfigStorage
import java.util.concurrent.TimeUnit

/**
 * Builds the message center's Retrofit service against the "messagecenter" host setting (stored
 * SETTINGS value, else the manifest meta-data); null while no host is configured.
 */
object RetrofitProvider {
    /**
     * Volatile so that a service stored by one thread is seen by others.
     */
    @Volatile
    private var api: MessageApi? = null
    private var apiHost: String? = null

    @JvmStatic
    fun createApi(context: Context): MessageApi? {
        // A missing setting or a non-String one both become an empty string, which makes the call
        // return null.
        val host = (ConfigStorage.instance.getSetting("", "messagecenter") as? String).orEmpty()
        if (host.isEmpty()) return null
        synchronized(this) {
            // If the setting moves from host A to host B, the next call builds a fresh service for
            // B.
            if (api == null || apiHost != host) {
                val client = OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build()
                // Retrofit rejects a base URL without a trailing slash, so one is appended when
                // missing.
                api = Retrofit.Builder()
                    .baseUrl(if (host.endsWith("/")) host else "$host/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(MessageApi::class.java)
                // Set only after the build succeeds, so a build that throws leaves the old pair
                // and the next call tries again.
                apiHost = host
            }
            return api
        }
    }

    @JvmStatic
    fun getMessageApi(context: Context): MessageApi? = createApi(context)

    /**
     * Delegates to createApi, so it shares the same cache and null rule.
     */
    @JvmStatic
    fun MessageApi(context: Context): MessageApi? = createApi(context)
}
