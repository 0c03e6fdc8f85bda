/*
 * A Hilt view model that runs checkout payment from start to finish. It loads the payment methods
 * and the supported banks, builds the create-payment request and confirms the payment, optionally
 * after a 3-D Secure lookup made in advance. It then polls the payment or order status every two
 * seconds and publishes each outcome through MutableLiveData fields that the screen observes. The
 * shared state is threeDsPageStatus, pollJob, lastPaymentTime, the list of 3DS requests and
 * currentPaymentMethod. The usual call order is beforePaymentConfirm, then paymentConfirm, then
 * handlePaymentResult, which repeats through trueDelayPollPaymentStatus and paymentStatus until it
 * gets a final pay status, a timeout, an error or a closed 3DS page.
 */
package team.opay.pay.pakistan.module.payment

import team.opay.pay.pakistan.module.home.QueryNumSegmentListCallback
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import team.opay.olog.OLogger
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.pakistan.arch.Status
import team.opay.pay.pakistan.manager.LanguageManager
import team.opay.pay.pakistan.module.payment.bean.ConfirmOrderRsq
import team.opay.pay.pakistan.module.payment.bean.DeviceInfoBean
import team.opay.pay.pakistan.module.payment.bean.PaymentCreateReq
import team.opay.pay.pakistan.module.payment.bean.PaymentErrorDialog
import team.opay.pay.pakistan.module.payment.bean.PaymentMethodInfo
import team.opay.pay.pakistan.module.payment.bean.PaymentQueryReq
import team.opay.pay.pakistan.module.payment.bean.ResultCashbackBean
import team.opay.pay.pakistan.module.payment.bean.ResultCashbackReq
import team.opay.pay.pakistan.module.payment.dialog.PaymentWebDialog
import team.opay.pay.pakistan.util.CacheFileUtil
import unnamed.Analytics2
import unnamed.AppUtils
import unnamed.Auth3dsReq
import unnamed.AuthOtpReq
import unnamed.CardBinReq
import unnamed.CardBinResponse
import unnamed.CardCheckReq
import unnamed.CardCheckRsp
import unnamed.FeeCalculateRsq
import unnamed.OrderOperatorReq
import unnamed.PaymentMethodReq
import unnamed.LoadingViewModel
import unnamed.ObserveUtils
import unnamed.OrderOperatorRsp
import unnamed.PaymentCreateRsq
import unnamed.PaymentMethodBean
import unnamed.PaymentQueryOrderItem
import unnamed.Resource
import unnamed.PaymentQueryOrderReq
import unnamed.PaymentQueryOrderRsq
import unnamed.ViewUtils
import unnamed.readAssetFile

/**
 * Every request starts an Action whose liveData is observed against a caller's LifecycleOwner, so
 * results stop arriving once that owner is gone; results go out through the LiveData fields below.
 */
@HiltViewModel
class PaymentViewModel @Inject constructor(private val repository: PaymentRepository) : LoadingViewModel(repository) {

    val paymentMethodData = MutableLiveData<PaymentMethodRes?>()
    val toastMessage = MutableLiveData<String?>()
    val orderSuccessData = MutableLiveData<PaymentQueryOrderRsq?>()
    /**
     * Pairs the failed order response with its own message, so the observer gets both in one
     * emission.
     */
    val orderFailData = MutableLiveData<Pair<PaymentQueryOrderRsq, String?>?>()
    val orderPendingSuccessData = MutableLiveData<PaymentQueryOrderRsq?>()
    val orderItemsData = MutableLiveData<ArrayList<PaymentQueryOrderItem>?>()
    val orderPendingFailData = MutableLiveData<Pair<PaymentQueryOrderRsq, String?>?>()
    val errorMessageData = MutableLiveData<String?>()
    val payStatusData = MutableLiveData<OrderOperatorRsp?>()
    val tipData = MutableLiveData<String>()
    /**
     * Holds the card number together with its BIN answer, so an observer can ignore answers for a
     * number the user has since changed.
     */
    val cardBinData = MutableLiveData<Pair<String?, CardBinResponse?>?>()
    val cashbackProcessingData = MutableLiveData<ResultCashbackBean?>()
    val cashbackResultData = MutableLiveData<ResultCashbackBean?>()

    /**
     * Shared by every recordByOrderNo call in this instance; resetData does not reset these two
     * fields.
     */
    var recordRetryCount = 0
    var recordRetriesExhausted = false

