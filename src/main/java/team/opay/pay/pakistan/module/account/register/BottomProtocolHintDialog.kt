/*
 * Shows a bottom-anchored dialog with the registration protocol text and an agree button. The
 * text's clickable links are tracked when they point to the user agreement or privacy policy. The
 * caller learns of agreement through onAgreeListener, which fires with true just before the dialog
 * dismisses itself.
 */
package team.opay.pay.pakistan.module.account.register

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.databinding.PakistanDialogProtocolHintBinding
import team.opay.pay.pakistan.kotlin.getPrivacySpan
import team.opay.pay.pakistan.kotlin.removeFromParent
import unnamed.AnalyticsTracker2
import unnamed.ViewBindingDelegate
import unnamed.setClickListener

class BottomProtocolHintDialog : AppCompatDialogFragment() {

    val binding by ViewBindingDelegate(this, PakistanDialogProtocolHintBinding::class.java)

    /**
     * Called with true only from the agree button; it stays null unless the caller assigns it, and
     * then nothing is notified.
     */
    var onAgreeListener: ((Boolean) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without LinkMovementMethod, the clickable spans in the text would not respond to taps.
        binding.serviceText.movementMethod = LinkMovementMethod.getInstance()
        binding.serviceText.text = context?.getPrivacySpan(getString(R.string.register_protocol), false) {
            // Only links whose target contains one of these two paths are logged; other links in
            // the span are not tracked.
            if (it.contains("/about/user-agreement") || it.contains("/about/privacy-policy")) {
                AnalyticsTracker2.trackEvent("register_mobile_number_input_popup_privacy_agreement_click")
            }
        }

        binding.btAgree.setClickListener {
            onAgreeListener?.invoke(true)
            AnalyticsTracker2.trackEvent("register_mobile_number_input_popup_agree_button_click")
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Detaching the root first avoids Android's error for a view that already has a parent
        // when the binding's root is returned again.
        binding.root.removeFromParent()
        return binding.root
    }

    @SuppressLint("MissingSuperCall")
    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog window exists by then. Assigning attributes back
        // applies the bottom gravity, full width and wrap-content height.
        dialog?.window?.let {
            it.setBackgroundDrawableResource(R.color.transparent)
            val params = it.attributes
            params?.gravity = Gravity.BOTTOM
            params?.width = ViewGroup.LayoutParams.MATCH_PARENT
            params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = params
        }
    }
}
