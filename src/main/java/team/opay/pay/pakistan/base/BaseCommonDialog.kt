/*
 * One-button prompt: newInstance puts the content and an empty title into the arguments, onCreate
 * copies them into fields, and onViewCreated shows them and wires the OK button. onConfirm lives
 * only in a field and is not stored in the arguments.
 */
package team.opay.pay.pakistan.base

import android.os.Bundle
import android.view.View
import team.opay.pay.pakistan.databinding.PakistanDialogCommonPromptBinding
import unnamed.setClickListener

class  BaseCommonDialog : PakistanBaseDialogFragment<PakistanDialogCommonPromptBinding>() {

    override var supportBack: Boolean = true

    var title :String? = null
    var content: String? = null
    var onConfirm : (()->Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = title ?: ""
        binding.tvContent.text = content ?: ""
        binding.tvOk.setClickListener {
            // Dismisses first, with state loss allowed so it also works after state is saved, then
            // runs onConfirm if set.
            dismissAllowingStateLoss()
            onConfirm?.invoke()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This overwrites any title or content set on the fields before onCreate; a missing bundle
        // or key gives an empty string.
        title = arguments?.getString(KEY_TITLE_PARAMS) ?: ""
        content = arguments?.getString(KEY_CONTENT_PARAMS) ?: ""
    }



    companion object {
        const val DEFAULT_CODE = 0
        const val KEY_TITLE_PARAMS = "key_title_params"
        const val KEY_CONTENT_PARAMS = "key_content_params"

        fun newInstance(
            content: String
        ): BaseCommonDialog {
            val fragment = BaseCommonDialog()
            val bundle = Bundle().apply {
                putString(KEY_TITLE_PARAMS, "")
                putString(KEY_CONTENT_PARAMS, content)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
