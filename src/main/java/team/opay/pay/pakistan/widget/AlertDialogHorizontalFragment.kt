/*
 * Shows a two-button confirmation dialog whose texts, colours, icon and close button all come from
 * one serialized HorizontalDialogInfo argument, and reports the chosen button through onResult
 * before dismissing.
 */
package team.opay.pay.pakistan.widget

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import team.opay.core.common.base.BaseDialogFragment
import team.opay.pay.pakistan.databinding.PakistanFragmentHorizontalDialogBinding

/**
 * A dialog with two buttons side by side, built from the [HorizontalDialogInfo] in the arguments
 * under "key_data". The left button (text `negative`) reports true, the right one (text
 * `positive`, in the confirm colour) false, which both callers take as going ahead; the close icon only dismisses.
 */
class AlertDialogHorizontalFragment : BaseDialogFragment() {
    /**
     * The caller sets this after creating the fragment; if it stays null, both buttons only
     * dismiss.
     */
    var onResult: ((Boolean) -> Unit)? = null

    /**
     * Valid only between onCreateView and onDestroyView, and cleared there so no destroyed view
     * stays referenced.
     */
    private var binding: PakistanFragmentHorizontalDialogBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        PakistanFragmentHorizontalDialogBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no argument, or one of another type, the method returns here, leaving the views as
        // inflated and no click listener set.
        val info = arguments?.getSerializable("key_data") as? HorizontalDialogInfo ?: return
        val context = view.context
        binding?.run {
            dialogTitle.text = info.title
            // An empty title removes its row entirely rather than leaving a blank gap.
            dialogTitle.visibility = if (info.title.isEmpty()) View.GONE else View.VISIBLE
            dialogMessage.text = info.message
            dialogCancel.text = info.negative
            // The colour fields hold colour resource ids, resolved here through the view's
            // context.
            dialogCancel.setTextColor(ContextCompat.getColor(context, info.cancelColor))
            dialogCancel.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, info.cancelBg))
            dialogConfirm.text = info.positive
            dialogConfirm.setTextColor(ContextCompat.getColor(context, info.confirmColor))
            dialogConfirm.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, info.confirmBg))
            // icon is a nullable drawable resource id; null hides the image.
            dialogIcon.visibility = if (info.icon != null) View.VISIBLE else View.GONE
            info.icon?.let { dialogIcon.setImageResource(it) }
            dialogClose.visibility = if (info.showClose) View.VISIBLE else View.GONE
            dialogCancel.setOnClickListener { finish(true) }
            dialogConfirm.setOnClickListener { finish(false) }
            dialogClose.setOnClickListener { dismiss() }
        }
    }

    private fun finish(result: Boolean) {
        // The callback runs before dismiss, so the caller acts while the dialog is still showing.
        onResult?.invoke(result)
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
