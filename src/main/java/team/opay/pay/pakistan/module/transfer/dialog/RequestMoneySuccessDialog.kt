/*
 * Result dialog that shows a success or failure icon, a title and a description taken from its
 * arguments. It is pinned to the bottom of the screen at full width, and the OK tap is handed to
 * onConfirm.
 */
package team.opay.pay.pakistan.module.transfer.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import team.opay.core.common.android.getScreenWidth
import team.opay.pay.pakistan.base.PakistanBaseDialogFragment
import team.opay.pay.pakistan.databinding.PakistanDialogRequestMoneyBinding
import unnamed.DrawableIds

class RequestMoneySuccessDialog : PakistanBaseDialogFragment<PakistanDialogRequestMoneyBinding>() {
    /**
     * Not cancelable by default; the base class reads both flags.
     */
    override var supportCancelable: Boolean = false
    override var supportBack: Boolean = true
    var onConfirm: (() -> Unit)? = null

    companion object {
        private const val DEFAULT_FLAG = 0
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each null check silently skips the layout change. The edited attributes must be assigned
        // back to the window for the gravity and size to take effect.
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                val lp = window.attributes
                if (lp != null) {
                    lp.gravity = Gravity.BOTTOM
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                    window.attributes = lp
                }
            }
        }
        // OK does not dismiss the dialog itself; closing it is up to onConfirm.
        binding.btOK.setOnClickListener {
            onConfirm?.invoke()
        }

        // Missing arguments fall back to failure with an empty title and description; for example,
        // with no key_isSuccess the fail icon is shown.
        val isSuccess = arguments?.getBoolean("key_isSuccess", false) ?: false
        val title = arguments?.getString("key_title") ?:""
        val content = arguments?.getString("key_content") ?:""

        binding.tvTitle.setText(title)
        binding.tvDesc.setText(content)
        binding.ivState.setBackgroundResource(if (isSuccess) DrawableIds.pakistan_ic_plan_success else DrawableIds.pakistan_ic_plan_fail)
    }


    /**
     * Returns the full screen width of the host activity; requireActivity throws if the dialog is
     * not attached.
     */
    override fun getDialogWidth() : Int {
        val activity = requireActivity()
        return activity.getScreenWidth()
    }



    /**
     * Back presses do nothing here, whatever supportBack says.
     */
    override fun onBackPressed() {
        // back press is ignored
    }

}
