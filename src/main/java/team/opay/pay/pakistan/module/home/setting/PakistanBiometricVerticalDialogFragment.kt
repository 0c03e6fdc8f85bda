/*
 * Shows a one-button dialog whose icon, title, description and button label come from its
 * arguments Bundle. newInstance fills the Bundle, and the lazy fields read it once on first use.
 * onViewCreated hides any part whose value is missing and wires the button to dismiss.
 */
package team.opay.pay.pakistan.module.home.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import team.opay.core.common.base.BaseDialogFragment
import team.opay.pay.pakistan.databinding.PakistanDialogFragmentBiometricVerticalBinding
import team.opay.pay.pakistan.kotlin.removeFromParent
import unnamed.ViewBindingDelegate
import unnamed.onClick
import unnamed.setImageRes
import unnamed.setVisible

class PakistanBiometricVerticalDialogFragment : BaseDialogFragment() {
    private val binding by ViewBindingDelegate(this, PakistanDialogFragmentBiometricVerticalBinding::class.java)

    /**
     * -1 marks no icon, and it is also the fallback when arguments are absent.
     */
    private val headImgResId by lazy { arguments?.getInt(KEY_HEAD_IMG) ?: -1 }
    /**
     * Missing texts become empty, which the view code treats as not given.
     */
    private val titleString by lazy { arguments?.getString(KEY_TITLE) ?: "" }
    private val contentString by lazy { arguments?.getString(KEY_CONTENT) ?: "" }
    private val confirmString by lazy { arguments?.getString(KEY_COMFIRM) ?: "" }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 处理头部图标
        val hadHeadIv = if (headImgResId != -1) true else false ;
        binding.ivHead.setVisible(hadHeadIv);
        // 处理标题主要文字
        binding.title.setVisible(titleString.isNotEmpty())
        binding.title.text = titleString
        // 处理头部图标
        if (hadHeadIv) {
            binding.ivHead.setImageRes(headImgResId);
        }
        // An empty label leaves the button text from the layout.
        if (confirmString.isNotEmpty()){
            binding.btOk.text = confirmString;
        }
        binding.btOk.onClick {
            dismiss();
        };
        binding.tvDesc.setVisible(contentString.isNotEmpty());
        binding.tvDesc.text = contentString;
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Android refuses to add a View that already has a parent, so the bound root is detached
        // in case it was attached before.
        binding.root.removeFromParent();
        return binding.root
    }


    companion object {
        //标题，logo,描述,取消文字,确定文字
        const val KEY_HEAD_IMG = "key_head_img";

        //标题
        const val KEY_TITLE = "key_title";

        //描述
        const val KEY_CONTENT = "key_content";

        //确定
        const val KEY_COMFIRM = "key_comfirm";

        //取消
        const val KEY_CANCEL = "key_cancel";

        /**
         * Content is the first parameter and title the second. Pass -1 as headImgResId to hide the
         * icon, and empty strings to hide the title or description.
         */
        fun newInstance(content: String, title: String, confirmText: String, headImgResId: Int): PakistanBiometricVerticalDialogFragment {
            return PakistanBiometricVerticalDialogFragment().apply {
                arguments = bundleOf(
                    KEY_HEAD_IMG to headImgResId,
                    KEY_TITLE to title,
                    KEY_CONTENT to content,
                    KEY_COMFIRM to confirmText,
                    KEY_CANCEL to ""
                )
            }
        }
    }

}
