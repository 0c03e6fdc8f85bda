/*
 * Runs a chain of verification screens and reports one final token back to the caller. Step names
 * come from the STEP_LIST extra when present; otherwise ValidationPoolModel fetches them through
 * validationPaymentStep and delivers them via paymentStepResult. They go into a FIFO queue, and
 * checkNext launches one step at a time. Each RESULT_OK hands its SUCCESS_TOKEN to the next step.
 * When the queue is empty, validationSuccess either opens the payment-PIN screen for "resetPwd" or
 * returns RESULT_OK with the token. A non-OK result or an unrecognised step ends the flow.
 */
package team.opay.pay.pakistan.module.account.login.validation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.util.LinkedList
import java.util.Queue
import team.opay.pay.pakistan.databinding.PakistanActivityValidationPoolBinding
import team.opay.pay.pakistan.module.account.pin.SetPaymentPinActivity
import team.opay.pay.pakistan.module.home.card.dialog.RiskRefuseErrorDialog
import team.opay.pay.pakistan.module.payment.bean.OptionalParameters
import team.opay.pay.pakistan.widget.PulseLoaderView
import unnamed.LoadingViewModel
import unnamed.SettingsStore
import unnamed.getStatusBarHeight
import unnamed.showToast

@AndroidEntryPoint
class StartValidationPoolActivity : Hilt_StartValidationPoolActivity<PakistanActivityValidationPoolBinding>(){

    /**
     * All launchers start the activity for a result with VERIFY_POOL_CODE, so the caller must
     * match 10017 in its onActivityResult and read SUCCESS_TOKEN and BUSINESS from the returned
     * intent.
     */
    companion object StartValidationPoolLauncher{

        const val VERIFY_POOL_CODE = 10017
        const val BUSINESS = "business"
        const val MOBILE = "mobile"
        const val SUCCESS_TOKEN = "success_token"
        private const val STEP_LIST = "step_list"
        const val TOKEN = "token"
        const val PARAM_OPTIONAL_PARM = "optional_parameters"
        const val PARAM_OTP_CODE = "otp_code"
        const val PARAM_IS_BIOMETRICS_TO_PIN = "is_biometrics_to_pin"
        const val PARAM_LAST_VALIDATION_ITEM = "last_validation_item"
        const val PARAM_ORDER_ID = "order_id"
        const val PARAM_BUSINESS_TYPE = "business_type"

        /**
         * Same as startFromFragment, but optionalParameters is always null, so payment data, card
         * params, resetType, businessType and orderId all fall back to their defaults.
         */
        @JvmStatic
        @JvmOverloads
        fun startFromFragmentNoParams(
            fragment: Fragment,
            business: String,
            token: String?,
            fromStepList: ArrayList<String>?,
            mobile: String? = null,
            otpCode: String = ""
        ) {
            startFromFragment(fragment, business, token, fromStepList, mobile, otpCode, null)
        }
        /**
         * params token+fromStepList
         */
        @JvmStatic
        @JvmOverloads
        fun startFromFragment(
            fragment: Fragment,
            business: String,
            token: String?,
            fromStepList: ArrayList<String>?,
            mobile: String? = null,
            otpCode: String = "",
            optionalParameters: OptionalParameters? = null
        ) {
            // Each extra key here must match a lazy property below; a null or empty step list
            // makes onCreate fetch the steps from the model instead.
            val intent = Intent(fragment.context, StartValidationPoolActivity::class.java)
            intent.putExtra(TOKEN, token)
            intent.putExtra(BUSINESS, business)
            intent.putExtra(STEP_LIST, fromStepList)
            intent.putExtra(MOBILE, mobile)
            intent.putExtra(PARAM_OTP_CODE, otpCode)
            intent.putExtra(PARAM_OPTIONAL_PARM, optionalParameters)
            fragment.startActivityForResult(intent, VERIFY_POOL_CODE)
        }

        @JvmStatic
        fun startWithOtp(context: Activity, business: String, token: String?,
                         mobile: String?, otpCode: String, optionalParameters: OptionalParameters?) {
            val intent = Intent(context, StartValidationPoolActivity::class.java)
            intent.putExtra(TOKEN, token)
            intent.putExtra(BUSINESS, business)
            // The cast picks a putExtra overload for a bare null, which would otherwise be
            // ambiguous; a null list forces the model-fetch path in onCreate.
            intent.putExtra(STEP_LIST, null as Serializable?)
            intent.putExtra(MOBILE, mobile)
            intent.putExtra(PARAM_OTP_CODE, otpCode)
            intent.putExtra(PARAM_OPTIONAL_PARM, optionalParameters)
            context.startActivityForResult(intent, VERIFY_POOL_CODE)
        }
    }

    /**
     * These lazy properties read the launching intent on first access, so they are only valid from
     * onCreate onward.
     */
    private val business : String? by lazy {
        intent.getStringExtra(BUSINESS)
    }

