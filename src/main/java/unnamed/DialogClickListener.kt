/*
 * Dialog button listener where type 0 reports false to the callback, any other type reports true,
 * and the dialog is dismissed in both cases.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.DialogInterface

/**
 * @param type 0 取消 1 确认
 */
class DialogClickListener(private val context: Context, private val callback: (isOk: Boolean) -> Unit, private val type: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (type) {
            0 -> {
                // A finishing or destroyed Activity skips the callback but the dialog still
                // dismisses, while non-Activity contexts always get the callback.
                if (context is Activity) {
                    if (!context.isFinishing && !context.isDestroyed) callback.invoke(false)
                } else {
                    callback.invoke(false)
                }
                dialog.dismiss()
            }

            else -> {
                if (context is Activity) {
                    if (!context.isFinishing && !context.isDestroyed) callback.invoke(true)
                } else {
                    callback.invoke(true)
                }
                dialog.dismiss()
            }
        }
    }
}
