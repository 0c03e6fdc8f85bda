/*
 * Runs the screen where a user links a bank account: the user types an account number and picks a
 * bank, then submits. The bind response becomes the order context in fromData and orderNo, and
 * then starts an OTP validation activity. Results returned to onActivityResult feed the payment
 * confirmation and OTP steps of PaymentViewModel. LiveData observers react to each stage: web auth
 * dialogs, the OTP screen, order polling and final success or failure. pollingOrder is true from
 * payment confirmation until any terminal observer clears it, and it gates the back button.
 */
package team.opay.pay.pakistan.module.card

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import team.opay.core.common.android.hideKeyboard
import team.opay.core.common.android.showToast as showAndroidToast
import team.opay.olog.OLogger
import team.opay.pay.pakistan.databinding.PakistanFragmentBindBankAccountBinding
import team.opay.pay.pakistan.module.account.login.validation.StartValidationPoolActivity
import team.opay.pay.pakistan.module.account.login.validation.ValidationPoolModel
import team.opay.pay.pakistan.module.card.dialog.SelectBankDialog
import team.opay.pay.pakistan.module.home.HomeNavigator
import team.opay.pay.pakistan.module.payment.BindBankAccountReq
import team.opay.pay.pakistan.module.payment.CurrencyAmount
import team.opay.pay.pakistan.module.payment.PaymentAuthOtpActivity
import team.opay.pay.pakistan.module.payment.PaymentMethod
import team.opay.pay.pakistan.module.payment.PaymentMethodData
import team.opay.pay.pakistan.module.payment.PaymentViewModel
import team.opay.pay.pakistan.module.payment.SupportBankBean
import team.opay.pay.pakistan.module.payment.bean.ConfirmOrderRsq
import team.opay.pay.pakistan.module.payment.bean.OptionalParameters
import team.opay.pay.pakistan.module.payment.bean.PaymentCreateReq
import team.opay.pay.pakistan.module.payment.bean.PaymentErrorDialog
import team.opay.pay.pakistan.module.payment.dialog.AccountAboutDialog
import team.opay.pay.pakistan.module.payment.dialog.PaymentMessageDialog
import team.opay.pay.pakistan.module.payment.dialog.PaymentWebDialog
import team.opay.pay.pakistan.module.web.CustomWebFragment
import team.opay.pay.pakistan.util.livebus.LiveDataBus
import team.opay.pay.pakistan.widget.DialogData
import team.opay.pay.pakistan.widget.TwoButtonDialog
import unnamed.AnalyticsTracker2
import unnamed.AppUtils
import unnamed.ColorIds
import unnamed.LoadingViewModel
import unnamed.ObserveUtils
import unnamed.PaymentMethodBean
import unnamed.ResourceIds4
import unnamed.SettingsStore
import unnamed.SupportBankCache
import unnamed.ViewIds3
import unnamed.ViewUtils
import unnamed.appendSourceParam
import unnamed.hideKeyboard
import unnamed.setOnSafeClick
import unnamed.setupCardInputBox

@AndroidEntryPoint
class BindBankAccountActivity : Hilt_BindBankAccountActivity<PakistanFragmentBindBankAccountBinding>() {

    /**
     * Main view model, returned by getViewModel; validationPoolModel is registered separately
     * through getMoreViewModels.
     */
    private val viewModel by viewModels<PaymentViewModel>()
    private val validationPoolModel by viewModels<ValidationPoolModel>()

