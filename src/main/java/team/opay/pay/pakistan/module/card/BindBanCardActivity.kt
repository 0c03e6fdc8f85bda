/*
 * Collects a new bank card's number, expiry and CVV, checks each field as it is typed or loses
 * focus, and runs the card binding and payment confirmation through PaymentViewModel. The text
 * watchers set three validity flags, and the submit button is enabled only when all three hold.
 * Submitting binds the card. The bind result becomes fromData and orderNo, which a validation
 * screen then uses. A returned token confirms the payment and sets pollingOrder, and the
 * authentication results lead to 3DS web dialogs, an OTP screen or an order query. A successful
 * order posts to the card_update channel, opens backUrl if one is given, returns payType with
 * RESULT_OK and finishes.
 */
package team.opay.pay.pakistan.module.card

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.core.widget.addTextChangedListener
import dagger.hilt.android.AndroidEntryPoint
import team.opay.core.common.android.hideKeyboard
import team.opay.core.common.android.showToast as showAndroidToast
import team.opay.pay.pakistan.databinding.PakistanFragmentBindBankCardBinding
import team.opay.pay.pakistan.module.account.login.validation.StartValidationPoolActivity
import team.opay.pay.pakistan.module.account.login.validation.ValidationPoolModel
import team.opay.pay.pakistan.module.home.HomeNavigator
import team.opay.pay.pakistan.module.payment.BindBankCardReq
import team.opay.pay.pakistan.module.payment.CurrencyAmount
import team.opay.pay.pakistan.module.payment.NewCard
import team.opay.pay.pakistan.module.payment.PaymentAuthOtpActivity
import team.opay.pay.pakistan.module.payment.PaymentMethod
import team.opay.pay.pakistan.module.payment.PaymentMethodData
import team.opay.pay.pakistan.module.payment.PaymentViewModel
import team.opay.pay.pakistan.module.payment.bean.ConfirmOrderRsq
import team.opay.pay.pakistan.module.payment.bean.OptionalParameters
import team.opay.pay.pakistan.module.payment.bean.PaymentCreateReq
import team.opay.pay.pakistan.module.payment.bean.PaymentErrorDialog
import team.opay.pay.pakistan.module.payment.dialog.PaymentMessageDialog
import team.opay.pay.pakistan.module.payment.dialog.PaymentWebDialog
import team.opay.pay.pakistan.module.web.CustomWebFragment
import team.opay.pay.pakistan.util.livebus.LiveDataBus
import team.opay.pay.pakistan.widget.DialogData
import team.opay.pay.pakistan.widget.TwoButtonDialog
import unnamed.AnalyticsTracker2
import unnamed.ColorRes
import unnamed.LoadingViewModel
import unnamed.ObserveUtils
import unnamed.PaymentMethodBean
import unnamed.SettingsStore
import unnamed.StringRes
import unnamed.ViewIds
import unnamed.appendSourceParam
import unnamed.hide
import unnamed.hideInput
import unnamed.loadImage
import unnamed.replaceFragment
import unnamed.setClickListener
import unnamed.show
import unnamed.showDialog

/**
 * Pk绑定银行卡页面
 */
@AndroidEntryPoint
class BindBanCardActivity : Hilt_BindBanCardActivity() {

    /**
     * Keys of the query parameters read from the launch Intent's data URI. PAY_TYPE is also the
     * extra key of the result Intent.
     */
    companion object {
        const val BACK_URL = "backUrl"
        const val PAY_TYPE = "payType"

    }

    private val paymentViewModel by lazyViewModel<PaymentViewModel>()
    private val validationPoolModel by lazyViewModel<ValidationPoolModel>()

    /**
     * Null until bindCardSuccessData arrives. It then holds the pay number, order number and
     * amount that confirmPay, paymentConfirm, the OTP result and the 3DS dialogs all reuse.
     */
    private var fromData: ConfirmOrderRsq? = null
    private var orderNo: String = ""
    /**
     * Set by paymentConfirm and cleared by the success, failure, pending-failure and error-dialog
     * observers. While it is true, back shows a confirmation dialog instead of leaving.
     */
    private var pollingOrder = false
    /**
     * Card text at the previous getCardLogo call, compared with the new text to skip repeated BIN
     * lookups.
     */
    private var lastCardNo = ""
    /**
     * Prefix length that decides when a BIN lookup runs and when the icon is cleared.
     */
    private var defaultCardBinLength = 10
    /**
     * Both values fall back to "" when the Intent has no data URI or the parameter is absent.
     */
    private val backUrl by lazy { intent?.data?.getQueryParameter(BACK_URL) ?: "" }
    private val payType by lazy { intent?.data?.getQueryParameter(PAY_TYPE) ?: "" }

