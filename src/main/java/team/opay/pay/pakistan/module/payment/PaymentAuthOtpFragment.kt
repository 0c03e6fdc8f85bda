/*
 * Collects an OTP through an on-screen keyboard bound to the pin input and hands the code to the
 * hosting PaymentAuthOtpActivity. Business type and order id come from the arguments set by
 * newInstance. They are attached to each analytics event along with the debug flag. The
 * code-edited and action-done callbacks both go through afterInputOtp, which acts only once the
 * code has six characters.
 */
package team.opay.pay.pakistan.module.payment

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.base.BaseFragment
import team.opay.pay.pakistan.databinding.PakistanFragmentInputPaymentPinBinding
import unnamed.AnalyticsTracker2
import unnamed.KeyboardBinder
import unnamed.setClickListener

@AndroidEntryPoint
class PaymentAuthOtpFragment : Hilt_PaymentAuthOtpFragment() {

    /**
     * Backs getSupportBack and defaults to true; setSupportBack changes it.
     */
    private var supportBack = true

    /**
     * Backs getSupportCancelable and defaults to false.
     */
    private var supportCancelable = false

    /**
     * Read lazily from the arguments on first use; it falls back to an empty string when the
     * arguments or the key are missing.
     */
    private val businessType: String by lazy { arguments?.getString(PARAM_BUSINESS_TYPE) ?: "" }

    private val orderId: String by lazy { arguments?.getString(PARAM_ORDER_ID) ?: "" }

    /**
     * Sends path as the event name, with business type, order id and the current debug flag as
     * parameters.
     */
    private fun actionParam(path: String) {
        AnalyticsTracker2.instance.trackEvent(
            path,
            PARAM_BUSINESS_TYPE to businessType,
            PARAM_ORDER_ID to orderId,
            "isDebug" to ConfigStorage.getInstance2().debugEnabled
        )
    }

    override fun getSupportBack(): Boolean {
        return supportBack
    }

    fun setSupportBack(supportBack: Boolean) {
        this.supportBack = supportBack
    }

    override fun getSupportCancelable(): Boolean {
        return supportCancelable
    }

    fun setSupportCancelable(supportCancelable: Boolean) {
        this.supportCancelable = supportCancelable
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ties the keyboard view to the pin input's edit text so key presses fill the code.
        KeyboardBinder(binding.keyBoardView, binding.pinInput.editText)
        binding.tvTitle.text = getString(R.string.val_confirm_payment)
        binding.tvLabel.text = getString(R.string.val_otp_code_hint)
        // Logs the close event and then finishes the host without setting a result, so the caller
        // receives RESULT_CANCELED with no OTP.
        binding.icClose.setClickListener { _: View ->
            actionParam("checkout_bank_otp_close_button_click")
            activity?.finish()
        }
        // The edit and done callbacks share one handler; the length check stops a partial code
        // from being sent, for example when done is pressed after 5 digits.
        binding.pinInput.onCodeEdited = {
            afterInputOtp()
        }
        binding.pinInput.onActionDone = {
            afterInputOtp()
        }
        actionParam("checkout_bank_otp_page_page_show")
    }

    private fun afterInputOtp() {
        // Only proceed once all 6 OTP digits are entered
        if (binding.pinInput.code.length == 6) {
            val otp = binding.pinInput.code
            val from = activity
            // Under any other host activity, the code is dropped and that activity just finishes.
            if (from is PaymentAuthOtpActivity) {
                from.afterInputOtp(otp)
            } else {
                from?.finish()
            }
        }
    }

    companion object {

        private const val PARAM_BUSINESS_TYPE = "business_type"
        private const val PARAM_ORDER_ID = "order_id"

        /**
         * Stores both values in the arguments bundle so they can be restored when the fragment is
         * recreated.
         */
        fun newInstance(businessType: String, orderId: String): PaymentAuthOtpFragment {
            val fragment = PaymentAuthOtpFragment()
            val bundle = Bundle()
            bundle.putString(PARAM_BUSINESS_TYPE, businessType)
            bundle.putString(PARAM_ORDER_ID, orderId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