    private val fromStepList : ArrayList<String>? by lazy {
        intent.getStringArrayListExtra(STEP_LIST)
    }

    private val mobile : String? by lazy {
        intent.getStringExtra(MOBILE)
    }


    private val fromToken : String? by lazy {
        intent.getStringExtra(TOKEN)
    }

    /**
     * Defaults to an empty string so the OTP step always receives a non-null code.
     */
    private val otpCode : String by lazy {
        intent.getStringExtra(PARAM_OTP_CODE)?:""
    }

    private val optionalParameters : OptionalParameters? by lazy {
        intent?.getParcelableExtra(PARAM_OPTIONAL_PARM)
    }

    /**
     * Holds the step names still to run, in order; it is filled from the intent or the model,
     * drained by checkNext, and onActivityResult may remove "PIN" entries from it.
     */
    private val essential : Queue<String> by lazy { LinkedList<String>() }
    private val validationPoolModel : ValidationPoolModel by viewModels()

    /**
     * Hands the payment-step model to the base class in the LoadingViewModel role it asks for.
     */
    override fun getViewModel(): LoadingViewModel {
        return validationPoolModel
    }

    override fun getLoadingView(): PulseLoaderView {
        return binding.vLoading
    }

    override fun needContainer(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shifts the loading view down by the status-bar height; nothing happens if the parent's
        // layout params carry no margins.
        val lp=binding.vLoading.layoutParams
        (lp as? ViewGroup.MarginLayoutParams)?.let {
            it.topMargin=(getStatusBarHeight(this@StartValidationPoolActivity))
        }

        // With no preset steps, the step list is requested from the model and the flow continues
        // in the paymentStepResult observer; otherwise it starts straight away.
        if (fromStepList.isNullOrEmpty()) {
            val business =business?:""
            // Falls back to the phone number stored in SettingsStore when the caller passed no
            // mobile.
            val mobile = this.mobile?:SettingsStore.getPhone()
            val paymentData = optionalParameters?.paymentCreateReq
            val cardParams = optionalParameters?.cardParams
            validationPoolModel.validationPaymentStep(this, this, business, mobile, paymentData, cardParams)
        }else{
            if (!fromStepList.isNullOrEmpty()) {
                essential.addAll(fromStepList!!)
            }
            // The first step receives the token given by the launcher.
            checkNext(fromToken)
        }

        // Error code API.10049 shows a risk-refusal dialog and leaves the activity open; any other
        // error shows its message and finishes without a result.
        validationPoolModel.paymentStepError.observe(this) { wo->
            wo?.run {
                if (wo.code=="API.10049") {
                    RiskRefuseErrorDialog().show(supportFragmentManager, "RiskRefuseErrorDialog")
                } else {
                    showToast(wo.message)
                    finish()
                }
            }
        }
        // Appends the returned steps and continues with the response token. Example: list
        // ["OTP","PIN"] with token T launches OTP with T and leaves PIN queued. An empty list with
        // an empty queue succeeds at once with T.
        validationPoolModel.paymentStepResult.observe(this) { ze ->
            if (!ze?.list.isNullOrEmpty()) {
                ze?.run {
                    this.list?.let {
                        essential.addAll(it)
                    }
                }
            }
            checkNext(ze?.token)
        }
    }


    /**
     * Back is ignored, so the flow ends only through validationSuccess, a failed step or an error.
     */
    override fun onBackPressed() {
        //  NO Back
    }

    /**
     * An empty queue means every step has passed; otherwise the head is removed and launched with
     * the token from the previous step.
     */
    private fun checkNext(token: String?) {
        if (essential.isNullOrEmpty()) {
            validationSuccess(token)
        } else {
            val nextStep = essential.poll()
            dealValidationStep(nextStep, token)
        }
    }

    /**
     * For "resetPwd", the activity sets no result and opens SetPaymentPinActivity with resetType
     * (default 4) and the token. Any other business returns RESULT_OK with SUCCESS_TOKEN and
     * BUSINESS. The activity finishes in both cases.
     */
    private fun validationSuccess(token: String?) {
        when(business){
            "resetPwd" -> {
                SetPaymentPinActivity.start(this, optionalParameters?.resetType ?: 4, token?:"")
            }
            else -> {
                val intent = Intent().apply {
                    putExtra(SUCCESS_TOKEN, token)
                    putExtra(BUSINESS, business)
                }
                setResult(RESULT_OK, intent)
            }
        }
        finish()
    }

