/*
 * BackPressedHandler is only another name for the same interface.
 */
package unnamed

/** A fragment that may take the back press; true when it handled it. */
interface BackPressHandler {
    fun onBackPressed(): Boolean
}

typealias BackPressedHandler = BackPressHandler
