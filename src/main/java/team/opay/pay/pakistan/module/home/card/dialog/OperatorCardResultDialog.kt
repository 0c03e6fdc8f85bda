/*
 * Shows the outcome of a card operation, choosing the icon, title and body from the key_type
 * string argument, and runs an optional callback when OK is pressed. The caller sets the arguments
 * before showing the dialog and assigns onOkClick directly on the instance.
 */
package team.opay.pay.pakistan.module.home.card.dialog

import android.os.Bundle
import android.view.View
import team.opay.pay.pakistan.base.PakistanBaseDialogFragment
import team.opay.pay.pakistan.databinding.PakistanDialogOperatorCardResultBinding
import unnamed.DrawableIds2
import unnamed.ResourceIds4
import unnamed.setClickListener

class OperatorCardResultDialog : PakistanBaseDialogFragment<PakistanDialogOperatorCardResultBinding>() {

    /**
     * Not stored in the arguments, so only this instance carries it; when it is null, OK only
     * dismisses.
     */
    var onOkClick : (()-> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // "0" = locked, "1" = unlocked, "2" = PIN changed
        when (arguments?.getString("key_type") ?: ""){
            "0" -> {
                binding.tvLogo.setImageResource(DrawableIds2.pakistan_svg_card_result_lock)
                binding.tvTitle.setText(ResourceIds4.pakistan_card_result_lock_title)
                binding.tvContent.setText(ResourceIds4.pakistan_card_result_lock_content)
            }
            "1" -> {
                binding.tvLogo.setImageResource(DrawableIds2.pakistan_svg_card_result_unlock)
                binding.tvTitle.setText(ResourceIds4.pakistan_card_result_unlock_title)
                binding.tvContent.setText(ResourceIds4.pakistan_card_result_unlock_content)
            }
            "2" -> {
                binding.tvLogo.setImageResource(DrawableIds2.pakistan_svg_card_result_change_pin)
                binding.tvTitle.setText(ResourceIds4.pakistan_card_result_change_pin_title)
                binding.tvContent.setText(ResourceIds4.pakistan_card_result_change_pin_content)
            }
        }

        binding.tvOk.setClickListener {
            dismissAllowingStateLoss()
            onOkClick?.invoke()
        }
    }
}
