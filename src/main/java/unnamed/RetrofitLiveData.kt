/*
 * Runs one Retrofit call when the LiveData first gets an active observer, and posts one
 * ResultBase. That result is an error, an empty result or a success. Registered errorHandlers
 * inspect responses that have a body, and an UNAUTHORIZED error among their results goes to
 * authorizationError.
 */
package unnamed

import androidx.lifecycle.LiveData
import java.util.concurrent.atomic.AtomicBoolean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.google.common.collect.ImmutableList as ErrorLists
import team.opay.olog.net.ErrorType

class RetrofitLiveData<R : Any, T>(
    val call: Call<R>,
    val converter: (body: R) -> T?
) : LiveData<ResultBase<T>>() {

    /**
     * Ensures the call is enqueued only once, because later onActive calls fail compareAndSet.
     */
    val started = AtomicBoolean(false)

    /**
     * Each handler gets the raw response and the converted result. Its errors are merged, and a
     * null return adds nothing.
     */
    val errorHandlers = mutableListOf<(Response<R>, result: T?) -> ResultWithErrors<T?>?>()

    /**
     * This must be assigned before a response arrives. An UNAUTHORIZED error found while it is
     * unset is not reported to it.
     */
    private lateinit var authorizationError: (ApiError2) -> Unit

    /**
     * 开启订阅
     */
    override fun onActive() {
        super.onActive()
        if (started.compareAndSet(false, true)) {
            call.enqueue(object : Callback<R> {
                // A network failure posts a null result with one error that carries the
                // throwable's message.
                override fun onFailure(call: Call<R>, throwable: Throwable) {
                    @Suppress("UNCHECKED_CAST")
                    postValue(
                        ResultWithErrors(
                            result = null,
                            errors = listOf(
                                ApiError2(
                                    throwable.message
                                )
                            )
                        ) as ResultBase<T>
                    )
                }

                override fun onResponse(call: Call<R>, response: Response<R>) {
                    //转换body--data
                    val result = response.body()?.let { converter.invoke(it) }
                    //错误
                    val errorResult = response.body()?.let {
                        val listOfErrorResult = errorHandlers.map {
                            it.invoke(response, result)
                        }
                        val listOfErrors: ArrayList<ApiError2> = arrayListOf()
                        listOfErrorResult.forEach {
                            it?.errors?.let { listOfErrors.addAll(it) }
                        }
                        // Only the first UNAUTHORIZED error is passed on, and only if
                        // authorizationError has been assigned.
                        listOfErrors.firstOrNull { it.errorType == ErrorType.UNAUTHORIZED }
                            ?.let {
                                if (this@RetrofitLiveData::authorizationError.isInitialized) {
                                    authorizationError(it)
                                }
                            }
                        if (listOfErrors.isNotEmpty()) {
                            ResultWithErrors(result, listOfErrors)
                        } else null
                    }
                    val postData = errorResult
                        ?: if (response.isSuccessful) {
                            // Errors from the handlers take priority. A success with no converted
                            // result, or any 204, posts EmptyResult2.
                            if (result == null || response.code() == 204) EmptyResult2()
                            else SuccessResult2(data = result)
                        } else {
                            // The error body text is used when it is non-empty, otherwise the HTTP
                            // status message, and the HTTP code is attached to the error.
                            val message = response.errorBody()
                                ?.string()?.takeIf { it.isNotEmpty() } ?: response.message()
                            ResultWithErrors(
                                result = result,
                                errors = listOf(
                                    ApiError2(
                                        message, response.code()
                                    )
                                )
                            )
                        }
                    @Suppress("UNCHECKED_CAST")
                    postValue(postData as ResultBase<T>)
                }
            })
        }
    }

}