    /**
     * Read lazily from the launching intent's data URI; a missing URI or parameter yields an empty
     * string, which startNextPageIfNeed treats as no navigation.
     */
    private val backUrl by lazy { intent?.data?.getQueryParameter("backUrl") ?: "" }
    private val payType by lazy { intent?.data?.getQueryParameter("payType") ?: "" }
    /**
     * Set only by the bank sheet callback; while null, the submit button stays disabled and the
     * rule check runs with a null rule.
     */
    private var currentBank: SupportBankBean? = null
    /**
     * Built from the bind response and reused by confirmPay, paymentConfirm, the OTP result and
     * the web dialogs; null until the bind succeeds.
     */
    private var fromData: ConfirmOrderRsq? = null
    /**
     * Length-only validity of the typed number; the full rule check happens on submit in
     * checkCardNum.
     */
    private var mCardValid = false
    private var orderNo = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        observer()
        // Fired on every onCreate, so a recreated activity logs the page view again.
        AnalyticsTracker2.trackEvent("bind_account_bind_account_page_show")
    }

    override fun getTitleBarText(): Int = ResourceIds4.LL8W5WLdco

    override fun getTitleBarBackgroundColor(): Int = ColorIds.white

    override fun getViewModel(): LoadingViewModel = viewModel

    override fun getMoreViewModels(): ArrayList<LoadingViewModel> {
        return arrayListOf(validationPoolModel)
    }

    /**
     * True from paymentConfirm until a success, fail or error observer resets it; while true, back
     * press asks for confirmation instead of leaving.
     */
    private var pollingOrder = false

    /**
     * Minimum length used before any bank is chosen; the bank callback replaces it with the value
     * derived from that bank's rule.
     */
    private var selectSupportBankMinLength = 5


    private fun initView() {
        binding.etBindAccount.setupCardInputBox()
        binding.etBindAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                carNumCheck()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Done on the keyboard reuses the submit button's click path, so the same validation and
        // guards apply.
        binding.etBindAccount.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard(this, binding.etBindAccount)
                binding.btSubmit.performClick()
            }
            // Returning false leaves the default editor-action handling in place as well.
            return@setOnEditorActionListener false
        }

        binding.btSubmit.setOnSafeClick {
            AnalyticsTracker2.trackEvent("bind_account_next_button_click")
            // The full rule check runs before the loading and focus guards, so an invalid number
            // shows the error even while a request is loading.
            if (!checkCardNum()) {
                AnalyticsTracker2.trackEvent("bind_account_checkout_newCardNumber_mistake_button_click")
                return@setOnSafeClick
            }
            if (isLoadingShow()) return@setOnSafeClick
            // Skips taps while another window, such as a dialog or sheet, holds focus.
            if (!hasWindowFocus()) return@setOnSafeClick
            hideKeyboard(this, binding.btSubmit)
            // Spaces are stripped and letters uppercased before sending, e.g. "ab 12 34" becomes
            // "AB1234".
            val cardNum = binding.etBindAccount.text.toString().replace(" ", "")
                .uppercase(Locale.ROOT)
            viewModel.currentPaymentMethod = PaymentMethodBean(
                paymentMethodData = PaymentMethodData(PaymentMethod.BANK_ACCOUNT),
                accountNo = cardNum,
                bankCode = currentBank?.code

            )
            preparePay(
                BindBankAccountReq(
                    bankCode = currentBank?.code,
                    bankAccount = cardNum
                )
            )
        }

        // With an empty cache, this only starts a load; the supportBankListData observer opens the
        // sheet once the list arrives.
        binding.tvSelectBank.setOnSafeClick {
            val supportBanks = SupportBankCache.banks
            if (supportBanks.isNotEmpty()) {
                showBankList()
            } else {
                viewModel.loadSupportBankList()
                viewModel.getPaymentBankListCache()
            }
        }

        // Shows the chosen bank's rule tips; with no bank, both title and text are empty strings.
        binding.ivAccountAbout.setOnSafeClick {
            AppUtils.showSheet(
                supportFragmentManager,
                AccountAboutDialog.newInstance(
                    currentBank?.ruleTipsTitle ?: "",
                    currentBank?.ruleTips ?: "",
                )
            )
        }
    }

    override fun onBackPressed() {
        // Back presses are ignored while a dialog or sheet holds window focus.
        if (!hasWindowFocus()) return
        if (pollingOrder) {
            showConfirmDialog()
        } else {
            super.onBackPressed()
        }
    }

    private fun observer() {
        // Set before any observer is registered.
        viewModel.isAuthPending = true

        viewModel.errorMessageData.observe(this) {
            val message = it ?: getString(ResourceIds4.qF0YlTfYFG)
            showToast(message)
        }

        viewModel.bindAccountSuccessData.observe(this) {
            it?.apply {
                // The qualified receiver is needed because inside apply, a bare orderNo resolves
                // to the response's own property.
                this@BindBankAccountActivity.orderNo = this.orderNo ?: ""
                fromData = ConfirmOrderRsq(
                    payNo = this.payOrderNo,
                    orderNo = this.orderNo,
                    payAmount = this.payAmount?.value,
                )
                //绑卡成功，走确认支付流程
                confirmPay(fromData)
            }
        }
        viewModel.authHtmlData.observe(this) {
            // The status flag stops a second web dialog from opening while one is already shown,
            // whether it came from HTML or from a URL.
            if (viewModel.isThreeDsShowing()) return@observe
            viewModel.updateThreeDsStatus(true)
            PaymentWebDialog.newInstance(true, it, payAmount = fromData?.payAmount, fromData?.orderNo, PaymentMethod.BANK_ACCOUNT.value).show(supportFragmentManager, "tagName")
        }
        viewModel.authUrlData.observe(this) {
            if (viewModel.isThreeDsShowing()) return@observe
            viewModel.updateThreeDsStatus(true)
            // The auth URL gets the "bind_account" source parameter before loading.
            PaymentWebDialog.newInstance(it.appendSourceParam("bind_account"), fromData?.payAmount, fromData?.orderNo, PaymentMethod.BANK_ACCOUNT.value).show(supportFragmentManager, "tagName")
        }
        viewModel.authMessageData.observe(this) {
            // Null or empty messages are dropped; otherwise the content is shown in a web fragment
            // inside collect_container.
            if (it.isNullOrEmpty()) return@observe

            CustomWebFragment.create(it).let { customWebFragment ->
                ViewUtils.addFragment(this, ViewIds3.collect_container, customWebFragment)
            }
        }
        viewModel.otpSentData.observe(this) {
            // The OTP screen is not launched once the activity is finishing; its result returns
            // through request code 4486 below.
            if (isFinishing || isDestroyed) return@observe
            PaymentAuthOtpActivity.start(this, PaymentMethod.BANK_ACCOUNT.value, orderNo)
        }

        viewModel.paymentSuccessData.observe(this) {
            viewModel.dismissPaymentWebDialog(supportFragmentManager)
            // A successful payment is not final here; the order is queried, and completion arrives
            // through orderSuccessData.
            pollOrder()
        }
        viewModel.paymentFailData.observe(this) {
            viewModel.dismissPaymentWebDialog(supportFragmentManager)
            pollingOrder = false
            showToast(it)
        }
        viewModel.errorDialogData.observe(this) {
            pollingOrder = false
            // pollingOrder is cleared even for a null value, but only a non-null value closes the
            // web dialog and shows the message dialog.
            if (it != null) {
                viewModel.dismissPaymentWebDialog(supportFragmentManager)
                showPaymentMessageDialog(it)
            }
        }

        viewModel.orderSuccessData.observe(this) {
            pollingOrder = false
            // Posts an empty string on the "card_update" channel so that observers of that channel
            // are notified.
            LiveDataBus.getChannel<String>("card_update").postValue("")
            AnalyticsTracker2.trackEvent(
                "bind_account_bind_account_result_button_click",
                "state" to "true",
                "orderNo" to orderNo
            )
            startNextPageIfNeed()
            // Returns the payType read from the launching URI to the caller.
            val intent = Intent().putExtra("payType", payType)
            setResult(RESULT_OK, intent)
            // This calls finish() directly, so the result set just before is delivered even
            // while a dialog holds window focus.
            finish()

        }

        viewModel.orderFailData.observe(this) {
            pollingOrder = false
            // Shows the pair's second element; null or empty messages are skipped by showToast.
            showToast(it?.second)
        }

        viewModel.orderPendingFailData.observe(this) {
            pollingOrder = false
            showToast(it?.second)
        }

        // The published list is emptied before showing; the sheet reads the banks from
        // SupportBankCache, not from this value.
        viewModel.supportBankListData.observe(this) {
            viewModel.clearSupportBankList()
            showBankList()
        }
    }

    private fun showBankList() {
        val supportBanks = SupportBankCache.banks
        if (supportBanks.isNotEmpty()) {
            OLogger.error("zh", "supportBank hashCode:::: ${supportBanks.hashCode()}")
            val args = SelectBankDialog.create(
                currentBank?.code,
                ArrayList(supportBanks)
            )
            // On selection, the minimum length, bank label, about-icon visibility, error state and
            // button state are all recomputed against the new bank. For example, if the new rule
            // yields a minimum of 10 and the field holds 8 characters, mCardValid becomes false
            // and submit is disabled.
            args.callback = {
                currentBank = it
                selectSupportBankMinLength = ObserveUtils.ruleMinLength(it?.rule)
                binding.tvSelectBank.text = it?.name
                binding.ivAccountAbout.isVisible = !it?.ruleTips.isNullOrBlank()
                cardInputError(isShowError())
                mCardValid = binding.etBindAccount.text.toString().length >= selectSupportBankMinLength
                enableConfirm()
            }
            AppUtils.showSheet(supportFragmentManager, args)
        }
    }

    private fun showConfirmDialog() {
        // Title is empty; both texts come from string resources.
        val data = DialogData("", getString(ResourceIds4.O301vPylGA), getString(ResourceIds4.iV1WQQoWgX))
        TwoButtonDialog.newInstance(data).apply {
            // Confirming closes the screen even while an order query is still in progress.
            onConfirmClick = {
                finish()
            }
        }.let {
            ViewUtils.showDialogFragment(this, it)
        }
    }


    private fun showPaymentMessageDialog(
        paymentMessageBean: PaymentErrorDialog,
    ) {
        // The dialog's action reruns confirmPay with the same fromData, which restarts OTP
        // validation for the existing order.
        PaymentMessageDialog.create(paymentMessageBean) {
            confirmPay(fromData)
        }.apply {
            customerServiceSource = "bind_account_page"
            show(supportFragmentManager, "PaymentMessageDialog")
        }
    }

    private fun carNumCheck() {
        // Any error shown from a failed submit is cleared on each edit.
        cardInputError(false)
        // Length counts the raw text including any spaces, e.g. "12 34" has length 5 and passes
        // the default minimum of 5.
        mCardValid = binding.etBindAccount.text.toString().length >= selectSupportBankMinLength
        enableConfirm()
    }

    private fun cardInputError(error: Boolean) {
        if (error) {
            binding.cardError.visibility = View.VISIBLE
        } else {
            binding.cardError.visibility = View.GONE
        }
        // The field's selected state follows the error flag too.
        binding.etBindAccount.isSelected = error
    }

    private fun checkCardNum(): Boolean {
        val cardNum = binding.etBindAccount.text.toString()
        // Unlike the submit path, the raw text is matched, with spaces and letter case unchanged;
        // a failed match only sets the error, and never clears it.
        val match = ObserveUtils.matchesRule(cardNum, currentBank?.rule)
        if (!match) {
            this.cardInputError(true)
        }
        return match
    }

    private fun confirmPay(rsq: ConfirmOrderRsq?) {
        // Before a bind succeeds, fromData is null, so calls made then do nothing.
        if (isFinishing || isDestroyed || rsq == null) return
        val phone = SettingsStore.getPhone()
        val optionalParameters = OptionalParameters(
            paymentCreateReq = getConfirmReq(rsq, ""),
            businessType = PaymentMethod.BANK_ACCOUNT.value,
            orderId = orderNo
        )
        // The optional parameters carry a payment request built with an empty odid and the bound
        // orderNo; the resulting token returns through request code 10017.
        StartValidationPoolActivity.startWithOtp(
            this, "bindPayMethod", "", phone, "USER_BINDING_CARD", optionalParameters
        )
    }

    private fun enableConfirm() {
        // Both the length check and a selected bank are required.
        binding.btSubmit.isEnabled = mCardValid && currentBank != null
    }

    private fun getConfirmReq(
        rsq: ConfirmOrderRsq,
        odid: String = "",
    ): PaymentCreateReq {
        // Uses payAmount as a PKR amount, or an empty string when absent, together with two zero
        // PKR amounts and a false flag.
        return viewModel.buildPaymentCreateReq(
            rsq,
            odid,
            CurrencyAmount.createPkr(rsq.payAmount ?: ""),
            CurrencyAmount.createPkr("0"),
            CurrencyAmount.createPkr("0"),
            false,
        )
    }

    private fun isShowError(): Boolean {
        val cardNum = binding.etBindAccount.text.toString()
        val match = ObserveUtils.matchesRule(cardNum, currentBank?.rule)
        // An empty field never counts as an error, so choosing a bank before typing shows no
        // message.
        return !match && cardNum.isNotEmpty()
    }

    private fun paymentConfirm(odid: String) {
        hideKeyboard()
        // Without bind data, nothing happens and pollingOrder stays unchanged.
        fromData?.let {
            pollingOrder = true
            viewModel.beforePaymentConfirm(this, it, getConfirmReq(it, odid))
        }
    }

    private fun pollOrder() {
        // Queries with the orderNo stored from the bind response.
        viewModel.queryPaymentOrder(this, orderNo, true)
    }

    private fun preparePay(req: BindBankAccountReq) {
        viewModel.bindBankAccount(req, this)
    }

    private fun showToast(msg: String?) {
        if (!msg.isNullOrEmpty()) {
            showAndroidToast(this, msg)
        }
    }

    private fun startNextPageIfNeed() {
        if (backUrl.isNotBlank()) {
            HomeNavigator.navigateToUrl(this, backUrl, null)
        }
    }

    /**
     * Code 10017 passes success_token into paymentConfirm as the odid; code 4486 sends rsp_otp for
     * OTP authentication. A result that is not RESULT_OK is ignored, and a missing extra becomes
     * an empty string.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            10017 -> {
                if (resultCode == RESULT_OK) {
                    val token = data?.getStringExtra("success_token") ?: ""
                    paymentConfirm(token)
                }
            }
            4486 -> {
                if (resultCode == RESULT_OK) {
                    val otp = data?.getStringExtra("rsp_otp") ?: ""
                    fromData?.let {
                        viewModel.paymentAuthOtp(this, it, otp)
                    }
                }
            }
        }
    }
}
