/*
 * Sealed, so a when over it can cover Success, Empty and Error without an else branch. Error may
 * still carry data alongside its ApiError.
 */
package unnamed

/**
 * Outcome of one network call as ResponseLiveData posts it: data, no data, or an error.
 */
sealed class ApiResult<T> {
    class Success<T>(val data: T) : ApiResult<T>()

    class Empty<T> : ApiResult<T>()

    class Error<T>(val data: T?, val error: ApiError) : ApiResult<T>()
}

typealias SuccessResult<T> = ApiResult.Success<T>

typealias EmptyResult<T> = ApiResult.Empty<T>
