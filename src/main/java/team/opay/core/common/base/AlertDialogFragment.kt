/*
 * Shows a non-cancelable alert built from a serializable DialogInfo in the arguments: onCreate
 * reads it, then onCreateDialog turns its title, message and button texts into an AlertDialog.
 */
package team.opay.core.common.base

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

class AlertDialogFragment : DialogFragment() {

  private val activityDelegate = lazy { requireActivity() }
  private val appContext by lazy {
    activityDelegate.value.applicationContext
  }

  var dialogInfo: DialogInfo? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // A missing bundle or a value of another type leaves dialogInfo null, and onCreateDialog then
    // passes nulls to the builder instead of failing.
    dialogInfo = (arguments?.getSerializable("key_data") as? DialogInfo)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val builder = AlertDialog.Builder(activityDelegate.value)
    dialogInfo?.run {
      title?.let { builder.setTitle(it) }
    }
    builder.setMessage(dialogInfo?.message)
      .setNegativeButton(dialogInfo?.negative, DialogClickListener(this, 0))
      .setPositiveButton(dialogInfo?.positive, DialogClickListener(this, 1))

    val create = builder.create()
    // Neither the back key nor a tap outside cancels this dialog.
    isCancelable = false
    create.setCanceledOnTouchOutside(false)
    return create
  }

  companion object {
    const val DEFAULT_CODE = 0
  }

}
