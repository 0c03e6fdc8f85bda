/*
 * The callback has no arguments, so it reports only that a change happened, not in which
 * direction.
 */
package unnamed

/** An activity told when the web page's error view shows or hides. */
interface ErrorViewListener {
    fun onErrorViewChanged()
}