    /**
     * Suppresses the exit animation on every finish path, including failures.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Each step screen receives the current token, business and mobile. onActivityResult checks
     * only resultCode, so the differing request codes do not change how the flow continues.
     */
    private fun dealValidationStep(nextStep: String?, stepToken : String?) {
        when (nextStep) {
            "BIOMETRICS|PIN" -> {
                val intent = Intent(this, ValidateBiometricsActivity::class.java)
                intent.putExtra(TOKEN, stepToken)
                intent.putExtra(BUSINESS, business)
                intent.putExtra(MOBILE,mobile)
                intent.putExtra(PARAM_OPTIONAL_PARM, optionalParameters)
                startActivityForResult(intent, 443)
            }
            "OTP" -> {
                // businessType and orderId become empty strings when optionalParameters or its
                // fields are null.
                val businessType = optionalParameters?.businessType?:""
                val orderId = optionalParameters?.orderId?:""
                ValidationPoolOtpActivity.start2(this,
                    business, stepToken, mobile, otpCode, businessType, orderId)
            }
            "FACEIMG" -> {
                val intent = Intent(this, ValidateFaceActivity::class.java)
                intent.putExtra(TOKEN, stepToken)
                intent.putExtra(BUSINESS, business)
                intent.putExtra(MOBILE,mobile)
                startActivityForResult(intent, 443)
            }
            "MOTHERNAME" -> {
                val intent = Intent(this, ValidateMotherNameActivity::class.java)
                intent.putExtra(TOKEN, stepToken)
                intent.putExtra(BUSINESS, business)
                intent.putExtra(MOBILE,mobile)
                startActivityForResult(intent, 20012)
            }
            "LASTFOURCARD" -> {
                val intent = Intent(this, ValidateCardFourDigitActivity::class.java)
                intent.putExtra(TOKEN, stepToken)
                intent.putExtra(BUSINESS, business)
                intent.putExtra(MOBILE,mobile)
                startActivityForResult(intent, 20013)
            }
            "FULLCARD" -> {
                val intent = Intent(this, ValidateCardActivity::class.java)
                intent.putExtra(TOKEN, stepToken)
                intent.putExtra(BUSINESS, business)
                intent.putExtra(MOBILE,mobile)
                startActivityForResult(intent, 20014)
            }
            "LASTFOURIDCARD" -> {
                val intent = Intent(this, ValidateIDFourDigitActivity::class.java)
                intent.putExtra(TOKEN, stepToken)
                intent.putExtra(BUSINESS, business)
                intent.putExtra(MOBILE,mobile)
                startActivityForResult(intent, 20016)
            }
            "FULLIDCARD" -> {
                val intent = Intent(this, ValidateIDActivity::class.java)
                intent.putExtra(TOKEN, stepToken)
                intent.putExtra(BUSINESS, business)
                intent.putExtra(MOBILE,mobile)
                startActivityForResult(intent, 20015)
            }
            "PIN" -> {
                // PIN is opened in plain "PIN" mode, with the last argument false, unlike the
                // biometrics fallback in onActivityResult.
                ValidationPoolPinActivity.start(this, business, stepToken,
                    mobile,optionalParameters,"PIN",false)
            }

            "LASTFOURACCOUNT" -> {
                val intent = Intent(this, ValidateAccountFourDigitActivity::class.java)
                intent.putExtra(TOKEN, stepToken)
                intent.putExtra(BUSINESS, business)
                intent.putExtra(MOBILE,mobile)
                startActivityForResult(intent, 20013)
            }

            "FULLACCOUNT" -> {
                val intent = Intent(this, ValidateAccountFullActivity::class.java)
                intent.putExtra(TOKEN, stepToken)
                intent.putExtra(BUSINESS, business)
                intent.putExtra(MOBILE,mobile)
                startActivityForResult(intent, 20014)
            }
            else -> {
                finish()
            }
        }
    }

    /**
     * Any resultCode other than RESULT_OK finishes without setting a result, which aborts the
     * whole chain.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            RESULT_OK -> {
                val successToken = data?.getStringExtra(SUCCESS_TOKEN)
                val backBusiness = data?.getStringExtra(BUSINESS)?:""
                // This is true only when the returned intent exists and carries the flag set to
                // true.
                val isBioToPin = data?.getBooleanExtra(PARAM_IS_BIOMETRICS_TO_PIN, false) == true
                if (isBioToPin) {
                    // Removes every queued "PIN" step so PIN is not asked twice, and passes
                    // whether any were removed as ignoreRiskPin. Example: queue ["PIN","FACEIMG"]
                    // becomes ["FACEIMG"] with ignoreRiskPin true.
                    val ignoreRiskPin = essential.removeAll { it == "PIN" }
                    ValidationPoolPinActivity.start(this, backBusiness, successToken,
                        mobile, optionalParameters, "BIOMETRICS|PIN",
                        ignoreRiskPin)
                } else {
                    // Continues the chain with the token the finished step returned, which may be
                    // null.
                    checkNext(successToken)
                }
            }
            else -> {
                finish()
            }
        }
    }
}
