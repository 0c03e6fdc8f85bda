/*
 * Offers two ways to ask for runtime permissions. requestPermissions builds a
 * PermissionRequestBuilder over an ActivityPermissionChecker and sends both outcomes to one
 * callback through adapters tagged 0 for granted and 1 for denied. request calls ActivityCompat
 * directly and leaves the result to the activity.
 */
package unnamed

import android.app.Activity
import androidx.core.app.ActivityCompat

object PermissionRequester {

    fun requestPermissions(activity: Activity, callback: PermissionCallback?, permission: Array<String>) {
        ActivityPermissionChecker(activity).let {
            val request = PermissionRequestBuilder(it).withPermissions(permission)
            request.grantedAction = PermissionCallbackAdapter(callback, 0)
            request.deniedAction = PermissionCallbackAdapter(callback, 1)
            request.start()
        }
    }

    /** Asks the platform for the permissions; the answer arrives in the activity's onRequestPermissionsResult. */
    fun request(activity: Activity, permissions: Array<String>, requestCode: Int) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
    }

    interface PermissionCallback {
        fun onGranted()
        fun onDenied()
    }
}
