/*
 * Implemented by screens; true shows the loading view and false hides it.
 */
package unnamed

/** A screen that shows a loading view while its view models work. */
interface LoadingHost {
    fun showLoading(show: Boolean)
}
