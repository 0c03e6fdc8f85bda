/*
 * Uploads JSON event payloads to the analytics host with a blocking POST, and passes named events
 * on to AnalyticsTracker2. The host is read from ConfigStorage once, when the object initialises.
 * The Retrofit service is built on the first upload and kept in api for later calls.
 */
package unnamed

import android.content.Context
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import team.opay.pay.envconfigapi.ConfigStorage

object EventTracker {
    @JvmStatic
    @Throws(IOException::class)
    fun upload(context: Context, jsonString: String): Response<TrackerEventRsp> {
        val mediaType = "application/json;charset=UTF-8".toMediaTypeOrNull()
        val body: RequestBody = jsonString.toRequestBody(mediaType)
        // Reuses api when it is set. Otherwise it builds a Retrofit client against analyticsHost
        // and stores it, so later uploads go to the same base URL.
        val service = api ?: Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(analyticsHost)
            .client(OkHttpClient())
            .build().create(TrackerApi::class.java).also { api = it }
        // execute() blocks the calling thread and throws IOException on a network failure. HTTP
        // error statuses come back inside the Response rather than as exceptions.
        return service.trackerEventUpload(body).execute()
    }

    /** Records a named event, as the app's analytics tracker does. */
    @JvmStatic
    fun trackEvent(event: String) = AnalyticsTracker2.trackEvent(event)

    @JvmField
    var api: TrackerApi? = null

    @JvmField
    val analyticsHost: String

    init {
        val config = ConfigStorage.getInstance2()
        // The cast throws if the setting is not a String, which fails the object's initialisation
        // before any upload can run.
        analyticsHost = config.getSetting("", "analyticsHost") as String
    }

    interface TrackerApi {
        @POST("/tracker/event/v2")
        fun trackerEventUpload(@Body body: RequestBody): Call<TrackerEventRsp>
    }

    // The screens' form of recording an event with its values: into the app's own statistics.
    fun trackEventWithStatistics(eventName: String, vararg values: Pair<String, Any?>) = AnalyticsTracker2.trackEvent(eventName, *values)
}