    /**
     * Asks for the cashback record of an order and retries once a second while the status is 0. A
     * status of 1 posts to both cashback fields, and 2 posts only the result. Data that is null or
     * has any other non-zero status ends the loop silently.
     */
    fun recordByOrderNo(orderId: String?, writeOffAmount: String?) {
        // Once three answered attempts have failed, later calls do nothing. Example: with the
        // count at 3, a new call returns here without a request.
        if (recordRetryCount >= 3) return
        viewModelScope.launch {
            val resp = repository.recordByOrderNo(ResultCashbackReq(orderId, writeOffAmount))
            if (resp != null && resp.isSuccess) {
                val data = resp.data
                if (data?.status != 0) {
                    if (data?.status == 1) {
                        cashbackProcessingData.postValue(resp.data)
                        cashbackResultData.postValue(resp.data)
                    } else if (data?.status == 2) {
                        cashbackResultData.postValue(resp.data)
                    }
                    return@launch
                }
            }
            // A null response is not counted, so only answered attempts use up the three tries.
            if (resp != null) {
                recordRetryCount++
            }
            if (recordRetryCount < 3) {
                delay(1000L)
                // Retries by calling this method again, which launches a fresh coroutine and
                // repeats the guard check.
                recordByOrderNo(orderId, writeOffAmount)
            } else if (!recordRetriesExhausted) {
                recordRetriesExhausted = true
                cashbackResultData.postValue(resp?.data)
            }
        }
    }

    /**
     * The operators' number prefixes (/api/utilities/queryNumSegmentList), kept in OperatorCodes: the
     * top-up pages find a typed number's operator by them.
     */
    fun queryNumSegmentList(lifecycleOwner: LifecycleOwner) {
        ObserveUtils.observe(lifecycleOwner, QueryNumSegmentListAction(repository).liveData, QueryNumSegmentListCallback)
    }

    val paymentSuccessData = MutableLiveData<PaymentCreateRsq?>()
    val paymentFailData = MutableLiveData<String?>()
    val authUrlData = MutableLiveData<String?>()
    val authHtmlData = MutableLiveData<String?>()
    val authMessageData = MutableLiveData<String?>()
    val otpSentData = MutableLiveData<Unit?>()
    val pollTimeoutData = MutableLiveData<Unit?>()
    val errorDialogData = MutableLiveData<PaymentErrorDialog?>()

    /**
     * Only a successful answer updates cardBinData; a failed lookup leaves the last value in
     * place.
     */
    fun getCardBin(lifecycleOwner: LifecycleOwner, cardNo: String) {
        ObserveUtils.observe(lifecycleOwner, GetCardBinAction(repository, CardBinReq(cardNo)).liveData) {
            if (it?.isSuccess == true) {
                cardBinData.value = Pair(cardNo, it.data)
            }
        }
    }

    val bindCardSuccessData = MutableLiveData<Pair<BindBankCardRsp?, BindBankCardReq?>?>()
    val bindCardErrorData = MutableLiveData<Pair<String?, String?>?>()
    val bindAccountSuccessData = MutableLiveData<BindBankCardRsp?>()
    val pendingBindData = MutableLiveData<CardCheckRsp?>()
    val paymentErrorDialogData = MutableLiveData<PaymentErrorDialog?>()
    val supportBankListData = MutableLiveData<ArrayList<SupportBankBean>?>()
    var paymentMethodList = ArrayList<PaymentMethodBean>()
    var selectedPaymentMethod: PaymentMethodBean? = null
    var isAuthPending = false
    var currentPaymentMethod: PaymentMethodBean? = null
    var isPendingConfirm = false

    /**
     * These are 3DS lookups started before confirm. Duplicates are found with contains and
     * indexOf, so Auth3dsReq equality decides which request counts as the same. trueReqAuth3ds
     * fills in result and authenticateNo on the stored object itself.
     */
    private val authRequestsLazy = lazy { ArrayList<Auth3dsReq>() }
    /**
     * Only the most recently launched status poll is kept here; updateThreeDsStatus(false) and
     * resetData cancel it.
     */
    var pollJob: Job? = null
    /**
     * INITIAL means no 3DS page is involved, SHOW means one is visible, and CLOSE means it was
     * closed. The status poll reads this value to choose loading, timeout or stop.
     */
    var threeDsPageStatus = ThreeDsPageStatus.INITIAL
    /**
     * Set from the last successful order query; it falls back to an empty string when the response
     * has no status.
     */
    var orderStatus = ""

    // Time at which polling of the payment status started
    var lastPaymentTime = 0L

    fun getAuthRequests(): ArrayList<Auth3dsReq> = authRequestsLazy.value

