/*
 * Drives the contact-picking flow for an activity or a fragment. requestContactPick launches the
 * system phone picker with request code 138 when contacts permission is held, and otherwise
 * requests READ_CONTACTS with code 139. The host must forward its permission result to the
 * matching handle method, which opens the picker on grant or offers app settings when the
 * permission can no longer be requested. The host must also forward its activity result to
 * onActivityResult, which passes the chosen URI to ContactsHandler. A null contactsHandler is
 * treated as lacking permission, and picked results are then dropped.
 */
package team.opay.pay.pakistan.util.phone

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.pakistan.kotlin.openAppSettings
import unnamed.ActivityPermissionChecker
import unnamed.ArrayUtils
import unnamed.DialogClickListener
import unnamed.FragmentPermissionChecker
import unnamed.ResourceIds4

class ContactsNewHelper(
    private var contactsHandler: ContactsHandler?
) {


    companion object {

        /**
         * Open the phone contact book
         */
        fun pickContactFromFragment(fragment: Fragment){
            // Picks from the phone-number content type, so the returned URI points at a phone data
            // row that ContactMatcher reads with its projection.
            val intent = Intent("android.intent.action.PICK")
            intent.type = "vnd.android.cursor.dir/phone_v2"
            // A fragment that is not attached to a context opens nothing.
            val context = fragment.context
            if (context != null) {
                val packageManager = context.packageManager
                // Launching only when some app resolves the intent avoids
                // ActivityNotFoundException; when none does, nothing happens and no result
                // arrives.
                if (packageManager != null && intent.resolveActivity(packageManager) != null){
                    fragment.startActivityForResult(intent , 138)
                }
            }
        }

        /**
         * Open the phone contact book
         */
        fun pickContactFromActivity(activity: Activity?){
            val intent = Intent("android.intent.action.PICK")
            intent.type = "vnd.android.cursor.dir/phone_v2"
            if (activity != null) {
                val packageManager = activity.packageManager
                if (packageManager != null && intent.resolveActivity(packageManager) != null){
                    activity.startActivityForResult(intent , 138)
                }
            }
        }

        /**
         * show has forced disable permission when use Contact permission
         */
        fun showGoToSettingsDialog(context: Context?) {
            // Builds a dialog that cannot be cancelled, whose buttons pass the callback to
            // DialogClickListener with 0 or 1. App settings open only when the callback receives
            // true. The title is set only when its resource is non-null.
            if (context != null){
                val title = ResourceIds4.settingsDialogTitle
                val message = ResourceIds4.settingsDialogMessage
                val callback: (Boolean) -> Unit = { isGoToSettings ->
                    if (isGoToSettings) {
                        context.openAppSettings()
                    }
                }
                val builder = AlertDialog.Builder(context)
                builder.setCancelable(false)
                if (title != null) {
                    builder.setTitle(title)
                }
                builder.setMessage(message)
                builder.setNegativeButton(ResourceIds4.settingsDialogNegativeText, DialogClickListener(context, callback, 0))
                builder.setPositiveButton(ResourceIds4.settingsDialogPositiveText, DialogClickListener(context, callback, 1))
                builder.create().show()
            }
        }
    }


    /**
     * Acts only on request code 139. If permission is now held, the picker opens. Otherwise,
     * unless the activity is finishing or destroyed, each requested permission is checked, and the
     * settings dialog is shown when any of them returns false from
     * shouldShowRequestPermissionRationale, which after a denial means the system will not prompt
     * again.
     */
    fun handleFragmentPermissionResult(requestCode: Int, fragment: Fragment, permissions: Array<out String>) {
        when (requestCode) {
            139 -> {
                if (contactsHandler == null || !contactsHandler!!.hasContactsPermission()) {
                    val activity = fragment.activity
                    // A fragment with no activity passes this check. The dialog then depends on
                    // fragment.context, and a null context shows nothing.
                    if (activity != null && (activity.isDestroyed || activity.isFinishing)) {
                        return
                    }
                    var contactsIsForced = false
                    val permissionList = ArrayUtils.toList(permissions)
                    val permissionChecker = FragmentPermissionChecker(fragment)
                    for (permission in permissionList) {
                        if (!permissionChecker.shouldShowRequestPermissionRationale(permission)) {
                            contactsIsForced = true
                            break
                        }
                    }
                    if (contactsIsForced) {
                        showGoToSettingsDialog(fragment.context)
                    }
                    return
                } else {
                    pickContactFromFragment(fragment)
                }
            }
        }
    }


    /**
     * Follows the same flow as the fragment version with the branches reversed. A null activity
     * ends without opening the picker or a dialog.
     */
    fun handleActivityPermissionResult(
        activity: Activity?,
        permissions: Array<out String>,
        requestCode: Int
    ) {
        when (requestCode) {
            139 -> {
                if (contactsHandler != null && contactsHandler!!.hasContactsPermission()) {
                    pickContactFromActivity(activity)
                } else {
                    if (activity != null && (activity?.isDestroyed!! || activity?.isFinishing!!)) {
                        return
                    }
                    if (activity != null) {
                        var contactsIsForced = false
                        val permissionList = ArrayUtils.toList(permissions)
                        val permissionChecker = ActivityPermissionChecker(activity)
                        for (permission in permissionList) {
                            if (!permissionChecker.shouldShowRequestPermissionRationale(permission)) {
                                contactsIsForced = true
                                break
                            }
                        }
                        if (contactsIsForced) {
                            showGoToSettingsDialog(activity)
                        }
                        return
                    }
                }
            }
        }
    }

    fun requestContactPick(activity: Activity?) {
        if (contactsHandler != null && contactsHandler!!.hasContactsPermission()){
            pickContactFromActivity(activity)
        }else{
            // With no activity the call does nothing: it neither picks nor requests.
            activity?.let {
                ActivityCompat.requestPermissions(it, arrayOf(Manifest.permission.READ_CONTACTS), 139)
            }
        }
    }

    fun requestContactPick(fragment: Fragment) {
        if (contactsHandler != null && contactsHandler!!.hasContactsPermission()){
            pickContactFromFragment(fragment)
        }else{
            // The result arrives in the fragment's onRequestPermissionsResult and must be
            // forwarded to handleFragmentPermissionResult for the flow to continue.
            fragment.requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), 139)
        }
    }




    fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ){
        when {
            // Only a successful pick result is handled; cancelled results and other request codes
            // are ignored.
            requestCode == 138 && resultCode == Activity.RESULT_OK -> {
                val contactUri: Uri? = data?.data
                if (data != null && contactUri != null) {
                    contactsHandler?.selectContact(contactUri)
                } else {
                    // An OK result without a URI throws IllegalStateException in debug builds and
                    // is ignored otherwise.
                    if (ConfigStorage.getInstance().isDebug) {
                        error("Intent should always be set when result is OK")
                    }
                }
            }
        }

    }


}
