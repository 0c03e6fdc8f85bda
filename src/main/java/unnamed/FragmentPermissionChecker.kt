/*
 * Wraps a fragment so that its rationale check can be passed around as an object.
 */
package unnamed

import androidx.fragment.app.Fragment

/** Permission state of a fragment's request. */
class FragmentPermissionChecker(private val fragment: Fragment) {
    fun shouldShowRequestPermissionRationale(permission: String): Boolean =
        fragment.shouldShowRequestPermissionRationale(permission)
}
