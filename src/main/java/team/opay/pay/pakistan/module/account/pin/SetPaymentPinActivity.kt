/*
 * Collects a four-digit payment PIN twice and, depending on the launch source, asks
 * PaymentPinViewModel to set it, reset it after forgetting, or modify it, passing along the
 * refresh token from the intent. Edits to either input run update and tryFinish, which check the
 * two entries against each other and turn the submit buttons on or off. Each of the three buttons
 * records whether to pay directly and then calls nextAction. View-model results are observed here:
 * a success shows a dialog and posts an ObserverRunnable one second later, an error clears both
 * inputs, and a duplicate-PIN event opens RegisterTokenTimeOutActivity. When loginAfterLink equals
 * "PaymentMethod", the pay buttons are shown and a completed change posts a PinFillEvent rather
 * than returning to login.
 */
package team.opay.pay.pakistan.module.account.pin

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import team.opay.core.common.android.hideKeyboard
import team.opay.pay.pakistan.Service
import team.opay.pay.pakistan.databinding.PakistanActivitySetPaymentPinBinding
import team.opay.pay.pakistan.livedata.LiveDataBus
import team.opay.pay.pakistan.module.account.login.LoginActivity
import team.opay.pay.pakistan.module.payment.RegisterTokenTimeOutActivity
import team.opay.pay.pakistan.widget.SuccessfulDialog
import unnamed.AnalyticsTracker2
import unnamed.ColorRes
import unnamed.LoadingViewModel
import unnamed.MainLauncher
import unnamed.MainThreadPoster
import unnamed.PinFillEvent
import unnamed.ResourceIds4
import unnamed.SettingsStore
import unnamed.ViewUtils
import unnamed.click
import unnamed.hideKeyboard

@AndroidEntryPoint
class SetPaymentPinActivity : Hilt_SetPaymentPinActivity<PakistanActivitySetPaymentPinBinding>() {

    private val paymentPinViewModel by viewModels<PaymentPinViewModel>()

    private val source by lazy {
        // When the extra is missing, the default of 2 makes nextAction take the first-setup path.
        intent.getIntExtra(PARAM_SOURCE, 2)
    }

    private val fromRefreshToken by lazy {
        // A missing extra becomes an empty string, so refreshToken is never null.
        intent.getStringExtra(PARAM_REFRESH_TOKEN) ?: ""
    }

    /**
     * Mutable copy filled in onCreate; setPin, resetPin and forgetReSetPin all send this value.
     */
    private var refreshToken = ""

    /**
     * isFromPaymentMethod compares this to "PaymentMethod", and afterPinModified stores it as the
     * launcher URL before login whenever it is not blank.
     */
    private val loginAfterLink by lazy {
        intent.getStringExtra(PARAM_LOGIN_AFTER_LINK) ?: ""
    }

    /**
     * Each button sets this before calling nextAction, and afterPinModified copies it into the
     * PinFillEvent.
     */
    private var isPayDirectly = false


    override fun getTitleBarBackgroundColor(): Int {
        return ColorRes.white
    }

    override fun onBackPressed() {
        finish()
    }

    override fun getViewModel(): LoadingViewModel {
        return paymentPinViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.refreshToken = fromRefreshToken
        initView()
        addObserver()
        addAction()
        AnalyticsTracker2.instance.trackEvent("register_set_pin_page_show")
    }

    override fun needEmptyOrErrorView(): Boolean {
        return false
    }

    /** After the first PIN was set: on to the main screen. */
    fun afterPinSet() {
        hideKeyboard()
        MainLauncher.navigateToMain(this)
    }

    /** After the PIN was changed or reset. */
    fun afterPinModified() {
        // The second input's code can be sent because submitting needs the buttons enabled, and
        // tryFinish only enables them when both codes match.
        if (isFromPaymentMethod()) {
            LiveDataBus.getLiveData(PinFillEvent::class.java)
                .postValue(PinFillEvent(binding.secondPinInput.code, isPayDirectly))
            finish()
        } else {
            if (loginAfterLink.isNotBlank()) {
                SettingsStore.instance.setTargetLauncherUrl(loginAfterLink)
            }
            gotoLogin()
        }
    }

