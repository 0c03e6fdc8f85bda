/*
 * Runs the registration OTP screen: it reads the mobile number from the launching intent, starts a
 * 59-second countdown that locks the resend control, and verifies the code once six digits are
 * entered. ActivityCountDownTimer calls update on every tick and at finish, and update switches
 * the resend control between countdown text and an enabled state. View-model LiveData drives the
 * rest: a sent or failed OTP request restarts the timer, messages appear under the pin input, and
 * a user result hands off to SetPaymentPinActivity with the stored register token before
 * finishing. onCreate wires the views and observers before it starts SMS listening and the timer.
 */
package team.opay.pay.pakistan.module.account.register

import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import team.opay.pay.pakistan.databinding.PakistanActivityRegisterOtpBinding
import team.opay.pay.pakistan.module.account.bean.RegisterPageUser
import team.opay.pay.pakistan.module.account.pin.SetPaymentPinActivity
import team.opay.pay.pakistan.widget.PulseLoaderView
import unnamed.Analytics2
import unnamed.AnalyticsTracker2
import unnamed.AppUtils
import unnamed.ColorCompat
import unnamed.ColorRes
import unnamed.LoadingViewModel
import unnamed.MainLauncher
import unnamed.SettingsStore
import unnamed.StringRes
import unnamed.click
import unnamed.hideKeyboard
import unnamed.setFormattedText
import unnamed.setVisible

@AndroidEntryPoint
class RegisterOTPVerifyActivity : Hilt_RegisterOTPVerifyActivity<PakistanActivityRegisterOtpBinding>() {

    companion object {

        private const val LOGIN_FOR_OTP_REQ_CODE = 888
        /**
         * Intent extra key for the mobile number; without it mobile stays null, which quietly
         * skips the hint text and the resend and verify calls.
         */
        private const val PARAM_MOBILE = "param_mobile"
    }

    private var mobile: String? = null

    private val registerViewModel by viewModels<RegisterViewModel>()

    /**
     * Built on the first startTimer call and reused after that, so each resend restarts this same
     * 59-second timer rather than creating a new one.
     */
    private val countDownTimer by lazy {
        ActivityCountDownTimer(
            this,
            TimeUnit.SECONDS.toMillis(59)
        )
    }

    override fun needContainer(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mobile = intent.getStringExtra(PARAM_MOBILE)
        initView()
        addObserver()
        startListenSmsMessages()
        startTimer()
    }

    override fun getViewModel(): LoadingViewModel {
        return registerViewModel
    }

    override fun getLoadingView(): PulseLoaderView {
        return binding.loadingView
    }

    /**
     * Cancelling here also re-enables resend and restores its text and color.
     */
    override fun onDestroy() {
        super.onDestroy()
        Analytics2.trackEvent("account_otp_register_page_leave" ,"group" to MainLauncher.getGroupVariant())
        cancelTimer()
    }

    private fun initView() {
        AnalyticsTracker2.trackEvent(
            "register_enter_otp_page_show",
            "serouce" to "register",
            "group" to MainLauncher.getGroupVariant()
        )

        binding.ivBack.click {
            onBackPressed()
        }
        mobile?.run {
            binding.tvHint.setFormattedText(
                getString(
                    StringRes.ofhZYnYSAn,
                    this
                )
            )
        }
        binding.pinInput.onCodeEdited = {
            actionDone()
        }
        binding.verifyResend.click {
            decorateError(false)

            AnalyticsTracker2.trackEvent(
                "register_enter_otp_resend_button_click",
                "serouce" to "register",
                "group" to MainLauncher.getGroupVariant()
            )

            mobile?.apply { registerViewModel.requestOtp(this@RegisterOTPVerifyActivity , this , "USER_REGISTER") }
        }
    }

    /**
     * Resend is disabled at once; update keeps it disabled on each tick until the zero callback
     * enables it again.
     */
    private fun startTimer(): CountDownTimer {
        val timer = countDownTimer.start()
        binding.verifyResend.isClickable = false
        return timer
    }

    private fun cancelTimer() {
        countDownTimer.cancel()
        binding.verifyResend.apply {
            isClickable = true
            text = getString(StringRes.lcNFA2Frji)
            setTextColor(
                ColorCompat.getColor(
                    this@RegisterOTPVerifyActivity,
                    ColorRes.pakistan_color_00B876
                )
            )
        }
    }

    /**
     * Called by ActivityCountDownTimer. Values from 1 to 60,000 ms show the remaining time, so a
     * tick at 42,000 ms passes 42000 to AppUtils.formatDuration. The timer starts at 59,000 ms, so
     * its ticks fall in this range, and only the finish callback sends 0.
     */
    fun update(millisRemaining: Long) {
        when (millisRemaining) {
            in 1..TimeUnit.MILLISECONDS.convert(1, TimeUnit.MINUTES) -> {
                binding.verifyResend.apply {
                    text = getString(
                        StringRes.EusiiczIqJ,
                        AppUtils.formatDuration(millisRemaining)
                    )
                    setTextColor(
                        ColorCompat.getColor(
                            this@RegisterOTPVerifyActivity,
                            ColorRes.black_25
                        )
                    )
                    isClickable = false
                }
            }
            0L -> {
                binding.verifyResend.apply {
                    text = getString(StringRes.EhYex4NplP)
                    setTextColor(
                        ColorCompat.getColor(
                            this@RegisterOTPVerifyActivity,
                            ColorRes.pakistan_color_00B876
                        )
                    )
                    isClickable = true
                }
            }
            else -> {
                binding.verifyResend.apply {
                    text = getString(StringRes.EhYex4NplP)
                }
            }
        }
    }

    private fun addObserver() {
        registerViewModel.generalError.observe(this) { s ->
            s?.let { decorateError(message = it) }
        }
        registerViewModel.otpSent.observe(this) {
            startTimer()
        }
        registerViewModel.otpError.observe(this) { s ->
            s?.let {
                decorateError(message = it)
            }
            // The timer restarts even after a failed request, so resend stays locked for another
            // full countdown after an error.
            startTimer()
        }
        registerViewModel.otpNoticeMessage.observe(this) { s ->
            s?.let { decorateError(message = it) }
        }
        // The user value is ignored; its arrival alone starts the hand-off, and an empty token is
        // passed if none is stored.
        registerViewModel.userInfo.observe(this) { _: RegisterPageUser? ->
            val token =
                SettingsStore.prefs.getString("register_token", "")
            SetPaymentPinActivity.start(this@RegisterOTPVerifyActivity , 2 , token ?: "")
            finish()
        }
    }

    /**
     * Showing an error also clears the entered code, while showError false keeps the code and
     * hides the error view. An empty message falls back to a default string.
     */
    private fun decorateError(showError: Boolean = true, message: String = "") {
        binding.pinInput.apply {
            if (showError) {
                clearCode()
            }
        }
        binding.verifyError.apply {
            this.setVisible(showError)
            text = message.ifEmpty {
                getString(StringRes.o2Bh1264NH)
            }
        }
    }

    override fun onOtp(otp: String) {
        binding.pinInput.fillCode(otp)
    }

    private fun actionDone() {
        // This runs on every edit; only a full six-digit code is sent for verification, and a
        // shorter code just hides any earlier error.
        if (binding.pinInput.code.length == 6) {
            hideKeyboard(this, binding.pinInput)
            mobile
                ?.apply {
                    registerViewModel.verifyOtp(this@RegisterOTPVerifyActivity , this, binding.pinInput.code)
                }
        } else {
            decorateError(false)
        }
    }
}
