package team.opay.core.common.base

import android.content.DialogInterface

/**
 * A button of [AlertDialogFragment] ([type] 0 the negative one, 1 the positive one): the dialog
 * holds no result to report, so either button closes it.
 */
class DialogClickListener(private val fragment: AlertDialogFragment, val type: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.dismissAllowingStateLoss()
    }
}
