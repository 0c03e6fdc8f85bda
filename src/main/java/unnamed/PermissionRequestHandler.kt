/*
 * Handles the result of a permission request. It always reports success to the optional callback
 * first. Then, if the activity is still alive and not all requested permissions are held, it
 * checks the returned permissions. If any of them fails, it shows a non-cancellable dialog listing
 * their labels.
 */
package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.text.TextUtils
import android.widget.TextView

class PermissionRequestHandler(
    val activity: Activity,
    callback: PermissionRequester.PermissionCallback?,
    val permissions: Array<String>
) : PermissionCallback<List<String>> {

    val callback: PermissionRequester.PermissionCallback? = callback

    override fun onResult(result: List<String>) {
        // onGranted runs on every result, before any permission is checked.
        callback?.onGranted()
        // The checks below run only when some requested permission is still missing and the
        // activity can still host a dialog.
        if (!PermissionUtils.hasAllPermissions(activity, *permissions)
            && !activity.isDestroyed
            && !activity.isFinishing
        ) {
            // Prompt only when some returned permission fails the check
            val checker = PermissionStatusChecker(activity)
            var hasDenied = false
            for (permission in result) {
                if (!checker.check(permission)) {
                    hasDenied = true
                    break
                }
            }
            if (hasDenied) {
                if (activity.isDestroyed || activity.isFinishing) {
                    return
                }
                // Labels are built for every permission in result, not only the failing ones. They
                // are joined one per line into the formatted message.
                val labels = PermissionLabelMapper.getPermissionLabels(
                    activity,
                    result
                )
                val message = activity.getString(R.string.pVfQGEBiJz)
                    .format(
                        TextUtils.join("\n", labels)
                    )


                val dialog = AlertDialog.Builder(activity)
                    .setCancelable(false)
                    .setMessage(message)
                    .setPositiveButton(
                        activity.getString(R.string.VqXjwtAz9x),
                        DialogPositiveListener(activity, 1)
                    )
                    .setNegativeButton(
                        activity.getString(R.string.Fdv8WsBRNf),
                        DialogNegativeListener(3)
                    )


                    .create()


                dialog.show()


                // Buttons are looked up after show(), once the dialog has built its views. The
                // null-safe calls skip a missing button.
                val l: TextView? = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                l?.setAllCaps(false)

                val r: TextView? = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                r?.setAllCaps(false)
            }
        }


    }
}
