/*
 * Turns one network call into a single Resource for observers. createCall supplies the
 * ResponseLiveData, and start passes its first result into a RespLiveData. On success, convert
 * shapes the data; by default it delegates to processResponse, which by default just casts.
 */
package team.opay.pay.pakistan.arch

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import unnamed.ApiResult
import unnamed.EmptyResult
import unnamed.ErrorDetail
import unnamed.ErrorUtils
import unnamed.Resource
import unnamed.ResponseLiveData
import unnamed.SuccessResult

abstract class NetworkBoundAction<T, R> {
    // The call starts when the result is first asked for, after the subclass's constructor has set
    // the properties createCall reads.
    val liveData: RespLiveData<Resource<T>> by lazy { RespLiveData<Resource<T>>().also { start(it) } }

    private fun start(liveData: RespLiveData<Resource<T>>) {
        val apiResponse = createCall()
        if (apiResponse is ResponseLiveData<*>) {
            // Storing the call lets RespLiveData's onDestroy cancel it if no response has arrived
            // yet.
            liveData.call = apiResponse
        }
        // The source is removed on its first result, so each action posts at most one Resource,
        // and a result of none of the three kinds below posts nothing.
        liveData.addSource(apiResponse, Observer { result: ApiResult<R> ->
            liveData.removeSource(apiResponse)
            if (result is SuccessResult<R>) {
                liveData.value = Resource(
                    Status.SUCCESS,
                    this@NetworkBoundAction.convert(result.data),
                    emptyList()
                )
            } else if (result is EmptyResult<R>) {
                // An empty reply still counts as success, with null data and no errors.
                liveData.value = Resource(Status.SUCCESS, null, emptyList())
            } else if (result is ApiResult.Error<R>) {
                liveData.value = Resource(
                    Status.ERROR,
                    null,
                    result.error.run {
                        // The error's type, message, code and HTTP status are turned into the
                        // error list observers read.
                        ErrorUtils.toErrorList(ErrorDetail(type, message, code, statusCode))
                    }
                )
            }
        })
    }

    fun asLiveData(): LiveData<Resource<T>> = liveData as LiveData<Resource<T>>

    abstract fun createCall(): ResponseLiveData<R>

    /**
     * A subclass overrides either convert or processResponse; overriding convert means
     * processResponse is never called.
     */
    open fun convert(value: R): T = processResponse(value)

    /** Half the actions name their conversion processResponse; unless overridden the response is the result. */
    @Suppress("UNCHECKED_CAST")
    open fun processResponse(response: R): T = response as T
}
