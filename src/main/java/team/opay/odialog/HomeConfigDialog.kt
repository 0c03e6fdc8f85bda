/*
 * Shows one remote image, loaded with Glide, inside the BaseConfigDialog shell, taking the image
 * URL and close position from its arguments.
 */
package team.opay.odialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide

import unnamed.R

class HomeConfigDialog : BaseConfigDialog() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val imageUrl = arguments?.getString("key_home_popup_image_url")
        val closePosition = arguments?.getSerializable("close_position") as DialogClosePosition?
            ?: DialogClosePosition.OutsideBottom
        // A missing URL dismisses the dialog; the following lines still run.
        imageUrl ?: dismissAllowingStateLoss()
        activity?.let {
            Glide
                .with(it)
                .load(imageUrl ?: "")
                .centerCrop()
                .skipMemoryCache(true)
                .into(requireView().findViewById<ImageView>(R.id.iv_content))
        }
        requireView().findViewById<ImageView>(R.id.iv_content)?.setOnClickListener {
        }

    }

    override fun getClosePosition(): DialogClosePosition {
        // Called from the base onViewCreated; the argument must be a DialogClosePosition, or the
        // cast throws, and a missing one gives OutsideBottom.
        return arguments?.getSerializable("close_position")?.let {
            return it as DialogClosePosition
        } ?: return DialogClosePosition.OutsideBottom
    }

    override fun getLayoutId(): Int = R.layout.dialog_home_config

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
