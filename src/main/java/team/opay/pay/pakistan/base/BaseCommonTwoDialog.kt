/*
 * Two-button dialog whose title, content and button texts travel in the arguments bundle and are
 * read lazily when the view is built, while the confirm and cancel callbacks live only in fields.
 * Each button dismisses with state loss allowed, then runs its callback if one is set.
 */
package team.opay.pay.pakistan.base

import android.os.Bundle
import android.view.View
import team.opay.pay.pakistan.databinding.PakistanDialogBaseCommonTwoBinding
import unnamed.setClickListener

class BaseCommonTwoDialog : PakistanBaseDialogFragment<PakistanDialogBaseCommonTwoBinding>() {

    var onConfirmCallback: (() -> Unit)? = null
    var onCancelCallback: (() -> Unit)? = null

    /**
     * Lazy, so the arguments are read on first use in onViewCreated; a missing title or content
     * shows as empty text.
     */
    val title by lazy {
        arguments?.getString(KEY_TITLE) ?: ""
    }
    val content by lazy {
        arguments?.getString(KEY_CONTENT) ?: ""
    }
    /**
     * Unlike title and content these stay null when absent, which onViewCreated treats as keeping
     * the default label.
     */
    val cancelText by lazy {
        arguments?.getString(KEY_CANCEL_TEXT)
    }
    val confirmText by lazy {
        arguments?.getString(KEY_CONFIRM_TEXT)
    }

    companion object {
        const val DEFAULT_CODE = 0
        const val KEY_TITLE = "key_title"
        const val KEY_CONTENT = "key_content"
        const val KEY_CANCEL_TEXT = "key_cancel_text"
        const val KEY_CONFIRM_TEXT = "key_confirm_text"

        /** Builds the dialog from its four texts; the confirm button runs positiveCallBack. */
        fun newInstance(
            title: String,
            content: String,
            cancelText: String?,
            confirmText: String?,
            positiveCallBack: (() -> Unit)? = null
        ): BaseCommonTwoDialog = BaseCommonTwoDialog().apply {
            arguments = Bundle().apply {
                putString(KEY_TITLE, title)
                putString(KEY_CONTENT, content)
                putString(KEY_CANCEL_TEXT, cancelText)
                putString(KEY_CONFIRM_TEXT, confirmText)
            }
            // The callback is not in the bundle, so a dialog the fragment manager recreates has no
            // confirm action.
            onConfirmCallback = positiveCallBack
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = title
        binding.tvContent.text = content
        // Null or empty button texts leave the layout's own labels in place.
        if (!cancelText.isNullOrEmpty()) {
            binding.tvCancel.text = cancelText
        }
        if (!confirmText.isNullOrEmpty()) {
            binding.tvConfirm.text = confirmText
        }
        binding.tvCancel.setClickListener {
            dismissAllowingStateLoss()
            onCancelCallback?.invoke()
        }
        binding.tvConfirm.setClickListener {
            dismissAllowingStateLoss()
            onConfirmCallback?.invoke()
        }
    }
}
