/*
 * Screen that collects a four-digit code and checks it through ValidationPoolModel. It reads
 * business, mobile and token from the launching Intent and binds a custom keyboard to the PIN
 * field. Once four characters are present, it submits the code. The model's errorMessage stream
 * clears the field and shows the error. Its validationResult stream returns RESULT_OK with the
 * success token to the caller and closes the screen.
 */
package team.opay.pay.pakistan.module.account.login.validation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.pakistan.databinding.PakistanActivityValidateIdFourDigitBinding
import team.opay.pay.pakistan.widget.PulseLoaderView
import unnamed.Analytics2
import unnamed.KeyboardBinder
import unnamed.LoadingViewModel
import unnamed.setClickListener

@AndroidEntryPoint
class ValidateIDFourDigitActivity :
    Hilt_ValidateIDFourDigitActivity<PakistanActivityValidateIdFourDigitBinding>() {

    companion object {
        const val VERIFY_POOL_CODE = 20016
    }

    /**
     * Extras are read lazily on first use, and each is null when the caller left it out.
     */
    private val business by lazy {
        intent.getStringExtra("business")
    }

    private val mobile by lazy {
        intent.getStringExtra("mobile")
    }

    private val token by lazy {
        intent.getStringExtra("token")
    }

    override fun needContainer(): Boolean {
        return false
    }

    private val validationViewModel by viewModels<ValidationPoolModel>()
    override fun getViewModel(): LoadingViewModel = validationViewModel

    override fun getLoadingView(): PulseLoaderView = binding.vLoading

    /**
     * Every tracked event carries the current debug flag from ConfigStorage.
     */
    private fun actionParam(function: String) {
        Analytics2.trackEvent(
            function,
            "isDebug" to ConfigStorage.getInstance().isDebugEnabled,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        observe()
        actionParam("risk_four_cnic_page_show")
    }

    private fun observe() {
        validationViewModel.errorMessage.observe(this) {
            // Only the pair's second element is shown, and a null emission leaves the message
            // null.
            val message = it?.second
            // Clearing the field means the next four typed digits trigger a fresh attempt.
            binding.pinInput.clearCode()
            binding.verifyError.isVisible = true
            binding.verifyError.text = message
        }
        validationViewModel.validationResult.observe(this) {
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("success_token", it.token)
            })
            finish()
        }
    }

    private fun initView() {
        // Bind the custom keyboard to the PIN input field
        KeyboardBinder(binding.keyBoardView, binding.pinInput.editText)
        // Both the done action and each edit go through doValidation, whose guards stop duplicate
        // submits.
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

    private fun doValidation() {
        val code = binding.pinInput.code
        // A partial entry such as "123" returns here without a request.
        if (code.length < 4) {
            return
        }
        // No new request is sent while the loading view shows one is pending.
        if (isLoadingShow()) {
            return
        }
        // A previous error is hidden before each new attempt.
        if (binding.verifyError.isVisible) {
            binding.verifyError.isVisible = false
        }
        actionParam("risk_four_cnic_button_click")
        // Mobile is passed as it stands, even when null, while a missing business or token becomes
        // an empty string.
        validationViewModel.validate(
            this,
            mobile,
            business ?: "",
            token ?: "",
            "LASTFOURIDCARD",
            code,
            null
        )
    }
}
