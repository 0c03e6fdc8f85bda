package unnamed

/** The log module's names for one call's outcome: the app's ApiResult and its success and empty cases. */
typealias ResultBase<T> = ApiResult<T>

typealias SuccessResult2<T> = ApiResult.Success<T>

typealias EmptyResult2<T> = ApiResult.Empty<T>