    /**
     * New-card and new-account entries are sent as the plain card and account values, so the
     * request carries only the base method kinds.
     */
    val paymentMethodValue: String?
        get() = when (currentPaymentMethod?.method) {
            PaymentMethod.NEW_BANK_CARD -> PaymentMethod.BANK_CARD.value
            PaymentMethod.NEW_BANK_ACCOUNT -> PaymentMethod.BANK_ACCOUNT.value
            else -> currentPaymentMethod?.method?.value
        }

    fun isThreeDsShowing(): Boolean = threeDsPageStatus == ThreeDsPageStatus.SHOW

    /**
     * Hiding the page also cancels the pending poll, and paymentStatus refuses to query while the
     * status is CLOSE.
     */
    fun updateThreeDsStatus(isShow: Boolean) {
        threeDsPageStatus = if (isShow) ThreeDsPageStatus.SHOW else ThreeDsPageStatus.CLOSE
        if (!isShow) pollJob?.cancel()
    }

    /**
     * The dialog is found by its tag, so this tag must be the one used when the dialog was shown.
     * Going back to INITIAL turns the loading spinner and the two-minute timeout check back on.
     */
    fun dismissPaymentWebDialog(supportFragmentManager: FragmentManager) {
        val fragment = supportFragmentManager.findFragmentByTag("tagName")
        if (fragment is PaymentWebDialog) fragment.dismissAllowingStateLoss()
        threeDsPageStatus = ThreeDsPageStatus.INITIAL
    }

    /**
     * The list entry is marked checked, but the view and selectedPaymentMethod get a copy. The
     * second argument tells the view whether more than one method exists.
     */
    fun showPaymentMethod(view: PaymentMethodView, bean: PaymentMethodBean) {
        bean.isChecked = true
        val selected = bean.copy()
        selectedPaymentMethod = selected
        view.setPaymentMethod(selected, paymentMethodList.size > 1)
    }

    /**
     * Starts the 3DS lookup for a newly typed card by its number, with no method id. A number that
     * is already in the list does not start a second lookup.
     */
    fun onlyAuth3ds(num: String) {
        val req = Auth3dsReq("", num)
        if (!getAuthRequests().contains(req)) {
            getAuthRequests().add(req)
            viewModelScope.launch(Dispatchers.IO) { trueReqAuth3ds(req) }
        }
    }

    /**
     * Confirms directly when no 3DS is needed. Otherwise it reuses a finished lookup for the same
     * method, or runs one first and confirms on the main thread with its authenticateNo.
     */
    fun beforePaymentConfirm(lifecycleOwner: LifecycleOwner, confirmOrderRsq: ConfirmOrderRsq, param: PaymentCreateReq) {
        threeDsPageStatus = ThreeDsPageStatus.INITIAL
        if (!param.isNeedAuth3ds()) {
            paymentConfirm(lifecycleOwner, confirmOrderRsq, param)
            return
        }
        val methodId = param.payMethodInfo?.methodId
        val methodNo = param.payMethodInfo?.methodNo
        // The card number is sent only when there is no method id. This matches the shapes that
        // updateAuthRequests (cardId, "") and onlyAuth3ds ("", number) store, so indexOf can find
        // them.
        val num = if (methodId.isNullOrEmpty()) methodNo else ""
        val req = Auth3dsReq(methodId, num)
        val index = getAuthRequests().indexOf(req)
        // A result of true means the lookup returned, even if it failed. A lookup still in flight
        // is not awaited, and a new request is sent in the else branch.
        if (index > -1 && getAuthRequests()[index].result) {
            // 3DS authentication for this method is already done, reuse its result
            param.authenticateNo = getAuthRequests()[index].authenticateNo
            paymentConfirm(lifecycleOwner, confirmOrderRsq, param)
            // The entry is removed after use, so the next payment with this method runs a new
            // lookup.
            getAuthRequests().removeAt(index)
        } else {
            showLoading()
            viewModelScope.launch(Dispatchers.IO) {
                // The value may be an empty string for a request without a method, or null when
                // the lookup failed.
                param.authenticateNo = trueReqAuth3ds(req)
                withContext(Dispatchers.Main) {
                    paymentConfirm(lifecycleOwner, confirmOrderRsq, param)
                }
            }
        }
    }

