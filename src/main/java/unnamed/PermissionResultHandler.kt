/*
 * Handles the outcome of a permission request that was not fully granted. It always tells the
 * callback about the denial and the never-ask-again list. Then, only while some requested
 * permission is still missing and some listed permission is not granted, it shows a settings
 * dialog on a live activity. That dialog's buttons hand the callback to either a settings listener
 * or a cancel listener.
 */
package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.text.TextUtils

/**
 * Reports denied permissions to the callback and, while they are still missing,
 * shows a dialog that leads to the settings.
 */
class PermissionResultHandler<T>(
    val requestCode: Int, val activity: Activity, val callback: PermissionHelper.PermissionCallback?,
    val permissions: Array<String>,
) : PermissionAction {
    /**
     * The result is cast unchecked to List<String>, so any other type throws a ClassCastException
     * before the callback is reached.
     */
    override fun onResult(result: Any) {
        val neverRequestPermissions = result as List<String>
        // Both callback notifications happen before any check, so they fire even when no dialog
        // follows.
        callback?.onDenied(requestCode)
        callback?.onNeverAskAgain(neverRequestPermissions as java.util.List<String>)
        // The dialog path runs only if at least one of the requested permissions is still not
        // granted.
        if (!PermissionHelper.hasPermissions(activity, *permissions)) {
            val obj = ActivityPermissionChecker(activity)
            var hasNeverAskAgain = false
            // A single ungranted entry in the list is enough to show the dialog, so the loop stops
            // at the first one.
            for (neverRequestPermission in neverRequestPermissions) {
                val permission = obj.isGranted(neverRequestPermission)
                if (!permission) {
                    hasNeverAskAgain = true
                    break
                }
            }
            if (hasNeverAskAgain) {
                // No dialog is built for an activity that is finishing or destroyed. The method
                // just returns, after the callbacks have already fired.
                if (activity.isFinishing || activity.isDestroyed) {
                    return
                }
                activity?.let {
                    if (it.isFinishing) {
                        return
                    }
                    // The permission names are mapped to readable labels and joined one per line
                    // into the localized message template.
                    val names = PermissionLabelMapper.getPermissionLabels(
                        it,
                        neverRequestPermissions
                    )
                    val message = String.format(
                        it.getString(PermissionStringResources.permission_the_following_permissions_are_deny),
                        TextUtils.join("\n", names)
                    )
                    // The dialog cannot be cancelled, so the user has to pick settings or cancel,
                    // and each button's listener reports back through the same callback.
                    AlertDialog.Builder(it)
                        .setCancelable(false)
                        .setTitle(it.getString(PermissionStringResources.permission_tips))
                        .setMessage(message)
                        .setPositiveButton(
                            it
                                .getString(PermissionStringResources.permission_setting),
                            PermissionSettingClickListener(
                                callback,
                                it
                            )
                        )
                        .setNegativeButton(
                            it
                                .getString(PermissionStringResources.permission_cancel),
                            PermissionCancelClickListener(callback)
                        )
                        .show()
                }

            }
        }
    }
}
