/*
 * Contract for checking that several runtime permissions are all granted.
 */
package unnamed

/** Tells whether every one of [permissions] is granted to the app. */
interface PermissionChecker {
    fun checkPermissions(context: android.content.Context, vararg permissions: String): Boolean
}
