/*
 * Collects a six-digit OTP for a caller that started this screen for a result, and returns either
 * a server token or the typed code. On create it requests an OTP through RegisterViewModel, whose
 * otpResult observer stores the server-side code and starts a 59-second resend countdown. The pin
 * input calls tryValidate, which sends the typed code and the stored server code to
 * ValidationPoolModel. A validationResult puts success_token in the result and finishes, while
 * errors clear the input and show a message. otpCodeFromServer is the shared state: the OTP
 * observer writes it and tryValidate reads it.
 */
package team.opay.pay.pakistan.module.account.login.validation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.arch.Status
import team.opay.pay.pakistan.databinding.PakistanActivityValidateOtpBinding
import team.opay.pay.pakistan.module.account.register.RegisterViewModel
import team.opay.pay.pakistan.widget.PulseLoaderView
import unnamed.AnalyticsTracker2
import unnamed.AppUtils
import unnamed.ColorCompat
import unnamed.KeyboardBinder
import unnamed.LoadingViewModel
import unnamed.ObserveUtils
import unnamed.setClickListener
import unnamed.show
import unnamed.setVisible

@AndroidEntryPoint
class ValidationPoolOtpActivity : Hilt_ValidationPoolOtpActivity<PakistanActivityValidateOtpBinding>() {

    companion object {
        const val VERIFY_POOL_CODE = 20011

        /**
         * Uses startActivityForResult with VERIFY_POOL_CODE, so the caller's onActivityResult gets
         * success_token or close_account_otp_value.
         */
        fun start2(context: Activity, business: String?, token: String?, mobile: String?, otpCode: String, businessType: String?, orderId: String?) {
            val data = Intent(context, ValidationPoolOtpActivity::class.java)
            data.putExtra("token", token)
            data.putExtra("business", business)
            data.putExtra("mobile", mobile)
            data.putExtra("otp_code", otpCode)
            data.putExtra("business_type", businessType)
            data.putExtra("order_id", orderId)
            context.startActivityForResult(data, VERIFY_POOL_CODE)
        }
    }

    private val business by lazy { intent.getStringExtra("business") }
    private val token by lazy { intent.getStringExtra("token") }
    private val mobile by lazy { intent.getStringExtra("mobile") }
    /**
     * Defaults to "" so the USER_DELETE check and the API.10043 reuse check compare against a
     * non-null value.
     */
    private val otpCode by lazy { intent.getStringExtra("otp_code") ?: "" }
    private val businessType by lazy { intent.getStringExtra("business_type") ?: "" }
    private val orderId by lazy { intent.getStringExtra("order_id") ?: "" }

    /**
     * Server-side code from the last OTP request; stays empty until a request succeeds or a saved
     * code is reused, and is sent with every validate call.
     */
    private var otpCodeFromServer = ""

    private val viewModel by viewModels<ValidationPoolModel>()
    private val registerViewModel by lazyViewModel<RegisterViewModel>()

    private fun actionParam(action: String) {
        AnalyticsTracker2.trackEvent(
                action,
                "business_type" to businessType,
                "order_id" to orderId,
                "isDebug" to ConfigStorage.instance.isDebug
        )
    }

    override fun getLoadingView(): PulseLoaderView = binding.vLoading

    /**
     * Both view models are listed here, presumably so their loading state feeds the loader that
     * isLoadingShow in tryValidate checks.
     */
    override fun getMoreViewModels(): ArrayList<LoadingViewModel> = arrayListOf(viewModel, registerViewModel)

    override fun needContainer(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()

        observe()
        // Observers are attached before the first OTP is requested, and that request is sent as
        // soon as the screen opens.
        getOpt()
    }

    private val countDownTimer by lazy {
        // Runs for 59 seconds and ticks every second; ticks pass the remaining time to update, and
        // onFinish passes 0, which turns resend back on.
        object : CountDownTimer(TimeUnit.SECONDS.toMillis(59), 1000) {
            override fun onFinish() {
                update(0)
            }

            override fun onTick(millisUntilFinished: Long) {
                update(millisUntilFinished)
            }
        }
    }

    override fun onOtp(otp: String) {
        binding.pinInput.fillCode(otp)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stops the countdown so no further update calls reach the destroyed views.
        cancelTimer()
    }

    private fun getOpt() {
        // Resend stays unclickable while the request runs; the "response failed" branch or the end
        // of the countdown makes it clickable again.
        setVerifyResendEnable(false)
        registerViewModel.requestOtpWithCallback(this,
                mobile ?: "",
                otpCode)
    }

