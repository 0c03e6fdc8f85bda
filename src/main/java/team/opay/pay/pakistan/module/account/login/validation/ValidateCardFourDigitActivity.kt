/*
 * Screen that collects four digits and checks them through ValidationPoolModel as a "LASTFOURCARD"
 * validation, together with the mobile, business and token from the launching Intent. Each edit or
 * done action on the input tries to validate. An error clears the input and shows the message. A
 * result returns its token to the caller as "success_token" with RESULT_OK and closes the screen.
 */
package team.opay.pay.pakistan.module.account.login.validation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.pakistan.databinding.PakistanActivityValidateCardFourBinding
import team.opay.pay.pakistan.widget.PulseLoaderView
import unnamed.AnalyticsTracker2
import unnamed.KeyboardBinder
import unnamed.LoadingViewModel
import unnamed.setClickListener

@AndroidEntryPoint
class ValidateCardFourDigitActivity : Hilt_ValidateCardFourDigitActivity<PakistanActivityValidateCardFourBinding>() {

    override fun needContainer() = false

    /**
     * Read once on first use; null when the launcher omitted it, in which case an empty string is
     * sent.
     */
    private val business by lazy { this.intent.getStringExtra("business") }

    /**
     * Passed to the view model unchanged, so it may be null.
     */
    private val mobile by lazy { this.intent.getStringExtra("mobile") }

    private val token by lazy { this.intent.getStringExtra("token") }

    private val viewModel: ValidationPoolModel by viewModels()

    companion object {
        const val VERIFY_POOL_CODE = 20013
    }

    override fun getLoadingView(): PulseLoaderView {
        return binding.vLoading
    }

    override fun getViewModel(): LoadingViewModel {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        observe()
        actionParam("risk_four_card_page_show")
    }

    private fun actionParam(action: String) {
        AnalyticsTracker2.trackEvent(action, Pair("isDebug", ConfigStorage.getInstance().isDebug))
    }

    private fun observe() {
        viewModel.errorMessage.observe(this) {
            val msg = it?.second
            // Clearing the code lets the next four digits start a fresh attempt.
            binding.pinInput.clearCode()
            binding.verifyError.visibility = View.VISIBLE
            binding.verifyError.text = msg
        }
        viewModel.validationResult.observe(this) {
            val intent = Intent()
            intent.putExtra("success_token", it.token)
            setResult(RESULT_OK, intent)
            finish()
        }
    }


    private fun doValidation() {
        // do request
        val code = binding.pinInput.code
        // Runs on every edit, so nothing is sent until at least four characters are entered.
        if (code.length < 4) {
            return
        }

        // Skips sending while a request is still loading, so repeated edits or done presses send
        // no duplicates.
        if (isLoadingShow()) {
            return
        }

        binding.verifyError.visibility = View.GONE
        binding.pinInput.invalid = false
        actionParam("risk_four_card_button_click")
        viewModel.validate(
            this,
            mobile,
            business ?: "",
            token ?: "",
            "LASTFOURCARD",
            code
        )
    }

    private fun initView() {
        // initializing keyboard binding
        KeyboardBinder(binding.keyBoardView, binding.pinInput.editText)

        binding.pinInput.onActionDone = {
            doValidation()
        }

        binding.pinInput.onCodeEdited = {
            doValidation()
        }

        binding.icClose.setClickListener {
            finish()
        }

    }

}
