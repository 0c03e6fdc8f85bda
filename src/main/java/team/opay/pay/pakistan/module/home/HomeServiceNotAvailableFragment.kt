/*
 * Shows a dialog that cannot be cancelled with the back button or by touching outside it, drawn on
 * a transparent window background. The cancel button dismisses it. The confirm button opens
 * HomeGuideServiceClosedFragment through the parent fragment manager and leaves this dialog open.
 */
package team.opay.pay.pakistan.module.home

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import team.opay.core.common.base.BaseDialogFragment
import team.opay.pay.pakistan.databinding.PakistanHomeServiceNotAvailableDialogBinding
import team.opay.pay.pakistan.kotlin.removeFromParent
import unnamed.ViewBindingDelegate

class HomeServiceNotAvailableFragment : BaseDialogFragment(){
    companion object{
    }

    private val binding by ViewBindingDelegate(this, PakistanHomeServiceNotAvailableDialogBinding::class.java)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The root is detached from any earlier parent, so returning it again does not fail if it
        // is still attached.
        binding.root.removeFromParent()
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            context?.let {
                // The new dialog is shown only while this fragment has a context, with the tag
                // "-".
                HomeGuideServiceClosedFragment().show(parentFragmentManager,"-")
            }
        }
    }
}
