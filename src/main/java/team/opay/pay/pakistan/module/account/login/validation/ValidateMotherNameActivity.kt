/*
 * Shows a screen where the user types their mother's name as a risk check. The answer is submitted
 * to ValidationPoolModel as the "MOTHERNAME" item, along with the mobile, business and token taken
 * from the intent. An approved answer closes the screen with RESULT_OK and the returned token. A
 * rejection or error keeps the screen open and shows the message under the input. Analytics events
 * are sent when the page opens and when submit is clicked.
 */
package team.opay.pay.pakistan.module.account.login.validation

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import team.opay.core.common.android.hideKeyboard
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.pakistan.databinding.PakistanActivityValidateMotherNameBinding
import team.opay.pay.pakistan.widget.PulseLoaderView
import unnamed.AnalyticsTracker
import unnamed.LoadingViewModel
import unnamed.onClick

@AndroidEntryPoint
class ValidateMotherNameActivity : Hilt_ValidateMotherNameActivity<PakistanActivityValidateMotherNameBinding>() {

    companion object {
        const val VERIFY_POOL_CODE = 20012
    }

    /**
     * Read lazily from the launching intent and may be null when the extra is absent; the same
     * holds for token and mobile.
     */
    private val business: String? by lazy { intent.getStringExtra("business") }
    private val token: String? by lazy { intent.getStringExtra("token") }
    private val mobile: String? by lazy { intent.getStringExtra("mobile") }
    private val viewModel: ValidationPoolModel by viewModels()

    override fun needContainer(): Boolean {
        return false
    }

    override fun getLoadingView(): PulseLoaderView = binding.vLoading

    /**
     * Hands viewModel to the base class together with the loading view, so its loading state can
     * drive vLoading.
     */
    override fun getMoreViewModels(): ArrayList<LoadingViewModel> = arrayListOf(viewModel)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initClick()
        addObserve()
        actionParam("risk_mother_name_page_show")
    }

    private fun initView() {
        setTopMargin(binding.clContent)
        binding.pinInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Submit is enabled only when the trimmed text is non-empty. For example, "  " trims
            // to length 0 and leaves it disabled. Every edit also clears the error text and the
            // selected error styling.
            override fun afterTextChanged(s: Editable?) {
                val pinStr = binding.pinInput.text.toString().trim()
                val length = pinStr.length
                binding.ivClear.isVisible = length > 0
                binding.submitButton.isEnabled = length > 0
                binding.verifyError.isGone = true
                binding.pinInput.isSelected = false
            }
        })
        binding.pinInput.requestFocus()
    }

    private fun initClick() {
        binding.icClose.onClick {
            finishActivity()
        }
        binding.ivClear.onClick {
            binding.pinInput.setText("")
        }
        // A null business or token is sent as an empty string, while mobile is passed through
        // unchanged. The typed text is trimmed before it is sent.
        binding.submitButton.onClick {
            binding.verifyError.isGone = true
            binding.pinInput.isSelected = false
            actionParam("risk_mother_name_button_click")
            viewModel.validate(
                this,
                mobile,
                business.orEmpty(),
                token.orEmpty(),
                "MOTHERNAME",
                binding.pinInput.text.toString().trim(),
            )
        }
    }


    private fun addObserve() {
        // Fires only for approved answers; the caller receives response.token under
        // "success_token".
        viewModel.validationResult.observe(this) { response ->
            val data = Intent()
            data.putExtra("success_token", response.token)
            setResult(RESULT_OK, data)
            finishActivity()
        }
        // Only the message half of the (code, message) pair is shown, and a null message becomes
        // empty text. Selecting pinInput marks the field as being in error.
        viewModel.errorMessage.observe(this) {
            binding.verifyError.isVisible = true
            binding.verifyError.text = it.second ?: ""
            binding.pinInput.isSelected = true
        }
    }

    /**
     * Hides the keyboard before finishing so it does not stay open over the previous screen.
     */
    private fun finishActivity() {
        hideKeyboard()
        finish()
    }

    private fun actionParam(eventName: String) {
        AnalyticsTracker.trackEvent(
            eventName,
            "isDebug" to ConfigStorage.instance.debugEnabled,
        )
    }
}
