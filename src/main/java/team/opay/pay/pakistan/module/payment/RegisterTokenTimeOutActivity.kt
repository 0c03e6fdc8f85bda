/*
 * Drives a six-digit OTP screen for registration. On creation it requests a code for the phone
 * number saved in preferences, and it verifies the input once six characters are typed. ViewModel
 * observers restart a 60-step resend countdown after each send or OTP error, show errors, and
 * close the screen with RESULT_OK when user info arrives.
 */
package team.opay.pay.pakistan.module.payment

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import team.opay.pay.pakistan.databinding.PakistanActivityRegisterTimeOutOtpBinding
import team.opay.pay.pakistan.module.account.register.RegisterViewModel
import unnamed.ColorCompat
import unnamed.ColorRes
import unnamed.KeyboardBinder
import unnamed.LoadingViewModel
import unnamed.ResourceIds
import unnamed.SettingsStore
import unnamed.setClickListener
import unnamed.setVisible

@AndroidEntryPoint
class RegisterTokenTimeOutActivity : Hilt_RegisterTokenTimeOutActivity<PakistanActivityRegisterTimeOutOtpBinding>() {

    /**
     * Read once on first access; falls back to an empty string when the key is absent or null.
     */
    private val mobile by lazy {
        SettingsStore.prefs.getString("register_phone", "") ?: ""
    }

    companion object {
        private const val MAX_SECOND = 60

        private const val TOKEN_REQ_CODE = 192

        /**
         * Public value 193, one above the private request code.
         */
        const val TOKEN_REQ_CODE_RELOAD_WEB = TOKEN_REQ_CODE + 1
    }

    private val registerViewModel: RegisterViewModel by viewModels()

    /**
     * Steps elapsed in the current countdown; zeroed before each restart so the label counts down
     * from 59 again.
     */
    private var startTime = 0

    private fun addObserver() {
        registerViewModel.generalError.observe(this) { error ->
            error?.let { decorateError(errorText = it) }
        }
        registerViewModel.otpSent.observe(this) {
            startTime = 0
            startTimer()
        }
        registerViewModel.otpError.observe(this) {
            decorateError(errorText = it ?: "")
            startTime = 0
            startTimer()
        }
        // Registration finishing here closes the screen with a success result for the caller.
        registerViewModel.userInfo.observe(this) {
            setResult(Activity.RESULT_OK)
            finish()
        }
        // Sent only after every observer above is attached, so the sent or error reply is
        // observed.
        registerViewModel.requestOtp(this, mobile, "USER_REGISTER")
    }

    private fun actionDone() {
        // Runs on every edit; a shorter code only hides any shown error, without verifying.
        if (binding.pinInput.code.length == 6) {
            registerViewModel.verifyOtp(this, mobile, binding.pinInput.code)
        } else {
            decorateError(false)
        }
    }

    private fun decorateError(show: Boolean = true, errorText: String = "") {
        binding.pinInput.apply {
            // Only showing an error wipes the entered code; hiding it keeps the digits.
            if (show) {
                clearCode()
            }
            invalid = show
        }
        binding.verifyError.apply {
            setVisible(show)
            // An empty message falls back to a string resource.
            text = errorText.ifEmpty { getString(ResourceIds.o2Bh1264NH) }
        }
    }

    private fun initView() {
        KeyboardBinder(binding.keyBoardView, binding.pinInput.editText)
        startListenSmsMessages()

        binding.verifyResend.apply {
            visibility = View.VISIBLE
        }

        binding.pinInput.onCodeEdited = { actionDone() }

        binding.verifyResend.setClickListener { _: View ->
            decorateError(false)
            registerViewModel.requestOtp(this, mobile, "USER_REGISTER")
        }
        binding.icClose.setClickListener { _: View ->
            finish()
        }

        // Posted so focus is requested after pending layout work on the view.
        binding.pinInput.post {
            binding.pinInput.editText.requestFocus()
        }
    }

    // Advances the resend countdown by one step per second until MAX_SECOND is reached.
    private fun startTimer() {
        // Each launch does one step, waits one second and relaunches itself until startTime
        // reaches 60, which leaves resend active.
        lifecycleScope.launch {
            startTime += 1
            update(startTime)
            delay(1000)
            if (startTime < MAX_SECOND) {
                startTimer()
            }
        }
    }

    private fun update(time: Int) {
        // For example, time 1 shows 59 with the button disabled, while time 60 takes the else
        // branch and makes resend clickable.
        if (time in 1 until MAX_SECOND) {
            binding.verifyResend.apply {
                text = getString(ResourceIds.EusiiczIqJ, (MAX_SECOND - time).toString())
                setTextColor(ColorCompat.getColor(this@RegisterTokenTimeOutActivity, ColorRes.black_25))
                isClickable = false
            }
        } else {
            binding.verifyResend.apply {
                text = getString(ResourceIds.EhYex4NplP)
                setTextColor(ColorCompat.getColor(this@RegisterTokenTimeOutActivity, ColorRes.pakistan_color_00B876))
                isClickable = true
            }
        }
    }

    override fun getViewModel(): LoadingViewModel = registerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addObserver()
        initView()
    }

    override fun onOtp(otp: String) {
        binding.pinInput.fillCode(otp)
    }
}
