/*
 * Phone-number entry step of sign-up: onCreate wires the login link, then initView sets up input
 * handling and addObserver subscribes to RegisterViewModel events. Typing re-checks the number,
 * shows or hides the error tip and enables Next, using the shared inputPhoneFlag. Tapping Next
 * checks checkAgreement, then asks the view model for a registration OTP. When the OTP is sent,
 * the OTP verification screen opens. An already-registered reply opens a dialog that can send the
 * user to login.
 */
package team.opay.pay.pakistan.module.account.register

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.EditText
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.databinding.PakistanActivityRegisterBinding
import team.opay.pay.pakistan.kotlin.getPrivacySpan
import team.opay.pay.pakistan.module.account.login.LoginActivity
import team.opay.pay.pakistan.widget.AlertDialogHorizontalFragment
import team.opay.pay.pakistan.widget.HorizontalDialogInfo
import team.opay.pay.pakistan.widget.PulseLoaderView
import unnamed.AnalyticsTracker
import unnamed.LoadingViewModel
import unnamed.addTextChangeListener
import unnamed.hideKeyboard
import unnamed.isMobileNumberInput
import unnamed.moveCursorToEnd
import unnamed.onClick
import unnamed.setVisible
import unnamed.showToast
import unnamed.toLocalPhone

@AndroidEntryPoint
class RegisterActivity : Hilt_RegisterActivity<PakistanActivityRegisterBinding>() {

    /**
     * Read once on first use; an absent extra gives an empty string, which prefills an empty
     * field.
     */
    private val phone by lazy { intent?.getStringExtra("param_mobile") ?: "" }
    private var inputPhoneFlag = false
    private val registerViewModel: RegisterViewModel by lazyViewModel()
    /**
     * Starts true and changes only through the agreement checkbox listener; next() reads it at
     * click time rather than through the Next button's enabled state.
     */
    private var checkAgreement = true

    private fun addObserver() {
        //出错时显示toast
        registerViewModel.generalError.observe(this) {
            it?.apply { showToast(this) }
        }
        registerViewModel.otpError.observe(this) {
            it?.apply { showToast(this) }
        }
        //通知消息
        registerViewModel.otpNoticeMessage.observe(this) {
            it?.apply { showToast(this) }
        }
        //otp已发出，跳转输入otp页
        registerViewModel.otpSent.observe(this) {
            // The number is re-read from the field when the event arrives, so it is whatever the
            // field holds at that moment.
            val mobile = binding.phoneNumberInput.text.toString()
            val intent = Intent(this, RegisterOTPVerifyActivity::class.java)
            intent.putExtra("param_mobile", mobile)
            // Started for a result under request code 888.
            startActivityForResult(intent, 888)
        }
        registerViewModel.userRegisteredError.observe(this) {
            // A null message is allowed; showHaveRegisterDialog substitutes a string resource.
            showHaveRegisterDialog(it, binding.phoneNumberInput.text.toString())
        }
    }

    private fun initView() {
        binding.ivBack.onClick { onBackPressed() }
        binding.serviceText.movementMethod = LinkMovementMethod.getInstance()
        binding.serviceText.text = getPrivacySpan(
            getString(R.string.iU1F012Jdl),
            false
        ) {
            // Clicked links are told apart by URL path, but both paths send the same
            // agreement-click event.
            if (it.contains("/about/user-agreement")) {
                //埋点
                AnalyticsTracker.track("register_mobile_number_input_privacy_agreement_click", "group" to "A")
            } else if (it.contains("/about/privacy-policy")) {
                //埋点
                AnalyticsTracker.track("register_mobile_number_input_privacy_agreement_click", "group" to "A")
            }

        }
        binding.phoneNumberInput.requestFocus()

        binding.phoneNumberInput.addTextChangeListener {
            binding.clearPhoneInput.setVisible(if ((it?.length ?: 0) > 0) true else false)
            // Valid input hides the error tip. Invalid input goes to validateTips, which shows the
            // tip only at exactly 11 characters; for example, a 10-digit entry stays silent while
            // typing.
            inputPhoneFlag = (isMobileNumberInput(binding.phoneNumberInput))
            if (inputPhoneFlag) {
                decorateError(false)
            } else {
                validateTips(this, binding.phoneNumberInput)
            }
            checkActionClick()
        }
        binding.radioService.setOnCheckedChangeListener { _, isChecked ->
            checkAgreement = isChecked
            if (isChecked) {
                AnalyticsTracker.track("register_mobile_number_input_selected_icon_click", "group" to "A")
            }
            checkActionClick()
        }
        binding.clearPhoneInput.onClick {
            binding.phoneNumberInput.text?.clear()
        }
        binding.btNext.onClick { next() }
        // The change listener is attached before this prefill, so the prefilled number goes
        // through the same validation and button-state update.
        binding.phoneNumberInput.setText(phone.toLocalPhone())
        binding.phoneNumberInput.moveCursorToEnd()

        AnalyticsTracker.track("register_mobile_number_input_page_show", "group" to "A")
    }

