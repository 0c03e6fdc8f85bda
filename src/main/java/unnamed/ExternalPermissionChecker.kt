/*
 * Stops at the first permission that is denied; when no permissions are passed, all() returns
 * true.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** The platform's answer: each permission must be granted to the app. */
class ExternalPermissionChecker : PermissionChecker {
    override fun checkPermissions(context: Context, vararg permissions: String): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
}
