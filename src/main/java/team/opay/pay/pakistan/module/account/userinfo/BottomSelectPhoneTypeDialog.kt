/*
 * Shows a full-width dialog anchored to the bottom of the screen with three choices: album, take
 * photo, or cancel. The caller assigns onTakePhotoSelected and onAlbumSelected before showing it.
 * Each choice calls its callback with true and then dismisses, while cancel only dismisses.
 * getDialogWidth gives BaseDialogFragment the screen width, and onStart makes the window
 * transparent and pins it to the bottom.
 */
package team.opay.pay.pakistan.module.account.userinfo

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import team.opay.core.common.android.getScreenWidth
import team.opay.core.common.base.BaseDialogFragment
import team.opay.pay.pakistan.databinding.PakistanDialogChosePhotoTypeBinding
import team.opay.pay.pakistan.kotlin.removeFromParent
import unnamed.ColorRes
import unnamed.ViewBindingDelegate
import unnamed.setClickListener

class BottomSelectPhoneTypeDialog : BaseDialogFragment() {
    /**
     * When a callback is left null, tapping its option only dismisses the dialog; the argument is
     * true on every call.
     */
    var onTakePhotoSelected: ((Boolean) -> Unit)? = null
    var onAlbumSelected: ((Boolean) -> Unit)? = null

    private val bindingDelegate = ViewBindingDelegate(
        this,
        PakistanDialogChosePhotoTypeBinding::class.java
    )
    private val binding by bindingDelegate

    /**
     * Uses requireActivity, so this method must only run while the fragment is attached.
     */
    override fun getDialogWidth() = requireActivity().getScreenWidth()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Detaches the reused binding root so it can be returned without a parent conflict.
        binding.root.removeFromParent()
        return binding.root
    }

    @SuppressLint("MissingSuperCall")
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawableResource(ColorRes.transparent)
            attributes.apply {
                // BOTTOM gravity together with MATCH_PARENT width makes the window span the bottom
                // edge, and WRAP_CONTENT height fits the three options.
                gravity = Gravity.BOTTOM
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }.let {
                attributes = it
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvAlbum.setClickListener {
            // The callback runs before dismiss, so the handler runs while the fragment is still
            // attached.
            onAlbumSelected?.invoke(true)
            dismiss()
        }
        binding.tvTakePhoto.setClickListener {
            onTakePhotoSelected?.invoke(true)
            dismiss()
        }
        // Cancel closes the dialog without calling either callback.
        binding.tvCancel.setClickListener {
            dismiss()
        }
    }
}
