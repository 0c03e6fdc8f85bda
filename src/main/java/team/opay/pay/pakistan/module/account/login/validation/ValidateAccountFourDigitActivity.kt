/*
 * Collects a four-character code, sends it through ValidationPoolModel together with the mobile,
 * business and token extras from the launching intent, and returns a success token to the caller.
 * Pin input callbacks start validation. The model's errorMessage LiveData clears the input and
 * shows the message. Its validationResult sets RESULT_OK with the token and closes the screen.
 * Analytics events are logged when the page shows and on each submit.
 */
package team.opay.pay.pakistan.module.account.login.validation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import team.opay.core.common.android.hideKeyboard
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.pakistan.databinding.PakistanActivityValidateAccountFourBinding
import team.opay.pay.pakistan.widget.PulseLoaderView
import unnamed.AnalyticsTracker
import unnamed.LoadingViewModel
import unnamed.setClickListener

@AndroidEntryPoint
class ValidateAccountFourDigitActivity : Hilt_ValidateAccountFourDigitActivity<PakistanActivityValidateAccountFourBinding>() {
    private val validationModel by viewModels<ValidationPoolModel>()

    override fun getViewModel(): LoadingViewModel = validationModel

    override fun getLoadingView(): PulseLoaderView = binding.vLoading

    /**
     * These extras are read lazily on first use and each may be null. On submit, business and
     * token fall back to empty strings, while mobile is passed as is.
     */
    private val mobile by lazy { intent.getStringExtra("mobile") }
    private val business by lazy { intent.getStringExtra("business") }
    private val token by lazy { intent.getStringExtra("token") }

    override fun needContainer(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        observe()
        actionParam("risk_four_account_page_show")
    }

    private fun actionParam(action: String) {
        AnalyticsTracker.trackEvent(action, Pair("isDebug", ConfigStorage.getInstance().isDebug))
    }

    private fun observe() {
        // Only the second element of the error pair is shown, and the input is cleared so the
        // whole code must be entered again.
        validationModel.errorMessage.observe(this) {
            val message = it?.second
            binding.pinInput.clearCode()
            binding.verifyError.visibility = View.VISIBLE
            binding.verifyError.text = message
        }

        validationModel.validationResult.observe(this) {
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("success_token", it.token)
            })
            finishActivity()
        }
    }

    private fun doValidation() {
        // The code is uppercased before the checks. A code shorter than four characters, or a load
        // already in progress, skips the request, so repeated edit callbacks don't send
        // overlapping validations.
        val pin = binding.pinInput.code.uppercase()
        if (pin.length < 4) return
        if (isLoadingShow()) return
        binding.verifyError.visibility = View.GONE
        actionParam("risk_four_account_button_click")
        validationModel.validate(
            this,
            mobile,
            business ?: "",
            token ?: "",
            "LASTFOURACCOUNT",
            pin,
            null
        )
    }

    private fun finishActivity() {
        // The keyboard is dismissed before finishing because the pin input holds focus.
        hideKeyboard()
        finish()
    }

    private fun initView() {
        setTopMargin(binding.clContent)

        binding.pinInput.apply {
            // Both the done action and every edit call doValidation, so a completed code submits
            // without a button press.
            onActionDone = { doValidation() }
            onCodeEdited = { doValidation() }
        }

        binding.icClose.setClickListener {
            finishActivity()
        }

        binding.pinInput.requestFocus()
    }

    companion object {
        const val VERIFY_POOL_CODE = 20013
    }
}
