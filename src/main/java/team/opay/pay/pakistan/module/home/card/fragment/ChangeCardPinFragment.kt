/*
 * Runs a two-field card PIN entry screen. Every edit, Done action or submit click calls
 * processOperator. It moves focus to the repeat field, enables the button once both codes are
 * complete, and after local checks locks both fields and sends the first code to the shared view
 * model. The view model's error message shows inline under the inputs. Its modify result opens one
 * of two success dialogs, chosen by the launch flag: the set-PIN path posts a card refresh event
 * and relaunches the main activity on confirm, while the change-PIN path finishes the activity on
 * OK.
 */
package team.opay.pay.pakistan.module.home.card.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.databinding.PakistanFragmentChangeCardPinBinding
import team.opay.pay.pakistan.livedata.LiveDataBus
import team.opay.pay.pakistan.module.home.PakistanMainActivity
import team.opay.pay.pakistan.module.home.card.dialog.ActiveCardSuccessDialog
import team.opay.pay.pakistan.module.home.card.dialog.OperatorCardResultDialog
import team.opay.pay.pakistan.module.home.card.vm.ActiveCardPinViewModel
import unnamed.CardRefreshEvent
import unnamed.LoadingViewModel
import unnamed.ResourceIds
import unnamed.hideKeyboard
import unnamed.isEmptyInput
import unnamed.isInvalidPin
import unnamed.noRepeatClick
import unnamed.observe
import unnamed.visibleOrGone

@AndroidEntryPoint
class ChangeCardPinFragment :
    Hilt_ChangeCardPinFragment<PakistanFragmentChangeCardPinBinding>() {

    /**
     * Scoped to the host activity, so this fragment and any other fragment of that activity share
     * one instance and its result and error data.
     */
    private val viewModel by activityViewModels<ActiveCardPinViewModel>()
    /**
     * Read once on first access. A missing arguments bundle or key yields false, which selects the
     * change-PIN titles and dialog.
     */
    private val fromSetPayPakPin: Boolean by lazy {
        arguments?.getBoolean(
            KEY_FROM_SET_CARD_PIN,
            false
        ) ?: false
    }

    override fun getViewModels(): ArrayList<LoadingViewModel> {
        return arrayListOf(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initClick()
        addObserve()
        binding.cifInput.requestFocus()
    }

    private fun activeSetPinSuccessDialog() {
        // Posted before the dialog is shown, so listeners refresh card data even if the user never
        // confirms.
        CardRefreshEvent().also { event ->
            LiveDataBus.getLiveData(CardRefreshEvent::class.java).postValue(event)
        }
        ActiveCardSuccessDialog().apply {
            onConfirmCallback = {
                PakistanMainActivity.launch(fragmentActivity)
            }
        }.show(
            fragmentActivity.supportFragmentManager, "active_card_successful"
        )
    }

    private fun addObserve() {
        viewLifecycleOwner.observe(viewModel.errorMessage) { msg ->
            switchError(true, msg.orEmpty())
        }

        viewLifecycleOwner.observe(viewModel.modifyCardPinResult) {
            if (fromSetPayPakPin) {
                activeSetPinSuccessDialog()

            } else {
                changePinSuccessDialog()
            }
        }
    }

    private fun changePinSuccessDialog() {
        OperatorCardResultDialog().apply {
            onOkClick = {
                fragmentActivity.finish()
            }
            // The dialog receives key_type "2" as its arguments; what that value selects is
            // decided inside the dialog.
            val bundle = Bundle()
            bundle.putString("key_type", "2")
            arguments = bundle
        }.show(
            fragmentActivity.supportFragmentManager, TAG_DIALOG
        )
    }

    /**
     * Only the first field's code is sent, because validatePin has already required both codes to
     * be equal.
     */
    private fun changeCardPinRequest() {
        hideKeyboard(fragmentActivity, binding.cifInput)
        hideKeyboard(fragmentActivity, binding.cifInputRepeat)
        switchError(false)
        viewModel.modifyCardPin(this, binding.cifInput.code)
    }

    private fun initView() {
        binding.apply {
            val pakActiveCard = getString(ResourceIds.qBFzVmaOWc)
            val pakSetPin = getString(ResourceIds.NyzVMiK5Lv)
            tvTitle.text = if (fromSetPayPakPin) pakSetPin else pakActiveCard
            val pakSetPinTips = getString(ResourceIds.EQZnE7ee09)
            val pakActiveTips = getString(ResourceIds.TtWeGfNABy)
            tvContent.text = if (fromSetPayPakPin) pakActiveTips else pakSetPinTips
            // Both fields re-run processOperator on each edit so the button state follows the
            // codes. Done on the first field only moves focus, while Done on the second tries to
            // submit.
            cifInput.onCodeEdited = this@ChangeCardPinFragment::processOperator
            cifInput.onActionDone = {
                cifInputRepeat.requestFocus()
            }
            cifInputRepeat.onCodeEdited = this@ChangeCardPinFragment::processOperator
            cifInputRepeat.onActionDone = this@ChangeCardPinFragment::processOperator
        }
    }

    private fun initClick() {
        binding.submitButton.noRepeatClick {
            processOperator()
        }
    }

    private fun processOperator() {
        binding.apply {
            //第一个输入完成且仍有焦点时，自动跳到第二个输入
            if (cifInput.isCodeComplete() && cifInput.hasFocus()) {
                cifInputRepeat.requestFocus()
            }
            // For example, a complete first code with a partial repeat gives false: the button is
            // disabled and no validation runs.
            val enable = cifInput.isCodeComplete() && cifInputRepeat.isCodeComplete()
            submitButton.isEnabled = enable
            // Both fields are locked before the request so further edits cannot call
            // processOperator into a second request.
            if (enable && validatePin()) {
                //禁用输入
                cifInput.disableInput()
                cifInputRepeat.disableInput()

                changeCardPinRequest()
            }
        }
    }

    /**
     * Called with no arguments, it shows the error label with empty text. With false, it hides the
     * label and clears the invalid mark, which is set only on the first field.
     */
    private fun switchError(isError: Boolean = true, error: String = "") {
        binding.apply {
            cifInput.invalid = isError
            verifyError.visibleOrGone(isError)
            verifyError.text = error
        }
    }

    /**
     * Format checks on either field run before the equality check, so a field failing isEmptyInput
     * or isInvalidPin reports the first message even when the codes also differ.
     */
    private fun validatePin(): Boolean {

        val cifInput = binding.cifInput.code
        val cifInput2 = binding.cifInputRepeat.code
        if (cifInput.isEmptyInput() || cifInput.isInvalidPin()
            || cifInput2.isEmptyInput() || cifInput2.isInvalidPin()
        ) {
            switchError(true, getString(ResourceIds.fz5bonQuI4))
            return false
        }

        if (cifInput != cifInput2) {
            switchError(true, getString(ResourceIds.uBPvfWmF6V))
            return false
        }
        return true
    }

    override fun needEmptyOrErrorView(): Boolean {
        return false
    }

    companion object {
        /**
         * The argument key read by fromSetPayPakPin. A true value switches the title, the tips and
         * the success dialog to the set-PIN flow.
         */
        const val KEY_FROM_SET_CARD_PIN = "key_from_set_pay_pak_card_pin"
        const val TAG_DIALOG = "OperatorCardResultDialog"
    }
}
