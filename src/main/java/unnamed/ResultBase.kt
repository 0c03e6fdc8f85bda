/*
 * Receivers tell the cases apart by type checks. An EmptyResult2 carries no value at all.
 */
package unnamed

/** What a log-service RetrofitLiveData posts for one call: data, no data, or data with errors (ResultWithErrors). */
abstract class ResultBase<T>

class SuccessResult2<T>(@JvmField val data: T) : ResultBase<T>()

class EmptyResult2<T> : ResultBase<T>()