    /**
     * 输入校验
     */
    private var cvvValid = false
    /**
     * btSubmit is enabled only while all three flags are true; see enableConfirm.
     */
    private var dateValid = false
    private var mCardValid = false

    override fun getViewModel(): LoadingViewModel = paymentViewModel

    override fun getTitleBarText(): Int = StringRes.LhDGhO8dam

    override fun getTitleBarBackgroundColor(): Int = ColorRes.white

    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        observer()
        AnalyticsTracker2.trackEvent("bind_card_bind_card_page_show")
    }

    override fun needEmptyOrErrorView(): Boolean = false

    override fun getMoreViewModels(): ArrayList<LoadingViewModel> {
        return arrayListOf(validationPoolModel)
    }

    override fun onBackPressed() {
        // Back presses are dropped while this window lacks focus, for example while one of the
        // dialogs shown here holds it.
        if (!hasWindowFocus()) return
        if (pollingOrder) showConfirmDialog() else super.onBackPressed()
    }

    /**
     * The CVV is valid only at exactly 3 characters, so "12" and "1234" both fail. While typing,
     * the error is refreshed only once the CVV is valid, so it can clear but never appears
     * mid-entry. On blur (fromInput false) it is shown or hidden.
     */
    private fun cvvCheck(fromInput: Boolean) {
        cvvValid = binding.etCvv.text.toString().length == 3
        if (fromInput) {
            enableConfirm()
            if (cvvValid) {
                cvvErrorIfNeed()
            }
        } else {
            cvvErrorIfNeed()
        }
    }

    
    private fun observer() {
        paymentViewModel.isAuthPending = true
        paymentViewModel.errorMessageData.observe(this) {
            showToast(it ?: getString(StringRes.qF0YlTfYFG))
        }
        // first carries the bind order. A null first is ignored. Otherwise fromData is built from
        // it and the validation step starts at once.
        paymentViewModel.bindCardSuccessData.observe(this) {
            if (it?.first == null) return@observe
            orderNo = it.first?.orderNo ?: ""
            fromData = ConfirmOrderRsq(
                payNo = it.first?.payOrderNo,
                orderNo = it.first?.orderNo,
                payAmount = it.first?.payAmount?.value,
            )
            confirmPay(fromData)
        }
        paymentViewModel.bindCardErrorData.observe(this) { showToast(it?.second) }
        paymentViewModel.authHtmlData.observe(this) {
            // The status flag is set before the dialog is shown, so a second payload that arrives
            // while a 3DS dialog is up does not stack another one.
            if (!paymentViewModel.isThreeDsShowing()) {
                paymentViewModel.updateThreeDsStatus(true)
                val dialog = PaymentWebDialog.newInstance(
                    true, it,
                    fromData?.payAmount,
                    fromData?.orderNo,
                    PaymentMethod.BANK_CARD.value
                )
                dialog.show(supportFragmentManager, "tagName")
            }
        }
        paymentViewModel.authUrlData.observe(this) {
            if (!paymentViewModel.isThreeDsShowing()) {
                paymentViewModel.updateThreeDsStatus(true)
                val dialog =
                    PaymentWebDialog.newInstance(it.appendSourceParam("bind_card"),
                        fromData?.payAmount,
                        fromData?.orderNo,
                        PaymentMethod.BANK_CARD.value)
                dialog.show(supportFragmentManager, "tagName")
            }

        }
        paymentViewModel.authMessageData.observe(this) {
            if (it.isNullOrEmpty()) return@observe
            // A non-empty message is rendered as web content inside collect_container.
            replaceFragment(ViewIds.collect_container, CustomWebFragment.create(it))
        }
        paymentViewModel.otpSentData.observe(this) {
            // Prevents starting the OTP screen from an activity that is already going away.
            if (!isFinishing && !isDestroyed) {
                PaymentAuthOtpActivity.start(this, PaymentMethod.BANK_CARD.value, orderNo)
            }
        }
        // Payment success only closes the web dialog and queries the order. The activity finishes
        // later, in the orderSuccessData observer.
        paymentViewModel.paymentSuccessData.observe(this) {
            paymentViewModel.dismissPaymentWebDialog(supportFragmentManager)
            pollOrder()
        }
        // Clearing pollingOrder lets back leave directly again.
        paymentViewModel.paymentFailData.observe(this) {
            paymentViewModel.dismissPaymentWebDialog(supportFragmentManager)
            pollingOrder = false
            showToast(it)
        }
        // A null payload still clears pollingOrder but shows nothing.
        paymentViewModel.errorDialogData.observe(this) {
            pollingOrder = false
            it?.let { data ->
                paymentViewModel.dismissPaymentWebDialog(supportFragmentManager)
                showPaymentMessageDialog(data)
            }
        }
        paymentViewModel.orderSuccessData.observe(this) {
            pollingOrder = false

            // Notifies listeners on the card_update channel; the value itself is empty.
            LiveDataBus.getChannel<String>("card_update").postValue("")

            AnalyticsTracker2.trackEvent("bind_card_bind_card_result_button_click",
                "state" to "true", "orderNo" to orderNo)
            // backUrl is opened before the result is set and the activity finishes.
            startNextPageIfNeed()
            val intent = Intent().putExtra(PAY_TYPE, payType)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        paymentViewModel.orderFailData.observe(this) {
            pollingOrder = false
            showToast(it?.second)
        }
        paymentViewModel.orderPendingFailData.observe(this) {
            pollingOrder = false
            showToast(it?.second)
        }
        // first is the prefix that was queried and second is its result. The response is ignored
        // when the current card text no longer contains that prefix, so a late answer for an
        // edited number cannot set the wrong icon. A blank icon clears the image.
        paymentViewModel.cardBinData.observe(this) {
            if (it == null) return@observe
            if (binding.egyptBindCardAccountId.bankCardText.contains(it.first ?: return@observe)) {
                val resData = it.second?.cardSchemeIcon
                if (!resData.isNullOrBlank()) {
                    binding.cardIcon.loadImage(it.second?.cardSchemeIcon)
                } else {
                    binding.cardIcon.setImageResource(0)
                }
            }
        }
    }

    
    /**
     * Only the confirm action finishes the activity. Dismissing the dialog leaves the order query
     * running.
     */
    private fun showConfirmDialog() {
        val title = getString(StringRes.x7xqQ3afkb)
        val confirmText = getString(StringRes.iV1WQQoWgX)
        val dialog = TwoButtonDialog.newInstance(DialogData(
            "", title, confirmText))
        dialog.onConfirmClick = { finish() }
        showDialog(dialog)
    }

    
    /**
     * The dialog's callback runs confirmPay again with the same fromData, which restarts the
     * validation screen.
     */
    private fun showPaymentMessageDialog(data: PaymentErrorDialog) {
        PaymentMessageDialog.create(data) {
            confirmPay(fromData)
        }.apply {
            customerServiceSource = "bind_card_page"
            show(supportFragmentManager, "PaymentMessageDialog")
        }
    }

    
    /**
     * Hides the number error while typing; errors appear only from checkCardNum. Once the text
     * reaches 14 characters, onlyAuth3ds runs on every change, so typing 16 characters calls it
     * three times (at 14, 15 and 16).
     */
    private fun carNumCheck() {
        val cardNum = binding.egyptBindCardAccountId.bankCardText
        binding.cardError.hide()
        binding.egyptBindCardAccountId.isSelected = false
        mCardValid = cardNum.length >= 14
        if (mCardValid) paymentViewModel.onlyAuth3ds(cardNum)
        enableConfirm()
    }

    
    /**
     * Runs the full number check from ObserveUtils on blur and on submit. It only ever shows the
     * error; carNumCheck clears it.
     */
    private fun checkCardNum(): Boolean {
        val valid = ObserveUtils.isValidCardNumber(binding.egyptBindCardAccountId.bankCardText)
        if (!valid) {
            binding.egyptBindCardAccountId.isSelected = true
            binding.cardError.show()
        }
        return valid
    }

    
    /**
     * Runs only when the CVV is currently invalid and non-empty, so leaving an empty field shows
     * no error.
     */
    private fun checkCvv() {
        val cvv = binding.etCvv.text.toString()
        if (!cvvValid) {
            if (cvv.isNotEmpty()) {
                cvvCheck(false)
            }
        }
    }

    
    /**
     * Same rule as checkCvv: both parts must be non-empty and the date not yet valid before the
     * error can show.
     */
    private fun checkTime(hasCvv: Boolean) {
        val month = binding.etMonth.text.toString()
        val year = binding.etYear.text.toString()
        if (!dateValid) {
            if (month.isNotEmpty() && year.isNotEmpty()) {
                timeCheck(false, hasCvv)
            }
        }
    }


    /**
     * Returns early when the activity is going away or no bind result exists. The confirm request
     * is built with an empty token, the order number is attached, and the user's phone goes to the
     * OTP validation screen.
     */
    private fun confirmPay(rsq: ConfirmOrderRsq?) {
        if (isFinishing || isDestroyed) return
        if (rsq == null) return
        val phone = SettingsStore.phone
        val optionalParameters = OptionalParameters(
            null, null,
            getConfirmReq(rsq, ""),
            businessType = PaymentMethod.BANK_CARD.value,
            orderId = orderNo)
        StartValidationPoolActivity.startWithOtp(this, "bindPayMethod", "",
            phone, "USER_BINDING_CARD", optionalParameters)
    }


    
    /**
     * The error text, its visibility and the field's selected state all follow cvvValid.
     */
    private fun cvvErrorIfNeed() {
        binding.cvvError.visibility = if (cvvValid) View.GONE else View.VISIBLE
        binding.cvvError.text = if (cvvValid) "" else getString(StringRes.u2T5IUvYVQ)
        binding.etCvv.isSelected = !cvvValid
    }

    
    private fun enableConfirm() {
        binding.btSubmit.isEnabled = mCardValid && dateValid && cvvValid
    }

    
    private fun getCardBin(cardNo: String) {
        paymentViewModel.getCardBin(this, cardNo)
    }

    
    /**
     * Example with a prefix length of 10: going from "4111111111" to "41111111112" keeps the same
     * first 10 characters, so nothing is fetched. Going from 10 characters down to 9 clears the
     * icon. Reaching 10 from 9 always fetches. lastCardNo is updated on every call.
     */
    private fun getCardLogo() {
        val cardNo = binding.egyptBindCardAccountId.bankCardText
        val lastCardLength = lastCardNo.length
        val newCardLength = cardNo.length
        //当号码长度小于10位,清空卡图标
        if ((newCardLength < defaultCardBinLength) && (lastCardLength >= defaultCardBinLength)) {
            binding.cardIcon.setImageResource(0)
        }
        //当号码长度大于等于10位,获取卡图标
        else if ((newCardLength >= defaultCardBinLength)) {
            //号码没有改变卡号前10位,无需重新调接口获取图标
            if (lastCardLength >= defaultCardBinLength &&
                lastCardNo.subSequence(0, defaultCardBinLength) ==
                cardNo.subSequence(0, defaultCardBinLength)) {
            } else {
                getCardBin(cardNo)
            }

        }
        lastCardNo = cardNo
    }

    
    /**
     * The amount is payAmount in PKR, or "" when it is null. The other two amounts are fixed at
     * zero PKR.
     */
    private fun getConfirmReq(
        rsq: ConfirmOrderRsq,
        trxPin: String = "",
    ): PaymentCreateReq {
        return paymentViewModel.buildPaymentCreateReq(
            rsq,
            trxPin,
            CurrencyAmount.createPkr(rsq.payAmount ?: ""),
            CurrencyAmount.createPkr("0"),
            CurrencyAmount.createPkr("0"),
            false)

    }

    
    private fun initView() {
        // Leaving a non-empty number field runs the full validity check.
        binding.egyptBindCardAccountId.setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) if (binding.egyptBindCardAccountId.text.toString().isNotEmpty()) checkCardNum() }
        binding.egyptBindCardAccountId.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            // Every edit re-evaluates card validity first and then the BIN icon.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                carNumCheck()
                getCardLogo()
            }
        })
        binding.etMonth.setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) checkTime(true) }

        binding.etMonth.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A 2-digit month moves focus to the year. firstYear is true here, so a valid date
                // never jumps to the CVV from this field. When both parts have 2 digits,
                // checkTime(false) shows the error if the date is still invalid.
                if (binding.etMonth.text.toString().length == 2) reqFocus(binding.etYear)
                timeCheck(true, true)
                if (binding.etMonth.text.toString().length == 2 && binding.etYear.text.toString().length == 2) {
                    checkTime(false)
                }
            }
        })
        binding.etYear.setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) checkTime(false) }
        // The year watcher passes firstYear false, so once the date becomes valid, focus moves to
        // the CVV.
        binding.etYear.addTextChangedListener(onTextChanged = { _, _, _, _ ->
            if (binding.etYear.text.toString().length == 2) reqFocus(binding.etCvv)
            timeCheck(true, false)
        })
        binding.etCvv.setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) checkCvv() }
        binding.etCvv.addTextChangedListener(onTextChanged = { _, _, _, _ ->
            cvvCheck(true)
        })


        // The number is checked again on tap even though the button was enabled. The loading and
        // focus checks keep a second tap from starting another bind. Spaces are removed from the
        // number. The full card, CVV included, is stored as currentPaymentMethod, while the bind
        // request carries only the number and expiry.
        binding.btSubmit.setClickListener {
            AnalyticsTracker2.trackEvent("bind_card_next_button_click")
            if (!checkCardNum()) {
                AnalyticsTracker2.trackEvent("bind_card_checkout_newCardNumber_mistake_button_click")
                return@setClickListener
            }
            if (!isLoadingShow() && hasWindowFocus()) {
                hideInput(binding.btSubmit)
                val cardNumStr = binding.egyptBindCardAccountId.text.toString().replace(" ","")
                val month = binding.etMonth.text.toString()
                val year = binding.etYear.text.toString()
                val cvv = binding.etCvv.text.toString()
                paymentViewModel.currentPaymentMethod = PaymentMethodBean(paymentMethodData = PaymentMethodData(PaymentMethod.BANK_CARD), inputNewCard = NewCard(cardNo = cardNumStr, expireMonth = month, expireYear = year, cvv = cvv))
                preparePay(
                    BindBankCardReq(cardNo = cardNumStr, expiryYear = year, expiryMonth = month)
                )
            }
        }
    }

    
    /**
     * The token from the validation result goes into the confirm request. pollingOrder is set only
     * when fromData exists.
     */
    private fun paymentConfirm(token: String) {
        hideKeyboard()
        fromData?.let {
            pollingOrder = true
            paymentViewModel.beforePaymentConfirm(this, it, getConfirmReq(it, token))
        }
    }


    
    private fun pollOrder() {
        // Queries the order by orderNo, which is filled in when the bind succeeds.
        paymentViewModel.queryPaymentOrder(this, orderNo, true)
    }

    
    private fun preparePay(req: BindBankCardReq) {
        paymentViewModel.bindBankCard(req, this)
    }


    
    private fun reqFocus(text: EditText) {
        text.requestFocus()
    }

    
    /**
     * Null or empty text is ignored, so observers can pass nullable values straight in.
     */
    private fun showToast(text: String?) {
        if (!text.isNullOrEmpty()) {
            showAndroidToast(this, text)
        }
    }

    private fun startNextPageIfNeed() {
        if (backUrl.isNotBlank()) {
            HomeNavigator.openUrl(this, backUrl, null)
        }
    }

    
    /**
     * Text that is empty or not a number becomes 0; for example, an empty month passes 0 to
     * isValidDate. Inline edits refresh the button and only clear the error; blur and the
     * full-date path show or hide it.
     */
    private fun timeCheck(fromInput: Boolean, firstYear: Boolean) {
        val month = binding.etMonth.text.toString().toIntOrNull() ?: 0
        val year = binding.etYear.text.toString().toIntOrNull() ?: 0
        dateValid = ObserveUtils.isValidDate(month, year)
        if (fromInput) {
            enableConfirm()
            if (dateValid) {
                timeErrorIfNeed()
                if (!firstYear) reqFocus(binding.etCvv)
            }
        } else {
            timeErrorIfNeed()
        }
    }

    
    /**
     * The error and the selected state of both the month and year fields follow dateValid.
     */
    private fun timeErrorIfNeed() {
        binding.dateError.visibility = if (dateValid) View.GONE else View.VISIBLE
        binding.dateError.text = if (dateValid) "" else getString(StringRes.MIM3QHmrxb)
        binding.etMonth.isSelected = !dateValid
        binding.etYear.isSelected = !dateValid
    }

    /**
     * Only RESULT_OK is handled, and missing extras become "". An "rsp_otp" value authorizes the
     * payment with fromData, and a "success_token" value starts paymentConfirm.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            4486 -> if (resultCode == Activity.RESULT_OK) {
                val otp = data?.getStringExtra("rsp_otp") ?: ""
                fromData?.let { paymentViewModel.paymentAuthOtp(this, it, otp) }

            }
            10017 -> if (resultCode == Activity.RESULT_OK) {
                val token = data?.getStringExtra("success_token") ?: ""
                paymentConfirm(token)
            }
        }
    }
}
