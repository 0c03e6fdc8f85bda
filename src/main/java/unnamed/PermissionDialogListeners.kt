/*
 * Click handlers for the two buttons of the refused-permission dialog; each finishes by telling
 * the optional callback, when there is one, that the dialog is done.
 */
package unnamed

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** "Settings" of the refused-permission dialog: opens the app's settings page. */
class PermissionSettingClickListener(private val callback: PermissionHelper.PermissionCallback?, private val activity: Activity) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // A package: URI built from this app's own name makes the system open its details page,
        // where permissions can be switched on.
        activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)))
        callback?.onDismissed()
    }
}

/** "Cancel" of the refused-permission dialog. */
class PermissionCancelClickListener(private val callback: PermissionHelper.PermissionCallback?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        callback?.onDismissed()
    }
}