    /**
     * Polls the order every two seconds. Polling stops on SUCCESS, FAIL, a PENDING order whose pay
     * status is FAIL or CLOSE, an unknown order status, or a non-final resource state. An ERROR
     * resource schedules another query.
     */
    fun queryPaymentOrder(lifecycleOwner: LifecycleOwner, orderNum: String, showLoading: Boolean) {
        if (showLoading) showLoading()
        ObserveUtils.observe(lifecycleOwner, TransactionStatusAction(repository, PaymentQueryOrderReq(orderNum)).liveData) { resp ->
            when (resp?.status) {
                Status.SUCCESS -> {
                    orderStatus = resp.data?.status ?: ""
                    hideLoading()
                    orderItemsData.value = resp.data?.items
                    when (resp.data?.status) {
                        OrderResponseStatus.SUCCESS.value -> {
                            hideLoading()
                            orderSuccessData.value = resp.data
                            return@observe
                        }
                        OrderResponseStatus.FAIL.value -> {
                            hideLoading()
                            orderFailData.value = Pair(resp.data!!, resp.data!!.message)
                            return@observe
                        }
                        OrderResponseStatus.PENDING.value -> {
                            if (resp.data!!.payStatus == "FAIL" || resp.data!!.payStatus == "CLOSE") {
                                errorMessageData.value = resp.message
                                hideLoading()
                                orderPendingFailData.value = Pair(resp.data!!, resp.data!!.message)
                                return@observe
                            }
                            // The pending-success event is posted only once per view model, while
                            // polling continues until a final status arrives.
                            if (resp.data!!.payStatus == "SUCCESS" && orderPendingSuccessData.value == null) {
                                orderPendingSuccessData.value = resp.data
                            }
                        }
                        else -> return@observe
                    }
                }
                // Network errors fall through to the reschedule at the end, so a failed query is
                // retried two seconds later.
                Status.ERROR -> {}
                else -> return@observe
            }
            // Each query adds a new observer, and every SUCCESS or ERROR emission of it schedules
            // exactly one follow-up query.
            delayPollPaymentOrder(lifecycleOwner, orderNum)
        }
    }

