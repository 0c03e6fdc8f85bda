/*
 * Adds a callback to DialogFragment that runs only after dismissAllowingStateLoss returns; the
 * dialog queue sets it to show the next dialog.
 */
package team.opay.odialog

import androidx.fragment.app.DialogFragment

open class BaseDialogFragment : DialogFragment(){

    var dialogFragmentOnDismiss : () -> Unit = {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun dismissAllowingStateLoss() {
        try {
            super.dismissAllowingStateLoss()
            // Not run if the dismiss throws, and any exception is swallowed.
            dialogFragmentOnDismiss.invoke()
        } catch (e: Exception) {

        }
    }
}
