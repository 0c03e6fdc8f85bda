/*
 * Runs the screen where a user enters a card PIN twice and asks the activity-shared CardViewModel
 * to set it. Edits in either entry field go through processOperator, which moves focus, enables
 * the submit button and submits on its own once both codes are complete. The submit button also
 * submits, and both paths pass through validatePin first. A set-PIN result posts a
 * CardRefreshEvent and shows a success dialog whose confirm launches PakistanMainActivity, while a
 * failure shows a toast.
 */
package team.opay.pay.pakistan.module.home.card.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.livedata.LiveDataBus
import team.opay.pay.pakistan.module.home.PakistanMainActivity
import team.opay.pay.pakistan.databinding.PakistanFragmentDebitCardActiveBinding
import team.opay.pay.pakistan.module.home.card.dialog.ActiveCardSuccessDialog
import team.opay.pay.pakistan.module.home.card.vm.CardViewModel
import unnamed.AnalyticsTracker2
import unnamed.CardRefreshEvent
import unnamed.LoadingViewModel
import unnamed.ToastUtils
import unnamed.hideKeyboard
import unnamed.isEmptyCode
import unnamed.isInvalidCode
import unnamed.observe
import unnamed.onSingleClick
import unnamed.setVisible

@AndroidEntryPoint
class DebitCardActiveFragment : Hilt_DebitCardActiveFragment<PakistanFragmentDebitCardActiveBinding>() {
    /**
     * Scoped to the host activity, so this instance is shared with any other fragment of the same
     * activity that asks for CardViewModel.
     */
    private val viewModel by activityViewModels<CardViewModel>()
    companion object{
        const val DIALOG_TAG = "active_card_successful"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initClick()
        addObserve()
        binding.cifInput.requestFocus()
        AnalyticsTracker2.track("card_set_PIN_page_page")
    }

    override fun getViewModels(): ArrayList<LoadingViewModel> {
        return arrayListOf<LoadingViewModel>(viewModel)
    }

    override fun needEmptyOrErrorView() = false

    private fun addObserve() {
        // The second element of the failure pair is the toast text, and a null falls back to an
        // empty string.
        viewLifecycleOwner.observe(viewModel.applyCardFailure) {
            ToastUtils.showToast(this, it.second ?: "")
        }
        viewLifecycleOwner.observe(viewModel.setPinResult){
            // Notifies CardRefreshEvent listeners before the success dialog is shown.
            LiveDataBus.getLiveData(CardRefreshEvent::class.java).postValue(CardRefreshEvent())
            val dialog = ActiveCardSuccessDialog()
            dialog.onConfirmCallback = {
                PakistanMainActivity.launch(fragmentActivity)
            }
            dialog.show(fragmentActivity.supportFragmentManager, DIALOG_TAG)
        }
    }

    private fun initClick() {
        binding.submitButton.onSingleClick {
            if (validatePin()) {
                activeCardRequest()
            }
        }
    }

    private fun activeCardRequest() {
        hideKeyboard(fragmentActivity, binding.cifInput)
        // Clears any earlier error text and invalid state before the request goes out.
        switchError(false)
        viewModel.setCardPin(this@DebitCardActiveFragment, binding.cifInput.code)
        AnalyticsTracker2.track("card_set_PIN_set_PIN_confirm_click")
    }

    private fun initView() {
        binding.cifInput.onCodeEdited = {
            processOperator()
        }
        binding.cifInput.onActionDone = {
            binding.cifInputRepeat.requestFocus()
        }
        binding.cifInputRepeat.onCodeEdited = {
            processOperator()
        }
        binding.cifInputRepeat.onActionDone = {
            processOperator()
        }
    }

    private fun processOperator() {
        // Focus jumps to the repeat field only while the first field is both complete and focused,
        // so it is not pulled away from a user already typing in the repeat field.
        if (binding.cifInput.isCodeComplete() && binding.cifInput.hasFocus()) {
            binding.cifInputRepeat.requestFocus()
        }
        val isEnable = binding.cifInput.isCodeComplete() && binding.cifInputRepeat.isCodeComplete()
        binding.submitButton.isEnabled = isEnable
        if (isEnable) {
            // Once both codes are complete, both fields are locked and the request is sent without
            // a button press if validation passes.
            binding.cifInput.disableInput()
            binding.cifInputRepeat.disableInput()
            if (validatePin()) {
                activeCardRequest()
            }
        }
    }

    /**
     * The defaults show an error, and switchError(false) hides the error view and blanks its text.
     * Only the first field is flagged invalid, even for confirmation errors.
     */
    private fun switchError(isError: Boolean = true, message: String = "") {
        binding.cifInput.invalid = isError
        binding.verifyError.setVisible(isError)
        binding.verifyError.text = message
    }

    private fun validatePin(): Boolean {
        val pinCode = binding.cifInput.code
        val confirmCode = binding.cifInputRepeat.code
        // Checks run in order and the first failure wins. For example, if both codes are well
        // formed but one is 1234 and the other is 1243, only the third branch matches and the
        // mismatch prompt is shown.
        when {
            pinCode.isEmptyCode || pinCode.isInvalidCode -> {
                switchError(true, getString(R.string.fz5bonQuI4))
                return false
            }
            confirmCode.isEmptyCode || confirmCode.isInvalidCode -> {
                switchError(true, getString(R.string.fz5bonQuI4))
                return false
            }
            pinCode != confirmCode -> {
                switchError(true, getString(R.string.card_active_set_pin_diffrence_prompt))
                return false
            }
            else -> return true
        }
    }

}