    private fun next() {
        hideKeyboard(this, binding.btNext)
        //埋点
        AnalyticsTracker.track("register_mobile_number_input_next_button_click", "group" to "A")
        // Without agreement, a bottom dialog is shown and the request is skipped. Agreeing ticks
        // the checkbox, whose listener sets checkAgreement, but the user still has to tap Next
        // again.
        if (!checkAgreement) {
            BottomProtocolHintDialog().apply {
                onAgreeListener = {
                    this@RegisterActivity.binding.radioService.isChecked = true
                }
                //弹窗埋点
                AnalyticsTracker.track("register_mobile_number_input_popup_show", "group" to "A")
            }.show(supportFragmentManager, "agree_protocol")

            return
        }
        // "USER_REGISTER" marks the OTP request as a registration request.
        registerViewModel.requestOtp(
            this,
            binding.phoneNumberInput.text.toString(),
            "USER_REGISTER"
        )
    }

    private fun showHaveRegisterDialog(data: String?, mobile: String) {
        val horizontalInfo = HorizontalDialogInfo(
            title = "",
            message = data ?: getString(R.string.D8bhDCWG9z),
            negative = getString(R.string.Fdv8WsBRNf),
            positive = getString(R.string.lPjOUz8sxJ),
            cancelBg = R.color.transparent,
            confirmBg = R.color.transparent,
            confirmColor = R.color.pakistan_color_00B876
        )
        val flag = "has register"
        val fragment = AlertDialogHorizontalFragment()
        fragment.arguments = Bundle().also {
            it.putSerializable("key_data", horizontalInfo)
        }
        // A true result keeps the user on this screen. False opens login with the entered number
        // and closes registration.
        val callback = { input: Boolean ->
            if (input) {
                //留在当前页面
            } else {
                LoginActivity.start(this, mobile)
                this.finish()

            }
            Unit
        }
        fragment.show(supportFragmentManager, flag)
        // Assigned right after show(); the fragment transaction commits asynchronously, so the
        // callback is set before the user can tap anything.
        fragment.onResult = callback
    }

    private fun checkActionClick() {
        // Only the number's validity drives the button; the agreement is checked later, in next().
        binding.btNext.isEnabled = inputPhoneFlag
    }

    private fun validateTips(context: Context, text: EditText) {
        val input = text.text.toString()
        // Any length other than 11 counts as still typing and clears the tip. Only a complete
        // 11-character number that fails the check shows the message.
        if (input.length != 11) {
            decorateError(false)
        } else {
            val messageRes = context.getString(R.string.e14A4Vsa16)
            decorateError(msg = messageRes)
        }


    }

    /**
     * The defaults show the tip; decorateError(false) hides it and also blanks its text, because
     * msg defaults to empty.
     */
    private fun decorateError(
        show: Boolean = true,
        msg: String = ""
    ) {
        binding.errorTipNumber.text = msg
        binding.errorTipNumber.setVisible(show)
        binding.vStrokeErrorTip.setVisible(show)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.actionText.onClick {
            AnalyticsTracker.track("register_mobile_number_input_login_button_click", "group" to "A")
            var phone = binding.phoneNumberInput.text.toString()
            // The number is passed on to login only if it passes the mobile check; otherwise login
            // opens with an empty number.
            if (!isMobileNumberInput(binding.phoneNumberInput)) {
                phone = ""
            }
            LoginActivity.start(this, phone)
            finish()
        }
        // Views are set up before the observers are attached.
        initView()
        addObserver()
    }

    /**
     * Supplies the pulse loader and RegisterViewModel to the base class so it can drive the
     * loading state.
     */
    override fun getLoadingView(): PulseLoaderView {
        return binding.loadingView
    }

    override fun getViewModel(): LoadingViewModel {
        return registerViewModel
    }

    override fun needContainer(): Boolean {
        return false
    }
}
