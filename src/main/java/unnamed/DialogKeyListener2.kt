/*
 * Decides whether a dialog key event is consumed by the fragment that owns the dialog. For type 0
 * the event goes to BaseDialogFragment.onDialogKey and its answer is returned. For any other type
 * only a released back key can be consumed, and only when the sheet supports back, in which case
 * its onBackPressed runs.
 */
package unnamed

import android.content.DialogInterface
import android.view.KeyEvent
import androidx.fragment.app.DialogFragment
import team.opay.core.common.base.BaseDialogFragment
import team.opay.core.common.base.BaseSheetFragment

// type 0 handles keys for a BaseDialogFragment, any other type for a BaseSheetFragment
class DialogKeyListener2(val fragment: DialogFragment, val type: Int) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        return when (type) {
            0 -> BaseDialogFragment.onDialogKey(fragment as BaseDialogFragment, dialog, keyCode, event)
            else -> {
                // This cast throws ClassCastException if a non-zero type is paired with a fragment
                // that is not a BaseSheetFragment.
                val sheet = fragment as BaseSheetFragment
                val supportBack: Boolean
                // Only ACTION_UP is handled, so one back press calls onBackPressed once; the
                // matching ACTION_DOWN falls to the else branch and returns false.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    supportBack = sheet.getSupportBack()
                    if (supportBack) {
                        sheet.onBackPressed()
                    }
                } else {
                    supportBack = false
                }
                supportBack
            }
        }
    }
}
