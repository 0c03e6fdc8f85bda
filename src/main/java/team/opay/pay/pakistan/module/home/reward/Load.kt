/*
 * Holds one load's state for the rewards page: Loading carries nothing, Success the data, Error a
 * possibly null throwable.
 */
package team.opay.pay.pakistan.module.home.reward

/**
 * The state of one load as the rewards page shows it: running, done with its data, or failed. Not
 * sealed: the page acts on success and failure only.
 */
abstract class Load<out T> {
    object Loading : Load<Nothing>()
    data class Success<out T>(val data: T) : Load<T>()
    data class Error(val throwable: Throwable?) : Load<Nothing>()
}
