/*
 * run waits on the main thread for the first value of the params LiveData, then upload builds the
 * body and sends it with Retrofit. Maps are written in a fixed order, so a later one overwrites an
 * earlier key: headers first, then app params, then request fields, and sendParams last. The
 * observer removes itself after one value, so one run sends at most once, and the reply is only
 * logged.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Saves the user's message-center profile (/user/v2/save): once the app's upload params
 * ([mixParams]) are ready, they are sent in one JSON body together with the header values
 * ([headParams]), the request's own fields ([mergeRequestParams], which win on a clash) and the
 * messages to send back ([sendParams], under "sendParams"). Without params nothing is sent.
 */
class MessageParamsUploadTask(
    private val mixParams: LiveData<HashMap<String, Any>>?,
    private val sendParams: List<*>,
    private val mergeRequestParams: Map<String, Any?>,
    private val headParams: Map<String, Any?>,
    private val context: Context
) : Runnable {

    override fun run() {
        // A null LiveData ends the task before any thread hop or request.
        val params = mixParams ?: return
        // LiveData is observed on the main thread only.
        Handler(Looper.getMainLooper()).post {
            params.observeForever(object : Observer<HashMap<String, Any>> {
                override fun onChanged(value: HashMap<String, Any>) {
                    // Removing before uploading keeps later emissions from sending the profile
                    // again.
                    params.removeObserver(this)
                    upload(value)
                }
            })
        }
    }

    private fun upload(mix: Map<String, Any>) {
        val body = JSONObject()
        // wrap turns nested maps and collections into JSON values and keeps a null entry as JSON
        // null.
        for ((key, value) in headParams) body.put(key, JSONObject.wrap(value))
        for ((key, value) in mix) body.put(key, JSONObject.wrap(value))
        for ((key, value) in mergeRequestParams) body.put(key, JSONObject.wrap(value))
        // Written last, so a "sendParams" key from any map is replaced by this array.
        body.put("sendParams", JSONArray(sendParams))
        val api = RetrofitProvider.createApi(context.applicationContext) ?: return
        api.saveUser(body.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
            .enqueue(object : Callback<ResultData<String>> {
                override fun onResponse(call: Call<ResultData<String>>, response: Response<ResultData<String>>) {
                    LogPrinter.log("OMessage", "user params saved: ${response.body()?.code}")
                }

                override fun onFailure(call: Call<ResultData<String>>, t: Throwable) {
                    LogPrinter.log("OMessage", "user params not saved: $t")
                }
            })
    }
}
