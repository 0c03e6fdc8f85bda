/*
 * Shows a dialog with a title and a description passed in as fragment arguments. newInstance packs
 * both strings into a Bundle under private keys, and onViewCreated reads them back into the two
 * text views. Tapping the top view or the close icon dismisses the dialog.
 */
package team.opay.pay.pakistan.module.payment.dialog

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.databinding.PakistanDialogAccountAboutBinding
import unnamed.AppUtils
import unnamed.ViewUtils

@AndroidEntryPoint
class AccountAboutDialog :
    Hilt_AccountAboutDialog() {
    override val peekHeight: Int
        get() = 0


    override var supportAnimation: Boolean = true
    override var supportBack: Boolean = true
    override fun getSheetMinHeight(): Int {
        return AppUtils.dpToPxInt(50).toInt()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewUtils.onClick(binding.viewTop) {
            dismiss()
        }
        binding.ivDialogClose.setOnClickListener {
            dismiss()
        }
        // A missing Bundle or key falls back to an empty string, so an instance built without
        // newInstance shows blank text instead of failing.
        val title = arguments?.getString(KEY_TITLE) ?: ""
        val desc = arguments?.getString(KEY_DESC) ?: ""
        binding.tvTitle.text = title
        binding.tvDesc.text = desc
    }

    companion object {
        private const val KEY_TITLE = "key_title"
        private const val KEY_DESC = "key_desc"

        fun newInstance(title:String,desc:String): AccountAboutDialog {
            val args = Bundle()
            args.putString(KEY_TITLE,title)
            args.putString(KEY_DESC,desc)
            val fragment = AccountAboutDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