    private fun addObserver() {
        paymentPinViewModel.pinResponse.observe(this) {
            SuccessfulDialog.newInstance(
                SuccessfulDialog.SuccessfulDialogData(
                    getString(ResourceIds4.payment_pin_created_already)
                )
            ).show(supportFragmentManager, "payment_pin_successful")
            // The follow-up runs on the main thread one second after the dialog appears, with 0
            // marking the first-set case.
            MainThreadPoster.postDelayed(ObserverRunnable(this, 0), 1000)

        }

        paymentPinViewModel.modifySuccess.observe(this) {
            SuccessfulDialog.newInstance(
                SuccessfulDialog.SuccessfulDialogData(
                    getString(ResourceIds4.payment_pin_successful_message)
                )
            ).show(supportFragmentManager, "payment_pin_successful")
            hideKeyboard()
            // Same one-second delay as above, with 1 marking the modify case.
            MainThreadPoster.postDelayed(ObserverRunnable(this, 1), 1000)


        }

        paymentPinViewModel.errorMessage.observe(this) {
            // Null values are ignored; otherwise both entries are wiped and input restarts at the
            // first field.
            if (it != null) {
                binding.firstPinInput.clearCode()
                binding.secondPinInput.clearCode()
                binding.firstPinInput.requestFocus()
                decorateError(true, it)
            }
        }

        paymentPinViewModel.duplicatePinEvent.observe(this) {
            startActivityForResult(
                Intent(this@SetPaymentPinActivity, RegisterTokenTimeOutActivity::class.java),
                192
            )
        }
    }

    private fun forgetReSetPin() {
        hideKeyboard(this, binding.confirmAction)
        val pwd = binding.firstPinInput.code
        // Although named oldPwd, this is the confirmation entry, and once tryFinish has enabled
        // the buttons it equals pwd.
        val oldPwd = binding.secondPinInput.code

        paymentPinViewModel.forgetToModifyPwd(
            this,
            pwd,
            oldPwd,
            refreshToken,
            if (isFromPaymentMethod()) "payment" else null
        )
    }

    private fun resetPin() {
        hideKeyboard(this, binding.confirmAction)
        val pwd = binding.firstPinInput.code
        val oldPwd = binding.secondPinInput.code
        paymentPinViewModel.modifyPin(this, pwd, oldPwd, refreshToken)
    }

    private fun setPin() {
        hideKeyboard(this, binding.confirmAction)
        val pwd = binding.firstPinInput.code
        val oldPwd = binding.secondPinInput.code
        paymentPinViewModel.setPin(this, pwd, oldPwd, refreshToken)
    }

    private fun addAction() {
        binding.confirmAction.click {
            AnalyticsTracker2.instance.trackEvent("register_set_pin_submit_button_click")
            isPayDirectly = false
            nextAction()
        }
        binding.btnSubmitAndPay.click {
            AnalyticsTracker2.instance.trackEvent("register_set_pin_submit_button_click")
            isPayDirectly = true
            nextAction()
        }
        binding.btnSubmit.click {
            AnalyticsTracker2.instance.trackEvent("register_set_pin_submit_button_click")
            isPayDirectly = false
            nextAction()
        }
    }

    private fun decorateError(
        show: Boolean = true,
        message: String = "",
    ) {
        ViewUtils.setVisible(binding.errorTip, show)
        binding.errorTip.text = message
    }

    private fun getValid(): Boolean {
        // Needs exactly four characters and identical codes: "1234"/"1234" passes, while
        // "1234"/"1243" and "123"/"123" both fail.
        return binding.firstPinInput.code.length == 4 && binding.firstPinInput.code == binding.secondPinInput.code
    }


