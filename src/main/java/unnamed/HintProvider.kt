/*
 * Fields inside a container ask it for their hint, and null is allowed.
 */
package unnamed

/** A container that gives the hint text for the input fields inside it. */
interface HintProvider {
    fun getHintText(): CharSequence?
}
