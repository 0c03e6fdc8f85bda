/*
 * Permission checks on ContextCompat and ActivityCompat: checker.hasPermission judges a group as a
 * whole, and shouldGuideToSettings only forwards to isPermanentlyDenied.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** Runtime-permission checks for the camera and storage screens. */
object PermissionUtils2 {
    /** Tells whether a group of permissions is granted, all of them together. */
    @Suppress("ClassName")
    object checker {
        /**
         * True only when every member is granted; an empty group gives true.
         */
        fun hasPermission(context: Context, group: Array<out String>): Boolean =
            group.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
    }

    /**
     * True when one of permissions is refused and Android will not ask again (no rationale is
     * shown any more), so only the app settings can grant it.
     */
    @JvmStatic
    fun isPermanentlyDenied(activity: Activity, vararg permissions: String): Boolean =
        permissions.any {
            // A permission counts only when it is refused and the platform reports no rationale to
            // show; one such permission makes the whole result true, none gives false.
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED &&
                !ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
        }

    /** The user has to be sent to the app settings to grant permissions. */
    @JvmStatic
    fun shouldGuideToSettings(activity: Activity, vararg permissions: String): Boolean =
        isPermanentlyDenied(activity, *permissions)
}
