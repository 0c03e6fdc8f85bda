/*
 * Turns one load from loadFromDb into a LiveData of ResourceState. The first asLiveData call
 * starts the load, the state moves from LOADING to SUCCESS or ERROR, and processResponse maps the
 * raw response type to the result type.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import team.opay.olog.net.Status

abstract class NetworkBoundResource<ResultType : Any, RequestType : Any>(
    appExecutors: AppExecutors) {
    /**
     * The single output that asLiveData hands to every caller.
     */
    val result = MediatorLiveData<ResourceState<ResultType>>()

    /**
     * LOADING is published before the database source is attached, so observers see it first.
     * Started on the first asLiveData(), once the subclass's own fields are set.
     */
    private val started by lazy {
        // LiveData.setValue must run on the main thread, so the first asLiveData call has to come
        // from it.
        result.setValue(ResourceState(Status.LOADING, null, emptyList()))
        val dbSource = loadFromDb()
        result.addSource(dbSource, Observer { response: ResultBase<RequestType>? ->
            result.removeSource(dbSource)
            // The source is removed on its first emission, so only one response is turned into a
            // state; a null response or another ResultBase type matches no branch and leaves the
            // state at LOADING.
            when (response) {
                is SuccessResult2 -> result.setValue(
                    ResourceState(Status.SUCCESS, processResponse(response.data), emptyList())
                )
                is EmptyResult2 -> result.setValue(ResourceState(Status.SUCCESS, null, emptyList()))
                is ResultWithErrors -> result.setValue(
                    ResourceState(Status.ERROR, null, response.errors.map { ResourceError(it.errorType, it.message) })
                )
            }
        })
    }

    /**
     * Reading started runs the lazy block only on the first call, and later calls return the same
     * result without loading again.
     */
    fun asLiveData(): LiveData<ResourceState<ResultType>> = result.also { started }

    abstract fun processResponse(response: RequestType): ResultType

    abstract fun loadFromDb(): RetrofitLiveData<*, RequestType>
}
