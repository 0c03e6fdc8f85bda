/*
 * Asks for a four-digit PIN, sends its md5HexOfString to ValidationPoolModel for the given
 * business flow, and returns a success token to the caller. Callers launch it through start, so
 * the result comes back under VERIFY_POOL_CODE. onCreate builds the view, then subscribes to the
 * model. Keyboard entry and the done action both call tryValidate. An error clears the input and
 * shows the message; a successful result sets RESULT_OK and finishes. A PinFillEvent can fill the
 * PIN when the flow began from a payment method.
 */
package team.opay.pay.pakistan.module.account.login.validation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.pakistan.databinding.PakistanActivityValidatePinBinding
import team.opay.pay.pakistan.livedata.LiveDataBus
import team.opay.pay.pakistan.module.account.login.ForgetOtpActivity
import team.opay.pay.pakistan.module.payment.bean.OptionalParameters
import team.opay.pay.pakistan.widget.PulseLoaderView
import unnamed.Analytics2
import unnamed.AnalyticsTracker2
import unnamed.KeyboardBinder
import unnamed.LoadingViewModel
import unnamed.PinFillEvent
import unnamed.ResourceIds4
import unnamed.hide
import unnamed.md5HexOfString
import unnamed.observeEvent
import unnamed.onClick
import unnamed.show

