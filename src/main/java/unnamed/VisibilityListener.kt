/*
 * One method; its Boolean gives the new state, true for shown.
 */
package unnamed

/** Told when a page fragment becomes visible to the user or stops being visible. */
interface VisibilityListener {
    fun onCheckChildVisibility(visible: Boolean)
}
