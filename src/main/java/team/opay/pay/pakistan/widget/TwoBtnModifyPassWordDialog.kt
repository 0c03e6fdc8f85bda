/*
 * Shows a password dialog with a title, a description and two actions: change the password, or
 * keep the original one. Its data is a parcelable that onCreate reads from the fragment arguments
 * under KEY_DATA. onViewCreated copies that data into the bound views. It hides the title or
 * description when its text is empty, and keeps the layout's own label on either button when the
 * supplied label is empty. Each action calls its callback with true and then dismisses the dialog,
 * and a dialog created without data dismisses itself at once.
 */
package team.opay.pay.pakistan.widget

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import team.opay.pay.pakistan.databinding.PakistanDialogModifyPasswordBinding
import team.opay.pay.pakistan.kotlin.removeFromParent

import unnamed.ViewBindingDelegate
import unnamed.setClickListener
import unnamed.setVisible

@AndroidEntryPoint
class TwoBtnModifyPassWordDialog: Hilt_TwoBtnModifyPassWordDialog() {
    private val binding by ViewBindingDelegate(this, PakistanDialogModifyPasswordBinding::class.java)
    private var data: ModifyPassWordData? = null
    /**
     * Both callbacks are plain properties and are not put in the arguments bundle, so a recreated
     * dialog has no callbacks until the host assigns them again.
     */
    var onModifyButtonClick: ((Boolean) -> Unit)? = null
    var onOriginalClick: ((Boolean) -> Unit)? = null

    companion object {
        private const val KEY_DATA = "key_data"
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, which returns early by dismissing when this is still
        // null.
        data = arguments?.getParcelable(KEY_DATA)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding root may still be attached from a previous view creation
        binding.root.removeFromParent()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialogData label lets the nested binding.run reach the data's title and desc, which
        // the binding's own title and desc views would otherwise shadow.
        data?.run dialogData@{
            binding.run {
                title.text = this@dialogData.title
                title.setVisible(this@dialogData.title.isNotEmpty())
                desc.text = this@dialogData.desc
                desc.setVisible(this@dialogData.desc.isNotEmpty())
                if (this@dialogData.modifyString.isNotEmpty()) {
                    btnModify.text = this@dialogData.modifyString
                }
                if (this@dialogData.originalString.isNotEmpty()) {
                    tvOriginalPd.text = this@dialogData.originalString
                }

                btnModify.setClickListener {
                    onModifyButtonClick?.invoke(true)
                    dismiss()
                }
                tvOriginalPd.setClickListener {
                    onOriginalClick?.invoke(true)
                    dismiss()
                }
            }
            // Returning Unit keeps the run result non-null, so the elvis branch runs only when
            // data itself is null.
            Unit
        } ?: run {
            dismiss()
        }
    }
}