@AndroidEntryPoint
class ValidationPoolPinActivity :
    Hilt_ValidationPoolPinActivity<PakistanActivityValidatePinBinding>() {

    /**
     * Missing extras become empty strings, so business matches neither biometric case and the
     * plain PIN hint is shown.
     */
    private val business by lazy { intent.getStringExtra("business") ?: "" }
    private val mobile by lazy { intent.getStringExtra("mobile") ?: "" }
    private val token by lazy { intent.getStringExtra("token") ?: "" }
    private val item by lazy {
        // Defaults to "PIN". Only the value "BIOMETRICS|PIN" makes tryValidate send
        // validateItemMethod and ignoreRiskPin.
        intent.getStringExtra(PARAM_PIN_VALIDATE_ITEM) ?: "PIN"
    }
    private val ignoreRiskPin by lazy {
        // Read only when item is "BIOMETRICS|PIN"; otherwise validate gets null for it.
        intent.getBooleanExtra(PARAM_IGNORE_RISK_PIN, false)
    }
    private val optionalParameters by lazy {
        // May be null; every read goes through orEmpty, so analytics and links receive empty
        // strings instead.
        intent?.getParcelableExtra<OptionalParameters>("optional_parameters")
    }
    private val validationModel: ValidationPoolModel by viewModels()

    companion object Launcher {
        // The caller matches this request code in its result handler to read success_token.
        const val VERIFY_POOL_CODE = 10010
        const val PARAM_PIN_VALIDATE_ITEM = "param_pin_validate_item"
        const val PARAM_IGNORE_RISK_PIN = "param_ignore_risk_pin"


        fun start(
            context: Activity,
            business: String?,
            token: String?,
            mobile: String?,
            optionalParameters: OptionalParameters? = null,
            item: String? = null,
            ignoreRiskPin: Boolean? = null
        ) {
            val intent = Intent(context, ValidationPoolPinActivity::class.java)
            intent.putExtra("token", token)
            intent.putExtra("business", business)
            intent.putExtra("mobile", mobile)
            intent.putExtra(PARAM_PIN_VALIDATE_ITEM, item)
            intent.putExtra(PARAM_IGNORE_RISK_PIN, ignoreRiskPin)
            intent.putExtra("optional_parameters", optionalParameters)
            context.startActivityForResult(intent, VERIFY_POOL_CODE)
        }


    }

    /**
     * Every checkout event carries the same order context; order_id and order_no are both filled
     * from orderId.
     */
    private fun actionParam(name: String) {
        AnalyticsTracker2.trackEvent(
            name,
            "business_type" to optionalParameters?.businessType.orEmpty(),
            "order_id" to optionalParameters?.orderId.orEmpty(),
            "order_no" to optionalParameters?.orderId.orEmpty(),
            "service_type" to optionalParameters?.serviceType.orEmpty(),
            "isDebug" to ConfigStorage.getInstance().isDebugEnabled,
        )
    }

    private fun observe() {
        // The failure event is tracked even when the pair's message is null and nothing is shown.
        validationModel.errorMessage.observe(this) {
            it?.second?.let { msg -> showError(msg) }
            actionParam("checkout_pin_fail_page_click")

        }
        // Biometric tracking runs before setResult. The result always reports "PIN" as the last
        // item, whatever item was requested.
        validationModel.validationResult.observe(this) {
            if (business == "payBiometricsOpen") {
                Analytics2.trackEvent(
                    "verify_pin_passed_setting_page_show",
                    "type" to "fingerprint_on",
                    "page" to optionalParameters?.fromPage.orEmpty()
                )
            } else if (business == "payBiometricsClose") {
                Analytics2.trackEvent(
                    "verify_pin_passed_setting_page_show",
                    "type" to "fingerprint_off",
                    "page" to optionalParameters?.fromPage.orEmpty()
                )
            }
            actionParam("checkout_pin_succ_page_click")

            setResult(
                Activity.RESULT_OK,
                Intent().also { result ->
                    result.putExtra("success_token", it.token)
                    result.putExtra("last_validation_item", "PIN")
                })
            finish()
        }
        observeEvent(this, LiveDataBus.getLiveData(PinFillEvent::class.java)) {
            // Both conditions must hold; a fill event with autoFill false, or one from another
            // entry path, is ignored.
            if (isFromPaymentMethod() && it.autoFill) {
                binding.pinInput.editText.setText(it.pin)
            }
        }
    }

    private fun isFromPaymentMethod() =
        optionalParameters?.loginAfterLink.orEmpty() == "PaymentMethod"

    private fun initView() {
        // Routes the on-screen keyboard into the PIN edit text.
        KeyboardBinder(binding.keyBoardView, binding.pinInput.editText)
        if (business == "payBiometricsClose") {
            Analytics2.trackEvent(
                "verify_pin_setting_page_show",
                "type" to "fingerprint_off",
                "page" to optionalParameters?.fromPage.orEmpty()
            )

        }
        if (business == "payBiometricsOpen") {
            binding.tvHint.text = getString(ResourceIds4.open_biometric_pin_tip)
            Analytics2.trackEvent(
                "verify_pin_setting_page_show",
                "type" to "fingerprint_on",
                "page" to optionalParameters?.fromPage.orEmpty()
            )
        } else {
            binding.tvHint.text = getString(ResourceIds4.str_please_enter_pin)
        }
        // Masks the digits as they are typed.
        binding.pinInput.hideInput = true
        binding.tvForgetPin.isVisible = true

        binding.icClose.onClick {
            actionParam("checkout_pin_page_close_button_click")
            finish()
        }

        // Both callbacks share tryValidate, so its loading and length checks guard against
        // duplicate submissions.
        binding.pinInput.onCodeEdited = { tryValidate() }
        binding.pinInput.onActionDone = { tryValidate() }
        // ForgetOtpActivity gets the same loginAfterLink so the reset flow knows its entry point;
        // this screen stays open underneath.
        binding.tvForgetPin.onClick {
            actionParam("checkout_pin_forgot_button_click")
            ForgetOtpActivity.start(
                this,
                mobile,
                optionalParameters?.loginAfterLink.orEmpty()
            )
        }

        actionParam("checkout_pin_page_page_show")
        // Posting defers the focus request until the input has been attached and laid out.
        binding.pinInput.post {
            binding.pinInput.editText.requestFocus()
        }
    }

    private fun tryValidate() {
        // While a request is in flight the loader is showing, so further edits or done presses do
        // not submit again.
        if (isLoadingShow()) return

        // Submit only once all four PIN digits are entered
        if (binding.pinInput.code.length == 4) {
            binding.verifyError.hide()
            // Only the hash is passed, never the raw digits. For "BIOMETRICS|PIN",
            // validateItemMethod is "PIN" and ignoreRiskPin is forwarded; for any other item both
            // are null.
            validationModel.validate(
                this,
                mobile,
                business,
                token,
                item,
                value = binding.pinInput.code.md5HexOfString(),
                otpType = null,
                validateItemMethod = if (item == "BIOMETRICS|PIN") "PIN" else null,
                ignoreRiskPin = if (item == "BIOMETRICS|PIN") ignoreRiskPin else null
            )
        }
    }

    fun showError(error: String?) {
        // Clearing the code makes the user retype all four digits before tryValidate will submit
        // again.
        binding.pinInput.clearCode()
        binding.verifyError.show()
        binding.verifyError.text = error.orEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views and listeners are set up before the observers, which write into those views.
        initView()
        observe()
    }

    /**
     * Hands validationModel to the base class as its LoadingViewModel, and getLoadingView supplies
     * vLoading as the loader view.
     */
    override fun getViewModel(): LoadingViewModel = validationModel

    override fun needContainer(): Boolean {
        // Returns false, so the screen is shown without the base container.
        return false
    }

    override fun getLoadingView(): PulseLoaderView = binding.vLoading

}
