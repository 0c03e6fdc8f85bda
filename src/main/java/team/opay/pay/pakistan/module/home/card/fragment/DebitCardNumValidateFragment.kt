/*
 * Lets the user enter a code in cifInput and, once it is complete or submitted, starts
 * StartValidationPoolActivity with the card number from the activity-scoped CardViewModel. Errors
 * posted to lockCardError mark the input invalid and show the message below it. When the
 * validation result comes back OK for request code 10017, the returned token and the typed code
 * are written into the shared view model. The screen is then replaced with
 * DebitCardActiveFragment, which works from those fields.
 */
package team.opay.pay.pakistan.module.home.card.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.databinding.PakistanFragmentDebitCardValidateLastBinding
import team.opay.pay.pakistan.module.account.bean.CardParams
import team.opay.pay.pakistan.module.account.login.validation.StartValidationPoolActivity
import team.opay.pay.pakistan.module.home.card.vm.CardViewModel
import team.opay.pay.pakistan.module.payment.bean.OptionalParameters
import unnamed.Analytics2 as Analytics
import unnamed.LoadingViewModel
import unnamed.SettingsStore
import unnamed.click
import unnamed.hideKeyboard
import unnamed.replaceFragment
import unnamed.setVisible

/**
 * Validates the debit card number before the card is activated
 */
@AndroidEntryPoint
class DebitCardNumValidateFragment : Hilt_DebitCardNumValidateFragment() {
    /**
     * Scoped to the host activity, so cardNumber, pendingValue and the fields written on result
     * are shared with other fragments of that activity.
     */
    private val viewModel: CardViewModel by activityViewModels()

    override fun getViewModels(): ArrayList<LoadingViewModel> {
        return arrayListOf(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initClick()
        addObserve()
        Analytics.trackEvent("card_manage_activate_page")
    }

    private fun addObserve() {
        // A null message still switches on the error state, with empty text.
        viewModel.lockCardError.observe(viewLifecycleOwner) {
            switchError(true, it.orEmpty())
        }
    }

    override fun needEmptyOrErrorView(): Boolean {
        return false
    }

    private fun initView() {
        // Only the exact string "Mastercard" selects the first logo; any other value, including
        // null, gets the other logo.
        binding.ivCardLastFourLogo.setImageResource(
            if (viewModel.pendingValue == "Mastercard")
                R.drawable.pakistan_card_last_four_logo //Mastercard
            else
                R.drawable.pakistan_card_last_four_logo_pakpay
        )
        binding.cifInput.editText.inputType = InputType.TYPE_CLASS_NUMBER
        binding.cifInput.onCodeEdited = {
            processOperator()
        }
    }

    private fun initClick() {
        binding.submitButton.click {
            validateCardRequest()
        }
    }

    private fun jumpValidatePool() {
        val phone = SettingsStore.phone
        StartValidationPoolActivity.startFromFragment(
            this@DebitCardNumValidateFragment,
            "activeCard",
            null,
            null,
            phone,
            "USER_ACTIVE_CARD",
            OptionalParameters(
                cardParams = CardParams(
                    cardNo = viewModel.cardNumber
                )
            )
        )
    }

    /**
     * Calling with false clears the invalid flag, hides the message and blanks its text.
     */
    private fun switchError(error: Boolean = true, msg: String = "") {
        binding.cifInput.invalid = error
        binding.verifyError.setVisible(error)
        binding.verifyError.text = msg
    }

    private fun processOperator() {
        // Submit stays disabled until the code is complete.
        binding.submitButton.isEnabled = binding.cifInput.isCodeComplete()
        when {
            // A complete code submits without a tap, and input is disabled before the request
            // starts.
            binding.cifInput.isCodeComplete() -> {
                binding.cifInput.disableInput()
                validateCardRequest()
            }
            // Clearing the whole code removes a shown error, while a partial code leaves it in
            // place.
            binding.cifInput.code.isEmpty() -> {
                switchError(false)
            }
        }
    }

    /**
     * Shared by the submit tap and auto-submit; the keyboard and any old error are cleared before
     * the validation screen opens.
     */
    private fun validateCardRequest() {
        hideKeyboard(fragmentActivity, binding.cifInput)
        switchError(false)
        jumpValidatePool()
        Analytics.trackEvent("card_manage_activate_confirm_click")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code or a non-OK result is ignored, so this screen stays.
        if (requestCode == 10017 &&
            resultCode == Activity.RESULT_OK
        ) {
            // A missing intent or token becomes an empty string.
            viewModel.customerId = data?.getStringExtra("success_token").orEmpty()
            // The typed code is read from the view when the result arrives and stored as
            // phoneNumber.
            viewModel.phoneNumber = binding.cifInput.code
            fragmentActivity.replaceFragment(R.id.fragment_container, DebitCardActiveFragment())
        }
    }

    companion object
}
