/*
 * Static helpers, reachable from Java as plain static calls through @JvmStatic, that ask the
 * platform whether runtime permissions are granted and whether a refused one can still be
 * requested.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** Runtime permission checks. */
object PermissionUtils {
    /**
     * Any checkSelfPermission result other than PERMISSION_GRANTED counts as not granted.
     */
    @JvmStatic
    fun isGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean = isGranted(context, permission)

    /** Whether every one of the permissions is granted. */
    @JvmStatic
    fun hasPermissions(context: Context, vararg permissions: String): Boolean = permissions.all { isGranted(context, it) }

    /**
     * Like hasPermissions, gives true for an empty argument list, because all over no elements is
     * true.
     */
    @JvmStatic
    fun hasAllPermissions(context: Context, vararg permissions: String): Boolean = hasPermissions(context, *permissions)

    /** Whether a denied permission may no longer be asked for (the user chose "don't ask again"). */
    @JvmStatic
    fun isPermissionsNeverAskAgain(activity: Activity, vararg permissions: String): Boolean =
        permissions.any { !isGranted(activity, it) && !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
}
