/*
 * Routes key events from a dialog to its fragment's back handling, picking the handler by the type
 * code given at construction. Type 0 delegates to PakistanBaseDialogFragment and type 1 to
 * PakistanBaseSheetFragment. Any other value treats the fragment as a
 * BaseSupportBackSheetFragment. The fragment is cast on every key event, so it must match the type
 * code or a ClassCastException is thrown.
 */
package unnamed

import android.content.DialogInterface
import android.view.KeyEvent
import androidx.fragment.app.DialogFragment
import team.opay.pay.pakistan.base.PakistanBaseDialogFragment
import team.opay.pay.pakistan.base.PakistanBaseSheetFragment
import team.opay.pay.pakistan.module.payment.BaseSupportBackSheetFragment

class DialogKeyListener constructor(
    private val fragment: DialogFragment,
    private val type: Int
) : DialogInterface.OnKeyListener{
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        when(type){
            0 -> return PakistanBaseDialogFragment.handleDialogKey(
                fragment = fragment as PakistanBaseDialogFragment<*>,
                dialogInterface = dialog,
                keyCode = keyCode,
                keyEvent = event
            )
            1 ->  return PakistanBaseSheetFragment.handleDialogKey(
                sheetFragment = fragment as PakistanBaseSheetFragment<*>,
                dialogInterface = dialog,
                keyCode = keyCode,
                keyEvent = event
            )
            else -> {
               val sheet = fragment as BaseSupportBackSheetFragment<*>
               // Consume the back key once it is released, when the sheet supports back
               if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && sheet.getSupportBack()) {
                   sheet.onBackPressed()
                   return true
               }
               // Returning false leaves the key to the dialog's default handling, as with the
               // key-down half of a back press or any back press when support back is off.
               return false
            }
        }
    }
}
