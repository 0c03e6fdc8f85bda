/*
 * Collects a full bank card number on this screen and submits it to ValidationPoolModel for a
 * "FULLCARD" check. The mobile, business and token values come from the launching Intent's extras.
 * A successful validation returns the token from the result to the caller under "success_token"
 * with RESULT_OK and closes the screen. A failed validation shows its message inline, and any
 * later edit or submit hides that message again. Analytics events are sent when the page is shown
 * and when submit is pressed.
 */
package team.opay.pay.pakistan.module.account.login.validation

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.pakistan.databinding.PakistanActivityValidateCardBinding
import team.opay.pay.pakistan.widget.PulseLoaderView
import unnamed.AnalyticsTracker
import unnamed.KeyboardBinder
import unnamed.LoadingViewModel
import unnamed.click

@AndroidEntryPoint
class ValidateCardActivity : Hilt_ValidateCardActivity<PakistanActivityValidateCardBinding>() {

    companion object {
        const val VERIFY_POOL_CODE = 20014
    }

    private val validationModel: ValidationPoolModel by viewModels()

    /**
     * Extras are read on first use and are null when absent; at submit, business and token fall
     * back to an empty string while mobile is passed as it is.
     */
    private val business by lazy { intent.getStringExtra("business") }
    private val mobile by lazy { intent.getStringExtra("mobile") }
    private val token by lazy { intent.getStringExtra("token") }

    private fun actionParam(event: String) {
        // Each tracked event carries the current debug flag as an "isDebug" parameter.
        val isDebug = ConfigStorage.getInstance().isDebugEnabled
        AnalyticsTracker.trackEvent(event, "isDebug" to isDebug)
    }

    override fun getLoadingView(): PulseLoaderView = binding.vLoading

    override fun getViewModel(): LoadingViewModel = validationModel
    override fun needContainer(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initClick()
        addObserve()
        actionParam("risk_full_card_page_show")
    }

    private fun addObserve() {
        validationModel.errorMessage.observe(this) {
            binding.verifyError.visibility = View.VISIBLE
            // The message is the pair's second element; a null message leaves the error line
            // visible but empty.
            binding.verifyError.text = it.second ?: ""
        }
        validationModel.validationResult.observe(this) {
            // A fresh Intent is built so the result carries only the validated token.
            val intent = Intent()
            intent.putExtra("success_token", it.token)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    private fun initClick() {
        binding.ivClear.click {
            binding.pinInput.setText("")
        }
        binding.submitButton.click {
            // Clears the previous attempt's error state before a new request starts.
            binding.verifyError.isVisible = false
            binding.pinInput.isSelected = false
            actionParam("risk_full_card_button_click")
            validationModel.validate(
                this,
                mobile,
                business ?: "",
                token ?: "",
                "FULLCARD",
                binding.pinInput.bankCardText,
                null
            )
        }
    }

    private fun initView() {
        KeyboardBinder(binding.keyBoardView, binding.pinInput)
        binding.pinInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Length comes from bankCardText rather than the raw Editable, so the 14-character
                // check uses the card text the input reports.
                val length = binding.pinInput.bankCardText.length
                binding.ivClear.isVisible = length > 0
                // Submitting is allowed once at least 14 card digits are entered
                binding.submitButton.isEnabled = length >= 14
                // Any edit hides an error left by a failed submit.
                binding.verifyError.isVisible = false
                binding.pinInput.isSelected = false
            }
        })
        binding.icClose.click {
            finish()
        }
        binding.pinInput.requestFocus()
    }
}
