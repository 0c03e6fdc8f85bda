/*
 * Runs the one-time-code step of the login and forgotten-PIN flows. When the view is created, it
 * asks registerViewModel for a code and starts SMS user consent, so a received message can fill
 * the six-digit pinInput. Both a sent code and a failed request start the same resend countdown. A
 * complete code goes to loginViewModel.checkForgetOtp, and its result either opens the validation
 * pool screen or launches the set-payment-PIN screen and finishes the host activity.
 */
package team.opay.pay.pakistan.module.account.login.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.google.android.gms.auth.api.phone.SmsRetriever
import java.util.concurrent.TimeUnit
import team.opay.pay.pakistan.Service
import team.opay.pay.pakistan.base.BaseSmsReadFragment
import team.opay.pay.pakistan.databinding.PakistanFragmentLoginOtpBinding
import team.opay.pay.pakistan.module.account.login.LoginViewModel
import team.opay.pay.pakistan.module.account.login.validation.StartValidationPoolActivity
import team.opay.pay.pakistan.module.account.register.RegisterViewModel
import unnamed.AnalyticsTracker2
import unnamed.Analytics2
import unnamed.AppUtils
import unnamed.ColorCompat
import unnamed.ColorRes
import unnamed.LoadingViewModel
import unnamed.MainLauncher
import unnamed.SettingsStore
import unnamed.StringRes
import unnamed.ToastUtils
import unnamed.hideKeyboard
import unnamed.setClickListener
import unnamed.setFormattedText
import unnamed.setVisible

class LoginOtpFragment : BaseSmsReadFragment<PakistanFragmentLoginOtpBinding>() {
    /**
     * Filled in onViewCreated from the arguments that create puts in, before any listener or
     * observer reads it.
     */
    private var mobile = ""
    private var otpType : String = ""
    private var loginAfterLink:String = ""

    private val loginViewModel by lazyViewModel<LoginViewModel>()
    val registerViewModel by lazyViewModel<RegisterViewModel>()

    /**
     * Built once and reused: 59 seconds is 59000 ms, ticking every 1000 ms, and each start() call
     * runs it again from the full 59 seconds.
     */
    private val countDownTimer by lazy {
        ResendCountDownTimer(TimeUnit.SECONDS.toMillis(59))
    }

    override fun getViewModels(): ArrayList<LoadingViewModel> {
        return arrayListOf(loginViewModel, registerViewModel)
    }

