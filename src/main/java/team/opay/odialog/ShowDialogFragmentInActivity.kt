package team.opay.odialog

import team.opay.olog.OLogger

import unnamed.BaseActivity3
import unnamed.DialogQueueUtils

/**
 * Works like the fragment version but uses the activity's support fragment manager, so queued
 * dialogs show one after another, each after the last is dismissed.
 */
class ShowDialogFragmentInActivity(
    val activity: BaseActivity3,
    val dialogFragment: BaseDialogFragment?
) : () -> Unit {

    override fun invoke() {
        // Reset before locking; the current dialog has been dismissed by the time this runs.
        DialogQueueUtils.currentDialog = null
        synchronized(DialogQueueUtils) {
            OLogger.debug(DialogQueueUtils.toString(), "showDialogFragment null")
            if (DialogQueueUtils.currentDialog == null) {
                DialogQueueUtils.currentDialog = DialogQueueUtils.poll()
                DialogQueueUtils.currentDialog?.let { dialog ->
                    if (dialog.isAdded) {
                        activity.supportFragmentManager.beginTransaction().remove(dialog)
                            .commitAllowingStateLoss()
                    }
                    activity.supportFragmentManager.beginTransaction()
                        .add(dialog, dialog.javaClass.simpleName).commitAllowingStateLoss()
                    OLogger.debug(DialogQueueUtils.toString(), "beginTransaction null")
                    // show the next queued dialog once this one is dismissed
                    dialog.dialogFragmentOnDismiss = ShowDialogFragmentInActivity(activity, null)
                }
            }
        }
    }
}
