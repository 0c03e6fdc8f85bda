/*
 * Checks and requests runtime permissions for one activity. For a FragmentActivity whose state
 * isn't saved, request adds a PermissionRequestFragment synchronously; the fragment launches the
 * system request in onCreate, calls onDone with the answer and then removes itself. In every other
 * case the request goes through ActivityCompat with request code 0.
 */
package unnamed

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Permission state and requests of one activity. */
open class ActivityPermissionChecker(val activity: Activity) {
    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    /** False after a refusal with "don't ask again": only the settings can grant it then. */
    fun shouldShowRequestPermissionRationale(permission: String): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)

    /**
     * Asks for [permissions] and calls [onDone] when the user has answered. A FragmentActivity
     * hears the answer through a headless fragment; another activity gets it in its own
     * onRequestPermissionsResult, and [onDone] is not called.
     */
    fun request(permissions: Array<String>, onDone: () -> Unit) {
        val host = activity as? FragmentActivity
        // Adding a fragment after the state is saved would throw, so that case also takes the
        // plain ActivityCompat path.
        if (host == null || host.supportFragmentManager.isStateSaved) {
            ActivityCompat.requestPermissions(activity, permissions, 0)
            return
        }
        val fragment = PermissionRequestFragment()
        fragment.arguments = Bundle().apply { putStringArray("permissions", permissions) }
        // This is set before the add because commitNow runs the fragment's onCreate, which checks
        // onDone.
        fragment.onDone = onDone
        host.supportFragmentManager.beginTransaction().add(fragment, "permission_request").commitNow()
    }
}

/** Asks once for the permissions in its arguments, reports, and removes itself. */
class PermissionRequestFragment : Fragment() {
    var onDone: (() -> Unit)? = null

    /**
     * The launcher is registered during construction, before the fragment is created, as the
     * result API requires.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        onDone?.invoke()
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val permissions = arguments?.getStringArray("permissions")
        // A fragment restored after recreation has no onDone, because the lambda isn't saved, so
        // it removes itself instead of asking again.
        if (savedInstanceState == null && permissions != null && onDone != null) {
            launcher.launch(permissions)
        } else {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}