    private fun initView() {
        // Payment-method mode shows the two pay buttons and makes confirmAction INVISIBLE, which
        // keeps its layout space, unlike GONE.
        binding.btnSubmitAndPay.visibility = if (isFromPaymentMethod()) View.VISIBLE else View.GONE
        binding.btnSubmit.visibility = if (isFromPaymentMethod()) View.VISIBLE else View.GONE
        if (isFromPaymentMethod()) {
            binding.confirmAction.visibility = View.INVISIBLE
        } else {
            binding.confirmAction.visibility = View.VISIBLE
        }

        binding.firstPinInput.onCodeEdited = { update() }
        // Pressing done in the first field moves focus to the second; update also calls this when
        // the first field reaches four digits.
        binding.firstPinInput.onActionDone = { binding.secondPinInput.requestFocus() }
        binding.secondPinInput.onCodeEdited = { update() }
        // Pressing done in the second field runs the match check straight away.
        binding.secondPinInput.onActionDone = { tryFinish() }
    }

    private fun isFromPaymentMethod(): Boolean {
        return loginAfterLink == "PaymentMethod"
    }

    // source 2: first setup after registration, 3: reset after forgetting, 4: modify
    private fun nextAction() {
        // Any source other than 2, 3 or 4 does nothing when a button is pressed.
        when (source) {
            2 -> setPin()
            3 -> forgetReSetPin()
            4 -> resetPin()
        }
    }

    private fun setBtnEnable(enable: Boolean) {
        binding.confirmAction.isEnabled = enable
        binding.btnSubmitAndPay.isEnabled = enable
        binding.btnSubmit.isEnabled = enable
        if (isFromPaymentMethod()) {
            // Only btnSubmit is dimmed to 30% alpha; the other buttons just change their enabled
            // state.
            binding.btnSubmit.alpha = if (enable) 1f else 0.3f
        }
    }

    private fun tryFinish() {
        if (getValid()) {
            decorateError(false)
            setBtnEnable(true)
        } else {
            // On a mismatch only the confirmation is cleared, so the first PIN stays for a new
            // attempt.
            binding.secondPinInput.clearCode()
            setBtnEnable(false)
            val errorMessage = getString(ResourceIds4.payment_pin_non_match_in_two_inputs)
            decorateError(true, errorMessage)
        }
    }

    private fun update() {
        // Example: first "1234" and second "12" with the first field focused moves focus to the
        // second field; first "12" disables the buttons and hides the error.
        if (binding.firstPinInput.code.length == 4 && binding.secondPinInput.code.length == 4) {
            tryFinish()
        } else if (binding.firstPinInput.code.length == 4 && binding.firstPinInput.hasFocus()) {
            binding.firstPinInput.onActionDone?.invoke()
        } else {
            setBtnEnable(false)
            ViewUtils.gone(binding.errorTip)
        }
    }

    private fun gotoLogin() {
        // Source 2 reads the phone saved under "register_phone", while every other source uses the
        // stored account phone.
        val phoneNumber = if (source == 2) {
            SettingsStore.instance.prefs.getString("register_phone", "") ?: ""
        } else {
            SettingsStore.instance.phone
        }
        val intent = Intent(this, LoginActivity::class.java).apply {
            putExtra("param_mobile", phoneNumber)
            // Together these flags start login in a fresh task and clear the existing back stack.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        startActivity(intent)
    }

    companion object {
        private const val PARAM_SOURCE = "param_source"
        private const val PARAM_REFRESH_TOKEN = "param_refresh_token"

        private const val PARAM_LOGIN_AFTER_LINK = "loginAfterLink"

        /**
         * This launcher always puts an empty loginAfterLink, so screens opened through it never
         * enter payment-method mode. It uses the SET_PAYMENT_PIN action URI and limits the intent
         * to this app's package.
         */
        fun start(act: Activity, source: Int, refreshToken: String) {
            act.startActivity(Intent().apply {
                putExtra(PARAM_REFRESH_TOKEN, refreshToken)
                putExtra(PARAM_SOURCE, source)
                putExtra(PARAM_LOGIN_AFTER_LINK, "")
                data = Uri.parse(Service.SET_PAYMENT_PIN.action)
                setPackage(act.packageName)
            })
        }
    }
}
