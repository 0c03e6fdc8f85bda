/*
 * Adapts a Retrofit callback to LiveData, so every outcome that produces a ResultData is posted
 * with status ERROR, EMPTY or SUCCESS. Failures and non-2xx responses build a new ResultData with
 * a short message. Successful responses reuse the parsed body after rewriting its status.
 * Subclasses can override onSuccess, which runs only for non-empty list data.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonParseException

import java.net.ConnectException

import javax.net.ssl.SSLHandshakeException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

import team.opay.pay.message.net.Status

open class LiveDataCallback<T>(@JvmField val liveDataUpdate: MutableLiveData<ResultData<T>>) : Callback<ResultData<T>> {

    /**
     * An HttpException keeps its code, for example "HttpException 500"; other exceptions become a
     * fixed label.
     */
    final override fun onFailure(call: Call<ResultData<T>>, t: Throwable) {
        liveDataUpdate.postValue(
            ResultData(
                Status.ERROR,
                null,
                if (t is HttpException) "HttpException ${t.code()}" else when (t) {
                    is JsonParseException -> "JsonParseException"
                    is ConnectException -> "ConnectException"
                    is SSLHandshakeException -> "SSLHandshakeException"
                    else -> "UnknownException"
                },
                null
            )
        )
    }


    final override fun onResponse(
        call: Call<ResultData<T>>, response: Response<ResultData<T>>
    ) {
        if (response.isSuccessful) {
            response.body()?.apply {
                // Status follows the body's code, not the HTTP status. Code 200 with a non-empty
                // list or non-list data is SUCCESS; code 200 with null data or an empty list is
                // EMPTY; anything else is ERROR.
                status = when (code) {
                    200 -> {
                        if (data != null) {
                            if (data is List<*>) {
                                if ((data as List<*>).isEmpty()) {
                                    Status.EMPTY
                                } else {
                                    // status is set before the success hook runs
                                    status = Status.SUCCESS
                                    onSuccess(data as T)
                                    Status.SUCCESS
                                }
                            } else Status.SUCCESS
                        } else Status.EMPTY
                    }
                    404 -> Status.EMPTY
                    else -> Status.ERROR
                }
                // A successful response with a null body posts nothing, so observers get no
                // update.
                liveDataUpdate.postValue(this)
            }

        } else {
            // The message joins the HTTP reason and code with no separator, for example "Not
            // Found404".
            liveDataUpdate.postValue(
                ResultData(
                    Status.ERROR,
                    null,
                    "${response.message()}${response.code()}",
                    null
                )
            )
        }
    }

    open fun onSuccess(t: T) {

    }
}
