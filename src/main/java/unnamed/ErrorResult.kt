/*
 * Failed Result carrying the throwable that ended the operation.
 */
package unnamed

class ErrorResult<T>(@JvmField val finalException: Throwable) : Result<T>()
