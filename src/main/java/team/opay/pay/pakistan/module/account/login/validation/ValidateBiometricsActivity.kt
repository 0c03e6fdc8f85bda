/*
 * Runs a biometric check before a payment-style validation and reports the outcome to the
 * launching screen through setResult. addObserver attaches a BiometricCallback to a
 * BiometricSettingManager, registers the two LiveData observers, logs a page-shown event, and then
 * shows the prompt. When the stored password is decrypted, its MD5 hex goes to
 * ValidationPoolModel.validate. A passed validation returns the server token. Cancelling just
 * finishes. Every other failure path ends in gotoValidatePin, which asks the caller to fall back
 * to PIN entry.
 */
package team.opay.pay.pakistan.module.account.login.validation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.databinding.PakistanActivityValiateBiometricsBinding
import team.opay.pay.pakistan.module.password.BiometricSettingViewModel
import team.opay.pay.pakistan.module.payment.bean.OptionalParameters
import team.opay.pay.pakistan.widget.OneButtonDialog
import team.opay.pay.pakistan.widget.OneButtonDialogData
import team.opay.pay.pakistan.widget.PulseLoaderView
import unnamed.Analytics2
import unnamed.BiometricAuthData
import unnamed.BiometricCallback
import unnamed.BiometricHelper
import unnamed.BiometricSettingManager
import unnamed.DrawableIds2
import unnamed.LoadingViewModel
import unnamed.ResourceIds4
import unnamed.getStatusBarHeight
import unnamed.md5HexOfString
import unnamed.showDialog
import unnamed.showToast

@AndroidEntryPoint
class ValidateBiometricsActivity: Hilt_ValidateBiometricsActivity<PakistanActivityValiateBiometricsBinding>() {

    companion object {
    }

    /**
     * Extras are read lazily from the launching Intent and are null when absent. business and
     * token become empty strings when sent for validation.
     */
    private val business: String? by lazy { intent.getStringExtra("business") }
    private val mobile: String? by lazy { intent.getStringExtra("mobile") }
    private val token: String? by lazy { intent.getStringExtra("token") }
    /**
     * Used only to tag analytics events.
     */
    private val optionalParameters: OptionalParameters? by lazy { intent?.getParcelableExtra("optional_parameters") }

    override fun getLoadingView(): PulseLoaderView = binding.vLoading

    override fun getMoreViewModels(): ArrayList<LoadingViewModel> = arrayListOf(viewModel, biometricViewModel)

    override fun needContainer(): Boolean {
        return false
    }

    private val viewModel: ValidationPoolModel by viewModels()
    private val biometricViewModel: BiometricSettingViewModel by viewModels()
    private val biometricSettingManager: BiometricSettingManager by lazy {
        BiometricSettingManager()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (binding.vLoading.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.topMargin = getStatusBarHeight(this)
        }

        addObserver()
    }

    /**
     * Each event carries the same three fields, with missing values sent as empty strings.
     */
    private fun actionParam(eventName: String) {
        Analytics2.trackEvent(
            eventName,
            "business_type" to (optionalParameters?.businessType ?: ""),
            "order_no" to (optionalParameters?.orderId ?: ""),
            "service_type" to (optionalParameters?.serviceType ?: "")
        )
    }

    private fun addObserver() {

        val callback = object : BiometricCallback {
            override fun onUserCancel() {
                finish()
            }

            override fun onSuccess(data: BiometricAuthData) {
            }

            // Both max attempts and plain failure log the fail event before falling back to PIN.
            // onError and onNotEnrolled fall back without logging.
            override fun onMaxAttempts() {
                openBiometricFailAction()
                gotoValidatePin()
            }

            override fun onFailure() {
                openBiometricFailAction()
                gotoValidatePin()
            }

            // The decrypted password is never submitted as is; only its MD5 hex is sent, under
            // item BIOMETRICS|PIN. The result arrives through errorMessage or validationResult.
            override fun onPasswordDecrypted(pwd: String) {
                viewModel.validate(
                    this@ValidateBiometricsActivity,
                    mobile,
                    business ?: "",
                    token?:"",
                    item = "BIOMETRICS|PIN",
                    value = pwd.md5HexOfString(),
                    otpType = null,
                    validateItemMethod = "BIOMETRICS"
                )
            }

            override fun onError() {
                gotoValidatePin()
            }

            override fun onNotEnrolled() {
                gotoValidatePin()
            }
        }
        // The callback is attached before the prompt is created, so every prompt outcome reaches
        // the handlers above.
        biometricSettingManager.run {
            quickPay = true
            encryptMode = false
            this.callback = callback
            prompt = createPrompt(null, this@ValidateBiometricsActivity)
        }

        viewModel.errorMessage.observe(this) {
            // For API.10064 the saved fingerprint credentials are cleared first, so later prompts
            // cannot reuse them. Any other error is toasted and falls back to PIN at once.
            if(it.first == "API.10064") {
                BiometricHelper.clearFingerprintCredentials()
                showBiometricValidateFailDialog(it.second?:"")
            }else {
                showToast(it.second ?: "")
                gotoValidatePin()
            }
        }

        // Returns the token from the validation response, not the one received in the Intent.
        viewModel.validationResult.observe(this) {
            actionParam("verify_fingerprint_passed_payment_page_show")
            val intent = Intent().apply {
                putExtra("success_token", it.token)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        actionParam("verify_fingerprint_payment_page_show")
        biometricSettingManager.showPrompt(null, this)
    }


    /**
     * An empty message skips the dialog and goes straight to PIN. The dialog cannot be cancelled,
     * so its OK button is the only way out, and it also leads to PIN.
     */
    private fun showBiometricValidateFailDialog(message: String) {
        if(message.isEmpty()) {
            gotoValidatePin()
            return
        }

        val config = OneButtonDialogData(
            title = "",
            desc = message,
            okString = getString(ResourceIds4.str_got_it),
            icon = DrawableIds2.pakistan_ic_notice
        )
        OneButtonDialog.create(
            config
        ).apply {
            onOkClick = {
                gotoValidatePin()
            }
        }.apply {
            this.setCancelable(false)
        }.let { showDialog(this@ValidateBiometricsActivity, it) }

    }

    /**
     * The fallback still reports RESULT_OK. It passes back the incoming token and business with
     * is_biometrics_to_pin set to true, so the caller must check that flag to tell a PIN fallback
     * from a passed check.
     */
    private fun gotoValidatePin() {
        val intent = Intent().apply {
            putExtra("success_token", token)
            putExtra("business", business)
            putExtra("is_biometrics_to_pin", true)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun openBiometricFailAction() {
        actionParam("verify_fingerprint_fail_payment_page_show")
    }

}