    /**
     * Tries the saved bank list first, then the bundled asset JSON. Any exception yields null, and
     * the result is published on the main thread.
     */
    fun getPaymentBankListCache() {
        viewModelScope.launch(Dispatchers.IO) {
            var bankList: ArrayList<SupportBankBean>?
            try {
                bankList = CacheFileUtil.getPaymentBankListCache()
                OLogger.error("zh", "读取assets数据...cache  = $bankList")
                if (bankList == null || bankList.isEmpty()) {
                    val typeToken = object : TypeToken<ArrayList<SupportBankBean>>() {}.type
                    val json = readAssetFile("payment_bank_list.json")
                    bankList = Gson().fromJson(json, typeToken)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                bankList = null
            }
            withContext(Dispatchers.Main) {
                supportBankListData.value = bankList
            }
        }
    }

    /**
     * Resetting lastPaymentTime lets the first INITIAL or PENDING reply of this payment open a new
     * two-minute polling window.
     */
    fun paymentConfirm(owner: LifecycleOwner, confirmOrder: ConfirmOrderRsq, req: PaymentCreateReq) {
        showLoading()
        lastPaymentTime = 0L
        Analytics2.trackEvent(
            "checkout_pay_button_click_after",
            "payment_type" to req.payMethod,
            "new_account" to currentPaymentMethod?.accountNo?.isNotEmpty(),
            "new_account_save" to (currentPaymentMethod?.permitSave == 1),
            "new_card" to (currentPaymentMethod?.inputNewCard != null),
            "new_card_save" to (currentPaymentMethod?.inputNewCard?.permitSave == 1),
            "order_no" to (confirmOrder.orderNo ?: ""),
            "business_type" to (confirmOrder.businessType ?: ""),
            "service_type" to (confirmOrder.serviceType ?: "")
        )
        // The reply goes through handlePaymentResult, which may start the status polling loop.
        ObserveUtils.observe(owner, PaymentConfirmAction(repository, req).liveData) {
            handlePaymentResult(owner, it, confirmOrder)
        }
    }

    /**
     * Requests the OTP step for the order's payNo; the reply is handled like a confirm reply,
     * including the polling.
     */
    fun paymentAuthOtp(lifecycleOwner: LifecycleOwner, confirmOrderRsq: ConfirmOrderRsq, reqStr: String?) {
        showLoading()
        val otpReq = AuthOtpReq(confirmOrderRsq.payNo, "SEND_OTP", reqStr)
        ObserveUtils.observe(lifecycleOwner, PaymentAuthOtpAction(repository, otpReq).liveData) {
            handlePaymentResult(lifecycleOwner, it, confirmOrderRsq)
        }
    }

    fun bindBankCard(request: BindBankCardReq, lifecycleOwner: LifecycleOwner) {
        showLoading()
        ObserveUtils.observe(lifecycleOwner, BindBankCardAction(repository, request).liveData) {
            // Loading emissions are ignored, so the spinner stays until a final success or error
            // arrives.
            if (it != null && (it.isSuccess || it.isError)) {
                hideLoading()
                if (it.isSuccess) {
                    bindCardSuccessData.value = Pair(it.data, request)
                } else {
                    // A missing code or message is sent as an empty string, so the observer never
                    // sees null in either part.
                    bindCardErrorData.value = Pair(it.code ?: "", it.message ?: "")
                }
            }
        }
    }

    fun bindBankAccount(request: BindBankAccountReq, lifecycleOwner: LifecycleOwner) {
        showLoading()
        ObserveUtils.observe(lifecycleOwner, BindBankAccountAction(repository, request).liveData) {
            if (it != null && (it.isSuccess || it.isError)) {
                hideLoading()
                if (it.isSuccess) {
                    bindAccountSuccessData.value = it.data
                } else {
                    // Errors go to the shared errorMessageData, the same field payment errors use.
                    errorMessageData.value = it.message
                }
            }
        }
    }

    /**
     * Builds the create-payment request from the chosen method. A zero purchase (isZeroPurchase
     * true) sends no method info, an empty method value and a zero fee.
     */
    fun buildPaymentCreateReq(
        item: ConfirmOrderRsq,
        otpToken: String?,
        realPayAmount: CurrencyAmount,
        payFee: CurrencyAmount,
        cashbackAmount: CurrencyAmount,
        isZeroPurchase: Boolean?
    ): PaymentCreateReq {
        val confirmOrderRsq = item
        val isCashbackPay = isZeroPurchase
        val paymentInfo: PaymentMethodInfo? = if (isCashbackPay == true) {
            null
        } else {
            val paymentMethod = currentPaymentMethod
            val permitSave: Int
            val methodNo: String?
            if (paymentMethod?.isNewAccount() == true) {
                permitSave = paymentMethod.permitSave
                methodNo = paymentMethod.bankCode
            } else {
                permitSave = paymentMethod?.inputNewCard?.permitSave ?: 1
                methodNo = paymentMethod?.inputNewCard?.cardNo
            }
            // A saved method carries its own cvv, a new card takes the one typed in
            val cvv = if (paymentMethod?.cardId?.isNotEmpty() == true) {
                paymentMethod.cvv ?: ""
            } else {
                paymentMethod?.inputNewCard?.cvv
            }
            PaymentMethodInfo(
                paymentMethod?.cardId,
                methodNo,
                paymentMethod?.accountNo,
                paymentMethod?.inputNewCard?.expireYear,
                paymentMethod?.inputNewCard?.expireMonth,
                cvv,
                permitSave
            )
        }

        val methodValue = if (isCashbackPay == true) "" else paymentMethodValue
        val finalPayFee = if (isCashbackPay == true) CurrencyAmount.createPkr("0") else payFee
        val currentLocale = LanguageManager.getCurrentLocale()
        val calendar = Calendar.getInstance()
        val language = "${currentLocale.language}-${currentLocale.country}"
        // The height sent is the screen height minus 50 dp, truncated to an int.
        val heightPx = (ViewUtils.getScreenHeight(ConfigStorage.getInstance().context) - AppUtils.dpToPx(50f)).toInt()
        val deviceInfo = DeviceInfoBean(
            language,
            heightPx.toString(),
            ViewUtils.getScreenWidth(ConfigStorage.getInstance().context).toString(),
            ((calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)) / 60000).toString()
        )

        return PaymentCreateReq(
            confirmOrderRsq.payNo,
            methodValue,
            CurrencyAmount.createPkr(confirmOrderRsq.payAmount ?: ""),
            paymentInfo,
            otpToken,
            realPayAmount,
            finalPayFee,
            cashbackAmount,
            deviceInfo
        )
    }


