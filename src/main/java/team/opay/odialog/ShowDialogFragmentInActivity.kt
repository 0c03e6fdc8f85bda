/*
 * Shows the next queued dialog in an activity. It clears DialogManager.currentDialog, then,
 * holding a lock on DialogManager.INSTANCE, polls the next dialog and adds it through the
 * activity's fragment manager. It then sets that dialog's dismiss callback to a fresh instance, so
 * each dismissal shows the next one until the queue is empty.
 */
package team.opay.odialog

import team.opay.olog.OLogger

import unnamed.BaseActivity3
import unnamed.DialogManager

class ShowDialogFragmentInActivity(
    val activity: BaseActivity3,
    val dialogFragment: BaseDialogFragment?
) : () -> Unit {

    override fun invoke() {
        // Clearing first means the check below passes unless another caller sets a dialog in
        // between.
        DialogManager.currentDialog = null
        synchronized(DialogManager.INSTANCE) {
            OLogger.debug(DialogManager.INSTANCE.toString(), "showDialogFragment null")
            if (DialogManager.currentDialog == null) {
                DialogManager.currentDialog = DialogManager.poll()
                DialogManager.currentDialog?.let { dialog ->
                    if (dialog.isAdded) {
                        // An instance that is still attached is removed first so it can be added
                        // again.
                        activity.supportFragmentManager.beginTransaction().remove(dialog)
                            .commitAllowingStateLoss()
                    }
                    activity.supportFragmentManager.beginTransaction()
                        .add(dialog, dialog.javaClass.simpleName).commitAllowingStateLoss()
                    OLogger.debug(DialogManager.INSTANCE.toString(), "beginTransaction null")
                    // show the next queued dialog once this one is dismissed
                    dialog.dialogFragmentOnDismiss = ShowDialogFragmentInActivity(activity, null)
                }
            }
        }
    }
}
