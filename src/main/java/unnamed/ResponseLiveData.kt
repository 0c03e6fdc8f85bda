/*
 * Turns a Retrofit call into a LiveData of ApiResult, enqueuing the call once, when the first
 * observer becomes active. A non-null body goes through responseAdapter, and an optional
 * errorMapper may turn that response into an error, which is sent to ApiError.ErrorHandler and
 * posted. Otherwise a successful response gives Success when there is data, or Empty, and an HTTP
 * failure gives Error built from the error body or the status message. A network failure posts an
 * Error with code -1004 unless the call was cancelled.
 */
package unnamed

import androidx.lifecycle.LiveData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import team.opay.pay.pakistan.PakistanApplication
import java.util.concurrent.atomic.AtomicBoolean

class ResponseLiveData<T>(val call: Call<Any?>,
                          val responseAdapter: (Any?) -> T)
    : LiveData<ApiResult<T>>() {
    /**
     * compareAndSet lets only the first activation enqueue, so observers that leave and return
     * never trigger a second request.
     */
    var started: AtomicBoolean = AtomicBoolean(false)
    var responded: Boolean = false
    /**
     * Read once inside onResponse, so it takes effect only if it is set before that callback runs.
     */
    var errorMapper: ((Response<Any?>, T?) -> ApiResult.Error<T>?)? = null

    override fun onActive() {
        super.onActive()
        if (started.compareAndSet(false, true)) {
            call.enqueue(object : Callback<Any?> {
                override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                    responded = true
                    val body = response.body()
                    val data = body?.let { responseAdapter(it) }
                    val mapper = errorMapper
                    // With a null body the mapper is skipped entirely, so an empty response always
                    // reaches the status-based fallback.
                    val mappedError: ApiResult.Error<T>? = when {
                        body == null -> null
                        else -> mapper?.invoke(response, data)
                    }
                    // Only a mapped error whose error field is non-null is dispatched and used; if
                    // the mapper returns null, or an Error with a null error, the fallback result
                    // applies.
                    val result = mappedError?.error?.let { error ->
                        ApiError.ErrorHandler.dispatchError(error.type, error.message)
                        ApiResult.Error<T>(data, error)
                    }
                            ?: run {
                                val fallback = when {
                                    // Example: status 204 gives Empty even when the adapter
                                    // produced data, and status 200 with a null body also gives
                                    // Empty.
                                    response.isSuccessful ->
                                        if (data != null && response.code() != 204) ApiResult.Success<T>(data)
                                        else ApiResult.Empty<T>()
                                    else -> {
                                        val errorBody = response.errorBody()?.string()
                                        ApiResult.Error<T>(
                                                data,
                                                ApiError(
                                                        when {
                                                            // An empty or missing error body falls back to the
                                                            // HTTP status message, so the ApiError message is
                                                            // never taken from a blank body.
                                                            errorBody.isNullOrEmpty() -> response.message()
                                                            else -> errorBody
                                                        },
                                                        response.code(),
                                                        "response failed"
                                                )
                                        )
                                    }
                                }
                                response.code()
                                response.message()
                                fallback
                            }

                    // postValue can be called from Retrofit's callback thread, and LiveData
                    // delivers the value to observers on the main thread.
                    postValue(result)
                }

                override fun onFailure(call: Call<Any?>, throwable: Throwable) {
                    responded = true
                    // A cancelled call posts nothing, so observers keep whatever value they last
                    // had.
                    if (call.isCanceled) return

                    postValue(
                            ApiResult.Error<T>(
                                    null,
                                    ApiError(
                                            PakistanApplication.AppContextHolder.getCurrentActivityString(),
                                            -1004,
                                            "response failed"
                                    )
                            )
                    )
                }
            })
        }
    }
}