    /**
     * A method can confirm only if its kind-specific check passes, it meets the minimum amount and
     * it is available. Methods of any other kind are never enabled.
     */
    fun isConfirmEnabled(bean: PaymentMethodBean?): Boolean {
        if (bean == null) return false
        val payEnabled = when (bean.method) {
            PaymentMethod.NEW_BANK_CARD -> bean.isCardReady()
            PaymentMethod.NEW_BANK_ACCOUNT -> {
                !bean.bankCode.isNullOrEmpty() && !bean.accountNo.isNullOrEmpty()
            }
            PaymentMethod.BALANCE -> bean.isBalanceEnough
            PaymentMethod.BANK_CARD -> bean.isCard()
            PaymentMethod.BANK_ACCOUNT -> true
            else -> false
        }
        val result = payEnabled && bean.isMinPayAmountEnough && bean.isAvailable
        OLogger.error("zh", "enableConfirm ==== payEnable $payEnabled")
        OLogger.error("zh", "enableConfirm ==== bean.isMinPayAmountEnough ${bean.isMinPayAmountEnough}")
        return result
    }

    /** Loads the methods the order can be paid with; GetMethodListCallback publishes them or the error. */
    fun getMethodList(payNo: String?, lifecycleOwner: LifecycleOwner) {
        showLoading()
        ObserveUtils.observe(lifecycleOwner, GetMethodListAction(repository, PaymentMethodReq(payNo)).liveData, GetMethodListCallback(this))
    }

    /**
     * Rebuilds the method beans from the last method list for the amount left to pay (in cents),
     * marks each one's balance and minimum-amount state, and shows the chosen one: the one picked
     * before, else the default, else the first available.
     */
    fun setPayMethodUI(view: PaymentMethodView, payAmount: String, useCashback: Boolean) {
        // A missing list or an unparsable amount turns into no rows or zero.
        val rows = paymentMethodData.value?.rows ?: arrayListOf()
        val amount = payAmount.toBigDecimalOrNull() ?: BigDecimal.ZERO
        // The previous choice is captured before the list is rebuilt, and is matched again by
        // method and cardId.
        val chosen = currentPaymentMethod?.method
        paymentMethodList = rows.mapTo(ArrayList()) { data ->
            val old = paymentMethodList.firstOrNull { it.paymentMethodData?.method == data.method && it.paymentMethodData?.cardId == data.cardId }
            // The old bean is copied with the fresh data, so state kept on it survives a reload of
            // the list.
            val bean = old?.copy(paymentMethodData = data) ?: PaymentMethodBean(paymentMethodData = data, cardId = data.cardId, cardNo = data.cardNo, iconUrl = data.iconUrl)
            // Example: an amount of 10000 and a fee of 150 give 10150 due. A balance of 10100 then
            // marks BALANCE as not enough, while other kinds are always enough.
            val due = sumAmount(amount.toPlainString(), data.getRealPayFee(useCashback))
            bean.isBalanceEnough = data.method != PaymentMethod.BALANCE ||
                due <= (data.balance?.value?.toBigDecimalOrNull() ?: BigDecimal.ZERO)
            // The minimum is checked against the amount without the fee.
            bean.isMinPayAmountEnough = amount >= (data.minPayAmount?.value?.toBigDecimalOrNull() ?: BigDecimal.ZERO)
            bean.isChecked = false
            bean
        }
        val selected = paymentMethodList.firstOrNull { chosen != null && it.method == chosen && it.cardId == currentPaymentMethod?.cardId }
            ?: paymentMethodList.firstOrNull { it.isDefault && it.isAvailable }
            ?: paymentMethodList.firstOrNull { it.isAvailable }
            ?: paymentMethodList.firstOrNull()
        hideLoading()
        // With no rows at all, the view is cleared and nothing is selected.
        if (selected == null) {
            view.removeAllViews()
            return
        }
        showPaymentMethod(view, selected)
    }

    /** The method picked in the method list becomes the default one shown in the view. */
    fun onMethodSelect(view: PaymentMethodView, method: PaymentMethodBean) {
        // The match uses identity, so passing a copy such as selectedPaymentMethod leaves no entry
        // marked as default.
        paymentMethodList.forEach {
            it.isChecked = false
            it.setDefault(it === method)
        }
        showPaymentMethod(view, method)
        hideLoading()
    }

    /**
     * The fee of paying payAmount (cents) with the method, in rupees: the method's pay fee, or the
     * reduced fee when cashback is used; the method keeps the result.
     */
    fun paymentFeeCallback(payAmount: String, useCashback: Boolean, method: PaymentMethodBean?): FeeCalculateRsq {
        // Example: a fee of "150" and a pay amount of "10000" give 1.5 and 100, so the total is
        // 101.5 and the fee is 1.5. Values that are missing or unparsable count as zero.
        val fee = (method?.paymentMethodData?.getRealPayFee(useCashback)?.value?.toBigDecimalOrNull() ?: BigDecimal.ZERO)
            .divide(CurrencyAmount.oneHundred)
        val amount = (payAmount.toBigDecimalOrNull() ?: BigDecimal.ZERO).divide(CurrencyAmount.oneHundred)
        return FeeCalculateRsq(amount + fee, fee).also { method?.feeCalculateRsq = it }
    }