    private fun observe() {
        viewModel.errorMessage.observe(this) {
            it?.second?.let { msg ->
                showError(msg)
            }
        }
        viewModel.validationResult.observe(this) {
            // success , return token
            val data = Intent()
            data.putExtra("success_token", it.token)
            setResult(Activity.RESULT_OK, data)
            finish()
        }

        registerViewModel.otpResult.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    //获取成功存储值
                    otpCodeFromServer = it.data?.code ?: ""
                }
                Status.ERROR -> {
                    decorateError(true, it.message.orEmpty())

                    // "response failed" re-enables resend and returns without a countdown;
                    // API.10043 may reuse a saved code; any other error code falls through to
                    // startTimer the same way success does.
                    when (it.code) {
                        "response failed" -> {
                            setVerifyResendEnable(true)
                            return@observe
                        }
                        "API.10043" -> {
                            //如果otpCode相同且时间不超过120s使用之前的值
                            val currentTimeMillis = System.currentTimeMillis()
                            // Reuse needs a non-blank otpCode equal to ObserveUtils.savedOtp,
                            // saved under 120000 ms ago; saved 90 s ago gives 90000 < 120000 and
                            // reuses the code, while 130 s ago gives "".
                            otpCodeFromServer = if (otpCode.isNotBlank() &&
                                    ObserveUtils.savedOtp == otpCode &&
                                    currentTimeMillis - ObserveUtils.savedTime < 120 * 1000L) {
                                ObserveUtils.savedOtpCode
                            } else {
                                ""
                            }
                        }
                    }
                }
                else -> return@observe
            }
            // Reached on success and on every error except "response failed", so the resend wait
            // also follows API.10043.
            startTimer()
        }

    }

    private fun initView() {
        KeyboardBinder(binding.keyBoardView, binding.pinInput.editText)
        startListenSmsMessages()

        binding.verifyResend.visibility = View.VISIBLE

        binding.icClose.setClickListener {
            actionParam("checkout_opay_otp_close_button_click")
            finish()
        }


        // Edits and the keyboard action both call tryValidate, whose length check ignores partial
        // codes.
        binding.pinInput.onCodeEdited = {
            tryValidate()
        }

        binding.pinInput.onActionDone = {
            tryValidate()
        }

        binding.verifyResend.setClickListener {
            decorateError(false)
            getOpt()
            AnalyticsTracker2.trackEvent("checkout_OTP_resend_button_click")
        }

        actionParam("checkout_opay_otp_page_page_show")



        // Posted so focus is requested after the view is laid out.
        binding.pinInput.post { binding.pinInput.editText.requestFocus() }
    }

    private fun setVerifyResendEnable(enable: Boolean) {
        binding.verifyResend.isClickable = enable
    }

    private fun tryValidate() {
        val pinCode = binding.pinInput.code
        // Acts only on exactly six characters; e.g. five typed digits do nothing.
        if (pinCode.length != 6) {
            return
        }

        // 验证码输入框触发接口时，先清空之前的错误提示
        decorateError(false)
        // 如果loading，则停止
        if (isLoadingShow()) {
            // Skips while a request is loading, so repeated triggers do not send duplicate
            // validations.
            return
        }
        // USER_DELETE skips server validation and hands the typed code straight back to the
        // caller.
        if (otpCode == "USER_DELETE") {
            val userDataIntent = Intent()
            userDataIntent.putExtra("close_account_otp_value", binding.pinInput.code)
            setResult(Activity.RESULT_OK, userDataIntent)
            finish()
        } else {
            // business and token fall back to "", while mobile is passed as is and may be null.
            viewModel.validate(this, mobile, business
                    ?: "", token ?: "", "OTP", binding.pinInput.code, otpCodeFromServer)
        }
    }

    fun showError(msg: String?) {
        binding.pinInput.clearCode()
        binding.verifyError.show()
        binding.verifyError.text = msg ?: ""
    }

    private fun startTimer(): CountDownTimer {
        // Every call restarts the same lazy timer from 59 seconds.
        val countDownTimer = countDownTimer.start()
        setVerifyResendEnable(false)

        return countDownTimer
    }

    @SuppressLint("SetTextI18n")
    internal fun update(millisUntilFinished: Long) {
        // The range is 1..60000 ms, so with a 59 s timer every tick shows the countdown; e.g.
        // 42000 shows the formatted time and blocks resend, and 0 from onFinish restores the link.
        if (millisUntilFinished in 1..TimeUnit.MILLISECONDS.convert(1, TimeUnit.MINUTES)) {
            binding.verifyResend.apply {
                text = getString(R.string.id_you_can_get_OTP) + " " + AppUtils.formatDuration(millisUntilFinished)
                setTextColor(ColorCompat.getColor(context, R.color.black_45))
                isClickable = false
            }
        } else {
            binding.verifyResend.apply {
                text = getString(R.string.id_you_can_get_OTP)
                setTextColor(ColorCompat.getColor(context, R.color.pakistan_color_1dcf9f))
                isClickable = true
            }
        }
    }

    private fun cancelTimer() {
        countDownTimer.cancel()
        // Leaves resend clickable with its normal text and colour.
        binding.verifyResend.isClickable = true
        binding.verifyResend.text = getString(R.string.id_you_can_get_OTP)
        binding.verifyResend.setTextColor(ColorCompat.getColor(this, R.color.pakistan_color_1dcf9f))
    }

    private fun decorateError(show: Boolean = true, code: String = "") {
        if (show) {
            binding.pinInput.clearCode()
        }
        binding.verifyError.setVisible(show)
        // An empty code falls back to the generic incorrect-OTP text; calls with show=false still
        // set this text while hiding it.
        binding.verifyError.text = code.ifEmpty { getString(R.string.incorrect_OTP__Please_try_again) }
    }
}
