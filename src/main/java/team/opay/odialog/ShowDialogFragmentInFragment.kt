/*
 * Does the same queue step as the activity version but adds dialogs through the fragment's child
 * fragment manager. It clears the current dialog, polls the next one under a lock on
 * DialogManager.INSTANCE, and shows it. The dialog's dismiss callback is set to a new instance, so
 * dismissing it shows the following queued dialog.
 */
package team.opay.odialog

import androidx.fragment.app.Fragment

import team.opay.olog.OLogger

import unnamed.DialogManager

class ShowDialogFragmentInFragment(
    val fragment: Fragment,
    val dialogFragment: BaseDialogFragment?
) : () -> Unit {

    override fun invoke() {
        DialogManager.currentDialog = null
        synchronized(DialogManager.INSTANCE) {
            OLogger.debug(DialogManager.INSTANCE.toString(), "showDialogFragment null")
            if (DialogManager.currentDialog == null) {
                DialogManager.currentDialog = DialogManager.poll()
                DialogManager.currentDialog?.let { dialog ->
                    if (dialog.isAdded) {
                        // An instance that is still attached is removed first so the add below can
                        // attach it again.
                        fragment.childFragmentManager.beginTransaction().remove(dialog).commitAllowingStateLoss()
                    }
                    fragment.childFragmentManager.beginTransaction().add(dialog, dialog.javaClass.simpleName).commitAllowingStateLoss()
                    OLogger.debug(DialogManager.INSTANCE.toString(), "beginTransaction null")
                    dialog.dialogFragmentOnDismiss = ShowDialogFragmentInFragment(fragment,null)
                }
            }
        }
    }
}