    /** A card chosen for payment starts its 3-D Secure lookup at once, so the confirm step finds it done. */
    fun updateAuthRequests(method: PaymentMethodBean?) {
        // Saved cards are looked up by cardId and new cards by their number once fully entered.
        // Other kinds and unavailable methods start nothing.
        when {
            method == null || !method.isAvailable -> return
            method.method == PaymentMethod.BANK_CARD && !method.cardId.isNullOrEmpty() -> {
                val req = Auth3dsReq(method.cardId, "")
                if (!getAuthRequests().contains(req)) {
                    getAuthRequests().add(req)
                    viewModelScope.launch(Dispatchers.IO) { trueReqAuth3ds(req) }
                }
            }
            method.isNewCard() && method.isCardReady() -> method.inputNewCard?.cardNo?.let { onlyAuth3ds(it) }
        }
    }

    fun closePaymentOrder(payNo: String, lifecycleOwner: LifecycleOwner) {
        showLoading()
        // ClosePaymentOrderCallback handles the reply and gets this view model to publish through.
        ObserveUtils.observe(lifecycleOwner, ClosePaymentOrderAction(repository, OrderOperatorReq(payNo)).liveData, ClosePaymentOrderCallback(this))
    }

    fun cardCheck(req: CardCheckReq, lifecycleOwner: LifecycleOwner) {
        showLoading()
        // CardCheckCallback handles the reply with access to this view model, for example for
        // pendingBindData.
        ObserveUtils.observe(lifecycleOwner, CardCheckAction(repository, req).liveData, CardCheckCallback(this))
    }

    /** Loads the banks a new account can be bound with; without an answer the cached or bundled list is used. */
    fun loadSupportBankList() {
        // The list is observed once without a lifecycle owner. A good answer is saved to the cache
        // and published through a copy of the list; an empty or failed answer falls back to
        // getPaymentBankListCache.
        ObserveUtils.observeOnce(GetSupportBankListAction(repository).liveData) { wo ->
            val list = wo?.data?.rows
            if (wo?.isSuccess == true && !list.isNullOrEmpty()) {
                CacheFileUtil.savePaymentBankListCache(viewModelScope, list)
                viewModelScope.launch { GetPaymentBankListCacheCoroutine(ArrayList(list), this@PaymentViewModel)() }
            } else {
                getPaymentBankListCache()
            }
        }
    }

    /** Forgets the methods and the chosen one, so the next method list starts afresh. */
    fun resetData() {
        // Retry counters, lastPaymentTime and isAuthPending are left as they are.
        paymentMethodList.clear()
        currentPaymentMethod = null
        selectedPaymentMethod = null
        getAuthRequests().clear()
        threeDsPageStatus = ThreeDsPageStatus.INITIAL
        pollJob?.cancel()
    }

    companion object {
        @JvmStatic
        fun sumAmount(payAmount: String?, payFee: CurrencyAmount?): BigDecimal {
            return (payAmount?.toBigDecimalOrNull() ?: BigDecimal.ZERO)
                .add(payFee?.value?.toBigDecimalOrNull() ?: BigDecimal.ZERO)
        }
    }

    // ─── Internal handlers ────────────────────────────────────────────────────

    internal suspend fun trueReqAuth3ds(req: Auth3dsReq?): String? {
        // Runs one 3DS lookup and writes the outcome into the given request. Requests without a
        // method return an empty string at once.
        if (req == null || req.isMethodEmpty()) return ""
        val resp = repository.auth3ds(req)
        // result turns true whenever the call returns, even on failure. This is what lets
        // beforePaymentConfirm reuse the entry.
        req.result = true
        req.authenticateNo = resp?.data?.methodId
        if (resp?.isSuccess == true) {
            val result = resp.data?.result
            // Only the AUTH_URL and AUTH_HTML reply types publish their result text, and they do
            // so on the main thread.
            if (resp.data?.type == "AUTH_URL" || resp.data?.type == "AUTH_HTML") {
                withContext(Dispatchers.Main) {
                    authMessageData.value = result
                }
            }
        }
        return resp?.data?.methodId
    }

