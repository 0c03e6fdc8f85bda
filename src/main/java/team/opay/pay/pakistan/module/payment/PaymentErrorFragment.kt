/*
 * Shows a sheet that cannot be cancelled and reports a failed operation, letting the user close or
 * retry. dismissCallback gets true for retry and false for close or back, so it must be set before
 * the user acts.
 */
package team.opay.pay.pakistan.module.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import team.opay.core.common.base.BaseSheetFragment
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.databinding.PakistanFragmentPaymentErrorBinding
import team.opay.pay.pakistan.kotlin.removeFromParent
import unnamed.ViewBindingDelegate
import unnamed.setClickListener

class PaymentErrorFragment : BaseSheetFragment() {

    private val binding by ViewBindingDelegate(this, PakistanFragmentPaymentErrorBinding::class.java)

    var dismissCallback: ((Boolean) -> Unit)? = null

    var backEnabled = true

    override fun getSupportBack(): Boolean = backEnabled

    override fun getSupportCancelable(): Boolean = false
    /**
     * Back only notifies with false; unlike the buttons it does not dismiss here.
     */
    override fun onBackPressed() {
        dismissCallback?.invoke(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Detaches the root from any earlier parent, since a view that already has a parent cannot
        // be attached again.
        binding.root.removeFromParent()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            // A missing or empty extra_message falls back to the generic retry text.
            retryMessage.text = arguments?.getString("extra_message")
                ?.takeIf { it.isNotEmpty() }
                ?: getString(R.string.operation_failed_please_retry)

            closeArea.setClickListener { _: View ->
                dismissCallback?.invoke(false)
                dismiss()
            }

            retryButton.setClickListener { _: View ->
                dismissCallback?.invoke(true)
                dismiss()
            }
        }
    }

    companion object

}
