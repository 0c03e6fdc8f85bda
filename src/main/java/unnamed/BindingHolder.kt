/*
 * A mutable box; value is null until set and may be replaced.
 */
package unnamed

/** Holds a screen's view binding once it has been inflated. */
class BindingHolder<VB> {
    var value: VB? = null
}