    /**
     * Runs in the owner's lifecycleScope, so it ends when the owner is destroyed. It is not stored
     * in pollJob, so closing the 3DS page does not stop order polling.
     */
    private fun delayPollPaymentOrder(lifecycleOwner: LifecycleOwner, orderNum: String) {
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            delay(2000L)
            queryPaymentOrder(lifecycleOwner, orderNum, false)
        }
    }

    /**
     * Turns a create, OTP or query reply into UI events. A reply that is still loading is ignored,
     * an ERROR ends the loop, and a popUp takes priority over the pay status.
     */
    private fun handlePaymentResult(
        lifecycleOwner: LifecycleOwner,
        resp: Resource<PaymentCreateRsq>?,
        confirmOrderRsq: ConfirmOrderRsq
    ) {
        when (resp?.status) {
            Status.ERROR -> {
                hideLoading()
                errorMessageData.value = resp.message
            }
            Status.SUCCESS -> {
                if (resp.data?.popUp != null) {
                    hideLoading()
                    errorDialogData.value = resp.data?.popUp
                    return
                }
                // A pay status not listed here also falls through to the polling below.
                when (resp.data?.payStatus) {
                    "SUCCESS" -> {
                        hideLoading()
                        updateThreeDsStatus(false)
                        paymentSuccessData.value = resp.data
                        return
                    }
                    "FAIL", "CLOSE" -> {
                        hideLoading()
                        updateThreeDsStatus(false)
                        paymentFailData.value = resp.data?.errorMessage ?: ""
                        return
                    }
                    "INITIAL", "PENDING" -> {
                        when (resp.data?.nextStep) {
                            "AUTH_URL" -> {
                                if (!resp.data?.stepValue.isNullOrEmpty()) {
                                    authUrlData.value = resp.data?.stepValue
                                    hideLoading()
                                    // Marking the page as SHOW keeps polling silent and stops the
                                    // two-minute timeout while the user is on the 3DS page.
                                    updateThreeDsStatus(true)
                                    trueDelayPollPaymentStatus(lifecycleOwner, confirmOrderRsq)
                                    return
                                }
                            }
                            "AUTH_HTML" -> {
                                if (!resp.data?.stepValue.isNullOrEmpty()) {
                                    authHtmlData.value = resp.data?.stepValue
                                    hideLoading()
                                    updateThreeDsStatus(true)
                                    trueDelayPollPaymentStatus(lifecycleOwner, confirmOrderRsq)
                                    return
                                }
                            }
                            "SEND_OTP" -> {
                                hideLoading()
                                // This is a bare signal: setting null still notifies observers.
                                // Polling then waits until the OTP is submitted through
                                // paymentAuthOtp.
                                otpSentData.value = null
                                return
                            }
                            "SEARCH_ORDER" -> {}
                        }
                    }
                }
                // Reached for INITIAL/PENDING with no usable next step, including AUTH_URL or
                // AUTH_HTML with an empty step value and SEARCH_ORDER. The start time is set by
                // the first such response of a payment, which opens the two-minute window.
                if (lastPaymentTime == 0L) lastPaymentTime = System.currentTimeMillis()
                trueDelayPollPaymentStatus(lifecycleOwner, confirmOrderRsq)
            }
            else -> {}
        }
    }

    /**
     * Schedules the next status query two seconds later and keeps its job in pollJob without
     * cancelling an earlier job.
     */
    internal fun trueDelayPollPaymentStatus(lifecycleOwner: LifecycleOwner, confirmOrderRsq: ConfirmOrderRsq) {
        pollJob = lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            delay(2000L)
            if (isActive) {
                // Give up after two minutes of polling while no 3DS page is involved
                if (!isAuthPending && System.currentTimeMillis() - lastPaymentTime > 120000L &&
                    threeDsPageStatus == ThreeDsPageStatus.INITIAL
                ) {
                    pollTimeoutData.value = null
                } else {
                    paymentStatus(lifecycleOwner, confirmOrderRsq)
                }
            }
        }
    }

    /**
     * CLOSE stops the loop here. The spinner is shown only when no 3DS page is involved, so
     * polling behind a visible page stays silent.
     */
    private fun paymentStatus(lifecycleOwner: LifecycleOwner, confirmOrderRsq: ConfirmOrderRsq) {
        val status = threeDsPageStatus
        if (status == ThreeDsPageStatus.CLOSE) return
        if (status == ThreeDsPageStatus.INITIAL) showLoading()
        ObserveUtils.observe(lifecycleOwner, PaymentQueryAction(repository, PaymentQueryReq(confirmOrderRsq.payNo)).liveData) {
            handlePaymentResult(lifecycleOwner, it, confirmOrderRsq)
        }
    }
}