    /**
     * Cancelling the timer stops onTick and onFinish from touching the resend view later, and the
     * label and colour are reset to the clickable state.
     */
    override fun onDestroy() {
        super.onDestroy()
        Analytics2.trackEvent("account_otp_register_page_leave",
            "group" to MainLauncher.getGroupVariant())
        countDownTimer.cancel()
        binding.verifyResend.run {
            isClickable = true
            text = getString(StringRes.lcNFA2Frji)
            // If the fragment has no context, the elvis return leaves onDestroy before the colour
            // is set.
            setTextColor(ColorCompat.getColor(this@LoginOtpFragment.context?:return, ColorRes.pakistan_color_00B876))
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing null means messages from any sender can be offered for consent.
        context?.let { SmsRetriever.getClient(it).startSmsUserConsent(null) }


        // With no mobile argument, the phone number from SettingsStore is used, and a missing type
        // means USER_LOGIN.
        mobile = arguments?.getString("param_mobile")?:SettingsStore.getPhone()
        otpType = arguments?.getString("param_otp_type")
            ?: "USER_LOGIN"
        loginAfterLink = arguments?.getString("loginAfterLink")?:""

        binding.pinInput.editText.requestFocus()

        // Only USER_FORGET_PAYMENT_PIN is reported as "forgotpin", and every other type is
        // reported as "risk", in the page-show and resend events.
        val from = if (otpType == "USER_FORGET_PAYMENT_PIN") {
            "forgotpin"
        } else {
            "risk"
        }
        AnalyticsTracker2.trackEvent("register_enter_otp_page_show",
            "serouce" to from,
            "group" to MainLauncher.getGroupVariant()
        )
        binding.tvHint.setFormattedText(getString(StringRes.ofhZYnYSAn, mobile))

        binding.pinInput.onActionDone = {
            if (binding.pinInput.code.length == INPUT_LENGTH) {
                submitOtp()
            }
        }
        // submitOtp checks the length itself: a partial code disables the submit button and resets
        // the error state instead of sending.
        binding.pinInput.onCodeEdited = {
            submitOtp()
        }

        binding.verifyResend.setClickListener {
            // Called with no arguments, it hides any earlier error before the new request goes
            // out.
            showVerifyError()
            AnalyticsTracker2.trackEvent("register_enter_otp_resend_button_click",
                "serouce" to from,
                "group" to MainLauncher.getGroupVariant()
            )
            registerViewModel.requestOtp(this, mobile, otpType)
        }
        binding.submitButton.setClickListener {
            if (binding.pinInput.code.length == INPUT_LENGTH) {
                submitOtp()
            }
        }

        // A code is requested each time the view is created, not only on resend.
        registerViewModel.requestOtp(this, mobile, otpType)

        loginViewModel.errorMessage.observe(viewLifecycleOwner) { msg ->
            if (msg != null) {
                showVerifyError(msg, true)
            }
        }
        registerViewModel.generalError.observe(
            viewLifecycleOwner
        ) { msg ->
            if (msg != null) {
                ToastUtils.showToast(requireContext(), msg)
            }
        }

        // A sent code and a failed request both lock the resend link for the whole countdown.
        registerViewModel.otpSent.observe(viewLifecycleOwner) {
            countDownTimer.start()
            binding.verifyResend.isClickable = false
        }
        registerViewModel.otpError.observe(viewLifecycleOwner) { msg ->
            showVerifyError(msg?: "", true)
            countDownTimer.start()
            binding.verifyResend.isClickable = false
        }

        // Results that arrive after the activity starts finishing or is destroyed are ignored.
        loginViewModel.otpCheckResult.observe(viewLifecycleOwner) { result ->
            if (activity?.isFinishing != true && activity?.isDestroyed != true) {
                val validationWays = result?.validationWays
                // A non-empty validationWays list sends the user through extra checks with the
                // refresh token; otherwise the token goes straight to the PIN setup.
                if (result != null && !validationWays.isNullOrEmpty()) {
                    StartValidationPoolActivity.startFromFragmentNoParams(this,
                        "forgetPwd",
                        result.refreshToken, validationWays, mobile, otpType
                    )
                } else {
                    openSetPaymentPin(result!!.refreshToken)
                }

            }
        }
    }



    private fun submitOtp() {
        if (binding.pinInput.code.length == INPUT_LENGTH) {
            binding.submitButton.setEnabled(true)
            activity?.let { hideKeyboard(it, binding.pinInput) }
            // Nothing is sent while a loading indicator shows or the fragment is hidden, so
            // repeated triggers do not start overlapping checks.
            if (!isLoadingShow() && isVisibleToUser) {
                loginViewModel.checkForgetOtp(
                    viewLifecycleOwner,
                    mobile,
                    binding.pinInput.code
                )
            }
        } else {
            binding.submitButton.setEnabled(false)
            showVerifyError()
        }
    }

    private fun updateResendCountdown(count: Long) {
        // Remaining times from 1 ms to 60000 ms show a countdown in grey and keep the link
        // disabled. For example, 42000 ms is passed to AppUtils.formatDuration.
        if (count in 1..TimeUnit.MILLISECONDS.convert(1, TimeUnit.MINUTES)) {
            binding.verifyResend.run {
                text = getString(StringRes.EusiiczIqJ, AppUtils.formatDuration(count))
                setTextColor(ColorCompat.getColor(context, ColorRes.black_25))
                isClickable = false
            }
        } else if (count == 0L) {
            binding.verifyResend.run {
                text = getString(StringRes.EhYex4NplP)
                setTextColor(ColorCompat.getColor(context, ColorRes.pakistan_color_00B876))
                isClickable = true
            }

        } else {
            binding.verifyResend.text = getString(StringRes.EhYex4NplP)
        }
    }

    /**
     * With the default arguments, the error is hidden and the pin is left alone. With showError
     * true, the typed code is cleared, the input is marked invalid and the error label is shown.
     * An empty message falls back to the default error string.
     */
    private fun showVerifyError(message: String = "", showError: Boolean = false) {
        binding.pinInput.run {
            if (showError) {
                clearCode()
            }
            invalid = showError
        }
        binding.verifyError.run {
            setVisible(showError)
            text = message.takeIf { it.isNotEmpty() } ?: getString(StringRes.o2Bh1264NH)
        }
    }

    /**
     * The intent has no explicit class: it resolves through the SET_PAYMENT_PIN action URI and is
     * limited to this app's package. Source 3 and loginAfterLink are passed along with the token.
     */
    private fun openSetPaymentPin(refreshToken: String) {
        context?.let {
            val router = Intent().apply {
                putExtra("param_refresh_token", refreshToken)
                putExtra(
                    "param_source",
                    3
                )
                putExtra("loginAfterLink", loginAfterLink)
                data = Uri.parse(Service.SET_PAYMENT_PIN.action)
                setPackage(it.packageName)
            }
            startActivity(router)
        }


        // The activity finishes even when there is no context to start the next screen.
        activity?.finish()
    }

    override fun needEmptyOrErrorView(): Boolean {
        return false

    }

    override fun onSmsCodeReceived(otp: String) {
        // A code taken from a consented SMS fills the pin input just as typing would.
        binding.pinInput.fillCode(otp)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On RESULT_OK for request code 10017, the returned success_token (empty if absent) is
        // used to open the PIN setup. Any other result is ignored.
        if (requestCode == 10017){
            if (resultCode == Activity.RESULT_OK) {
                val token = data?.getStringExtra("success_token")?: ""
                openSetPaymentPin(token)
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // While hidden, the fragment consumes the back press and does nothing.
        if (!isVisibleToUser){
            return true
        }
        return super.onBackPressed()
    }

    companion object {
        /**
         * The exact code length the submit paths require before calling checkForgetOtp.
         */
        private const val INPUT_LENGTH = 6

        /** The OTP step for [mobile]; [otpType] names the flow (login, forgotten PIN). */
        fun create(mobile: String?, otpType: String, loginAfterLink: String?) = LoginOtpFragment().apply {
            arguments = Bundle().apply {
                putString("param_mobile", mobile)
                putString("param_otp_type", otpType)
                putString("loginAfterLink", loginAfterLink)
            }
        }
    }

    /**
     * An inner class, so every tick can update this fragment's binding.
     */
    private inner class ResendCountDownTimer(millisInFuture: Long) :
        CountDownTimer(millisInFuture, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            updateResendCountdown(millisUntilFinished)
        }

        override fun onFinish() {
            updateResendCountdown(0)
        }
    }
}
