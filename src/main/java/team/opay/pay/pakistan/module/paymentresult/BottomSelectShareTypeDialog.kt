/*
 * Shows a dialog pinned to the screen bottom that offers PDF or image sharing and reports the
 * choice through optional callbacks. The caller sets the callbacks with the chaining setters
 * before showing it; tapping a choice runs its callback, then dismisses, while the cancel icon
 * only dismisses.
 */
package team.opay.pay.pakistan.module.paymentresult

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import team.opay.pay.pakistan.databinding.PakistanDialogChoseShareTypeBinding
import team.opay.pay.pakistan.kotlin.removeFromParent
import unnamed.ColorRes
import unnamed.ViewBindingDelegate
import unnamed.setClickListener

class BottomSelectShareTypeDialog : AppCompatDialogFragment() {

    val binding by ViewBindingDelegate(this, PakistanDialogChoseShareTypeBinding::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view comes from the binding delegate rather than the inflater, and is detached from
        // any parent before being returned.
        binding.root.removeFromParent()
        return binding.root
    }

    @SuppressLint("MissingSuperCall")
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.setBackgroundDrawableResource(ColorRes.transparent)
        // The edited attributes are assigned back below, which gives a full-width panel as tall as
        // its content.
        val params = window?.attributes
        params?.gravity = Gravity.BOTTOM
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback runs before dismiss; if none was set, the tap still closes the dialog.
        binding.tvPdf.setClickListener { _: View ->
            onPdfSelected?.invoke(true)
            dismiss()
        }

        binding.tvImage.setClickListener { _: View ->
            onImageSelected?.invoke(true)
            dismiss()
        }

        binding.ivCancel.setClickListener { _: View ->
            dismiss()
        }
    }

    /**
     * Invoked with true; the chaining setters wrap a no-argument block and ignore this flag.
     */
    var onPdfSelected: ((Boolean) -> Unit)? = null

    var onImageSelected: ((Boolean) -> Unit)? = null

    /** The PDF choice; returns this dialog so the choices can be chained before it is shown. */
    fun setSelectPhotos(block: () -> Unit) = apply { onPdfSelected = { block() } }

    /** The image choice. */
    fun setSelectContacts(block: () -> Unit) = apply { onImageSelected = { block() } }

}
