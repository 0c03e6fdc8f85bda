/*
 * Collects a 13-character ID value on an in-app keyboard, submits it for validation and returns a
 * token to the caller. onCreate sets up the input, the click handlers and the observers before
 * logging a page-show event. The submit handler strips dashes and checks the length locally, so
 * only a 13-character value reaches viewModel.validate along with the mobile, business and token
 * extras. The view model's errorMessage shows an inline error, while validationResult ends the
 * screen with RESULT_OK and the token under success_token.
 */
package team.opay.pay.pakistan.module.account.login.validation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.pakistan.databinding.PakistanActivityValidateIdBinding
import team.opay.pay.pakistan.widget.PulseLoaderView
import unnamed.AnalyticsTracker2
import unnamed.KeyboardBinder
import unnamed.LoadingViewModel
import unnamed.PinFilter
import unnamed.ResourceIds4
import unnamed.TextFormatUtils
import unnamed.ViewClickUtils

@AndroidEntryPoint
class ValidateIDActivity : Hilt_ValidateIDActivity<PakistanActivityValidateIdBinding>() {
    private val viewModel by viewModels<ValidationPoolModel>()
    /**
     * Extras are read lazily on first use. At submit, business and token fall back to empty
     * strings, while mobile is passed on as it is and may be null.
     */
    private val business by lazy { intent.getStringExtra("business") }
    private val mobile by lazy { intent.getStringExtra("mobile") }
    private val token by lazy { intent.getStringExtra("token") }


    companion object {
        const val VERIFY_POOL_CODE = 20015
    }

    override fun getLoadingView(): PulseLoaderView = binding.vLoading

    override fun needContainer() = false

    override fun getMoreViewModels(): ArrayList<LoadingViewModel> = arrayListOf(viewModel)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initClick()
        addObserve()
        actionParam("risk_cnic_page_show")
    }

    /**
     * Sends the given event code with the current debug flag from ConfigStorage as its only
     * parameter.
     */
    private fun actionParam(code: String) {
        AnalyticsTracker2.trackEvent(
            code,
            *arrayOf(
                Pair("isDebug", ConfigStorage.instance.debugEnabled)
            )
        )
    }

    private fun addObserve() {
        viewModel.errorMessage.observe(this) {
            // Selecting the field marks it as in error. The text-change listener clears this and
            // hides the message on the next edit.
            binding.pinInput.isSelected = true
            binding.verifyError.isVisible = true
            binding.verifyError.text = it.second ?: ""
        }
        viewModel.validationResult.observe(this) {
            setResult(
                Activity.RESULT_OK,
                Intent().apply {
                    putExtra("success_token", it.token)
                }
            )
            finish()
        }
    }

    private fun initView() {
        // key board
        KeyboardBinder(binding.keyBoardView, binding.pinInput)
        // Input is capped at 13 characters before the optional PinFilter runs; see initFilter.
        binding.pinInput.filters = initFilter(PinFilter.filter)
        TextFormatUtils.formatWithSpaces(
            binding.pinInput, positions = TextFormatUtils.spacePositions, separator = "-"
        )
        binding.pinInput.doAfterTextChanged {
            // The trimmed length drives both the clear icon and the submit button, so a blank
            // field cannot be submitted.
            val length = binding.pinInput.text.toString().trim().length
            binding.ivClear.isVisible = length > 0
            binding.pinInput.isSelected = false
            binding.submitButton.isEnabled = length > 0
            binding.verifyError.isVisible = false
        }
    }

    private fun initClick() {
        ViewClickUtils.onClick(binding.icClose) {
            finish()
        }
        ViewClickUtils.onClick(binding.ivClear) {
            binding.pinInput.setText("")
        }
        // 输入校验
        ViewClickUtils.onClick(binding.submitButton) {
            actionParam("risk_cnic_button_click")
            // Dashes inserted by formatWithSpaces are stripped first. The check then accepts
            // exactly 13 remaining characters; anything else shows the invalid-ID message and
            // sends no request.
            val idCard = TextFormatUtils.removeDashes(binding.pinInput.text.toString())
            if (idCard.length != 13) {
                binding.pinInput.isSelected = true
                binding.verifyError.isVisible = true
                binding.verifyError.text = getString(ResourceIds4.pakistan_include_is_valid)
                return@onClick
            }
            binding.verifyError.isVisible = false
            viewModel.validate(
                lifecycleOwner = this,
                mobile = mobile,
                business = business ?: "",
                token = token ?: "",
                item = "FULLIDCARD",
                value = idCard,
                otpType = null
            )

        }

    }

    /**
     * Builds the field's filter array: a 13-character length cap first, then the given filter when
     * it is not null.
     */
    private fun initFilter(filter: InputFilter?): Array<InputFilter> {
        val list = mutableListOf<InputFilter>()
        list.add(InputFilter.LengthFilter(13))
        if (filter != null) {
            list.add(filter)
        }
        return list.toTypedArray()
    }
}
