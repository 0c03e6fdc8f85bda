/*
 * Builds a confirm-and-cancel dialog from a parcelable DialogData. newInstance puts the data into
 * the arguments, and onCreate reads it back. onViewCreated fills the title, an optional header
 * image, the description and the button labels, and colours the confirm label from a resource id.
 * Each button calls its own callback with true and then dismisses, and a dialog with no data
 * dismisses at once. The width is the screen width less a fixed margin.
 */
package team.opay.pay.pakistan.widget

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import team.opay.core.common.android.getScreenWidth
import team.opay.core.common.base.BaseDialogFragment
import team.opay.pay.pakistan.databinding.PakistanDialogConfirmBinding
import team.opay.pay.pakistan.kotlin.removeFromParent

import unnamed.ViewBindingDelegate
import unnamed.setClickListener
import unnamed.setTextColorFromRes
import unnamed.setVisible

class TwoButtonDialog: BaseDialogFragment() {
    companion object Factory {
        fun newInstance (data: DialogData): TwoButtonDialog {
            val args = Bundle()
            // This key has to match the one read in onCreate, or data stays null and the dialog
            // closes as soon as its view is created.
            args.putParcelable("key_data", data)
            return TwoButtonDialog().apply {
                arguments = args
            }
        }
    }

    override fun getDialogWidth(): Int {
        // Screen width minus a 40dp margin
        return requireActivity().getScreenWidth() - (40 * Resources.getSystem().displayMetrics.density).toInt()
    }

    private val binding by ViewBindingDelegate(this, PakistanDialogConfirmBinding::class.java)

    var onConfirmClick: ((Boolean) -> Unit)? = null
    var onCancelClick: ((Boolean) -> Unit)? = null
    var data: DialogData? = null

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading in onCreate means the data comes from the arguments again after recreation, even
        // if the property was assigned directly.
        this.data = arguments?.getParcelable("key_data")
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
        data?.run {
            binding.title.text = title
            binding.title.setVisible(title.isNotEmpty())

            // A negative id such as -1 hides the header image, while 0 or any positive value
            // counts as present and is passed to setImageResource.
            val hasHeadResid = headImgResId > -1

            binding.ivHead.setVisible(hasHeadResid)
            if (hasHeadResid) {
                binding.ivHead.setImageResource(headImgResId)
            }

            binding.desc.text = desc
            binding.desc.setVisible(desc.isNotEmpty())

            // confirmString is always applied, even when empty, whereas an empty cancelString
            // leaves the layout's default cancel label in place.
            binding.confirm.text = confirmString
            if (cancelString.isNotEmpty()) {
                binding.cancel.text = cancelString
            }

            binding.confirm.setClickListener {
                onConfirmClick?.invoke(true)
                dismiss()
            }

            binding.confirm.setTextColorFromRes(confirmColor)

            binding.cancel.setClickListener {
                onCancelClick?.invoke(true)
                dismiss()
            }
            // Unit keeps the block's value non-null, so dismiss in the elvis branch runs only when
            // no data was set.
            Unit
        } ?: run { dismiss() }
    }
}
