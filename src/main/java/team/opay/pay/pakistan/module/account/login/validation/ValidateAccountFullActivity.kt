/*
 * Screen that takes an account code, sends it to ValidationPoolModel for checking and returns the
 * result to the caller. onCreate wires the input watcher, the click handlers and the two
 * observers, then logs a page-show event. The text watcher enables submit only once the trimmed
 * input has at least 5 characters. Submit clears the old error and calls validate. Errors come
 * back through errorMessage and are shown in place. Success comes back through validationResult
 * and closes the screen with RESULT_OK.
 */
package team.opay.pay.pakistan.module.account.login.validation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import team.opay.core.common.android.hideKeyboard
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.pakistan.databinding.PakistanActivityValidateFullAccountBinding
import team.opay.pay.pakistan.widget.PulseLoaderView
import unnamed.AnalyticsTracker2
import unnamed.LoadingViewModel
import unnamed.ViewPositions
import unnamed.setOnClick

@AndroidEntryPoint
class ValidateAccountFullActivity :
    Hilt_ValidateAccountFullActivity<PakistanActivityValidateFullAccountBinding>() {

    companion object {
        const val VERIFY_POOL_CODE = 20014
    }

    private val viewModel by viewModels<ValidationPoolModel>()
    /**
     * Extras are read lazily from the launching intent and are null if absent; business and token
     * fall back to an empty string at submit, while mobile is passed through as is.
     */
    private val business by lazy { intent.getStringExtra("business") }
    private val mobile by lazy { intent.getStringExtra("mobile") }
    private val token by lazy { intent.getStringExtra("token") }

    private fun actionParam(action: String) {
        // Every tracked event carries the current debug flag from ConfigStorage.
        AnalyticsTracker2.trackEvent(action, "isDebug" to ConfigStorage.getInstance2().isDebugEnabled)
    }

    private fun addObserve() {
        viewModel.errorMessage.observe(this) {
            binding.verifyError.isVisible = true
            // Only the second element of the error pair is shown; a null message leaves the error
            // view visible but empty.
            binding.verifyError.text = it.second ?: ""
            binding.pinInput.isSelected = true
        }
        // On success the token is handed back under "success_token" before the activity finishes.
        viewModel.validationResult.observe(this) {
            val intent = Intent()
            intent.putExtra("success_token", it.token)
            setResult(Activity.RESULT_OK, intent)
            finishActivity()
        }
    }

    private fun finishActivity() {
        // The keyboard is hidden before finish so it does not stay open after the screen closes.
        this.hideKeyboard()
        finish()
    }

    private fun initClick() {
        binding.ivClear.setOnClick {
            binding.pinInput.setText("")
        }
        binding.submitButton.setOnClick {
            // Clears the previous error display before a new request.
            binding.verifyError.isVisible = false
            binding.pinInput.isSelected = false
            actionParam("risk_full_account_button_click")
            // The input is trimmed and uppercased first, so " ab12c " is sent as "AB12C".
            viewModel.validate(
                lifecycleOwner = this,
                mobile = this.mobile,
                business = business ?: "",
                token = token ?: "",
                item = "FULLACCOUNT",
                value = binding.pinInput.text.toString().trim().uppercase(),
                otpType = null,
            )
        }
    }

    private fun initView() {
        setTopMargin(binding.clContent)
        ViewPositions.setInitialPosition(binding.pinInput)
        binding.pinInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Counts trimmed characters, so "  ab  " gives 2: the clear icon shows but submit
                // stays disabled. Any edit also hides the error.
                val length = binding.pinInput.text.toString().trim().length
                binding.ivClear.setVisibility(if (length > 0) View.VISIBLE else View.GONE)
                binding.submitButton.isEnabled = length >= 5
                binding.verifyError.isVisible = false
                binding.pinInput.isSelected = false
            }

        })
        binding.icClose.setOnClick {
            finishActivity()
        }
        binding.pinInput.requestFocus()
    }

    override fun getLoadingView(): PulseLoaderView = binding.vLoading

    override fun getMoreViewModels(): ArrayList<LoadingViewModel> = arrayListOf(viewModel)

    override fun needContainer() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initClick()
        addObserve()
        actionParam("risk_full_account_page_show")
    }

}
