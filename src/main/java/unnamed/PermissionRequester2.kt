package unnamed

import android.app.Activity
import androidx.core.app.ActivityCompat

/** Asks for permissions; the answer comes to the activity's onRequestPermissionsResult with [requestCode]. */
object PermissionRequester2 {
    @JvmStatic
    fun requestPermissions(activity: Activity, permissions: Array<String>, requestCode: Int) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
    }
}
