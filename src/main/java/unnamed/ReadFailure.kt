/*
 * Result subtype holding the Throwable raised by a failed read.
 */
package unnamed

class ReadFailure<T : Any>(val readException: Throwable) : Result<T>()
