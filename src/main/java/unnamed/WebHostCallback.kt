/*
 * One-method callback; implementers must accept a null event value.
 */
package unnamed

/** A web page's host (fragment or its activity) told of the page's "host event" calls. */
interface WebHostCallback {
    fun onHostEvent(value: String?)
}
