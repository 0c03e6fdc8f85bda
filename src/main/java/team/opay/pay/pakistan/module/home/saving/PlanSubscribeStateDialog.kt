/*
 * Bottom sheet that reports the outcome of a plan subscription, with a success or failure icon, a
 * title and a description. newInstance packs these three values into the fragment arguments, and
 * onViewCreated reads them back and wires the buttons. The OK button runs okCallback and then
 * dismisses the sheet, while a tap on viewTop only dismisses it.
 */
package team.opay.pay.pakistan.module.home.saving

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.databinding.PakistanDialogPlanSubscribeStateBinding
import unnamed.AppUtils
import unnamed.ViewUtils

@AndroidEntryPoint
class PlanSubscribeStateDialog : Hilt_PlanSubscribeStateDialog() {
    /**
     * This callback is a plain field set by the caller after newInstance and is not stored in the
     * arguments.
     */
    var okCallback: (() -> Unit)? = null

    public override fun getPeekHeight(): Int = 0

    override var supportAnimation: Boolean = true


    /**
     * The minimum height of 50dp is converted to pixels for the current screen density.
     */
    override fun getSheetMinHeight(): Int = AppUtils.dpToPxInt(50)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewUtils.setOnClick(binding.viewTop) {
            dismiss()
        }
        binding.btOK.setOnClickListener {
            // The callback runs before dismiss, so the caller acts while the sheet is still
            // attached.
            okCallback?.invoke()
            dismiss()
        }
        // Missing arguments fall back to false and empty strings, which shows the failure icon
        // with blank text.
        val isSuccess = arguments?.getBoolean(KEY_IS_SUCCESS, false) ?: false
        val title = arguments?.getString(KEY_TITLE) ?: ""
        val content = arguments?.getString(KEY_CONTENT) ?: ""
        binding.tvTitle.text = title
        binding.tvDesc.text = content
        binding.ivState.setBackgroundResource(
            if (isSuccess) R.drawable.pakistan_ic_plan_success else R.drawable.pakistan_ic_plan_fail
        )
    }

    companion object {
        private const val KEY_IS_SUCCESS = "key_isSuccess"
        private const val KEY_TITLE = "key_title"
        private const val KEY_CONTENT = "key_content"
        /**
         * A null title or content is stored as null and read back as an empty string by the elvis
         * defaults in onViewCreated.
         */
        fun newInstance(title: String?, content: String?, isSuccess: Boolean): PlanSubscribeStateDialog {
            val bundle = Bundle().apply {
                putBoolean(KEY_IS_SUCCESS, isSuccess)
                putString(KEY_TITLE, title)
                putString(KEY_CONTENT, content)
            }
            return PlanSubscribeStateDialog().apply {
                arguments = bundle
            }
        }
    }
}
