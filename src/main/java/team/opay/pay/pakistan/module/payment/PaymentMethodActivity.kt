/*
 * Runs the checkout screen where a user picks how to pay an order passed in as ConfirmOrderRsq,
 * may spend cashback, and submits the payment. Method lists, fees, cashback quotes and payment
 * outcomes arrive as LiveData from PaymentViewModel and CashbackViewModel; observe() pushes them
 * into the header, the cashback layout and the method container llContent, and row clicks come
 * back through onCheckBlock and onMethodSelect. The fields realPayAmount, payFee, userCashBackData
 * and lastRealPayAmount are shared state: rewardCashback and updateFee set them, getConfirmReq
 * turns them into minor units for the request, and resetData clears them before a reload.
 * Submitting checks the chosen method, then starts a card check or OTP validation, and results
 * reaching onActivityResult lead to paymentConfirm or OTP authorisation.
 */
package team.opay.pay.pakistan.module.payment

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.activity.viewModels
import androidx.core.view.isVisible

import dagger.hilt.android.AndroidEntryPoint

import java.math.BigDecimal

import team.opay.core.common.android.hideKeyboard
import team.opay.olog.OLogger
import team.opay.pay.pakistan.base.BasePaymentActivity
import team.opay.pay.pakistan.databinding.PakistanActivityPaymentMethodBinding
import team.opay.pay.pakistan.livedata.LiveDataBus
import team.opay.pay.pakistan.module.account.login.validation.StartValidationPoolActivity
import team.opay.pay.pakistan.module.account.login.validation.ValidationPoolModel
import team.opay.pay.pakistan.module.home.card.ApplyCardPendingActivity
import team.opay.pay.pakistan.module.home.trade.history.PakistanTradeDetailActivity
import team.opay.pay.pakistan.module.payment.bean.ConfirmOrderRsq
import team.opay.pay.pakistan.module.payment.bean.OptionalParameters
import team.opay.pay.pakistan.module.payment.bean.PaymentCreateReq
import team.opay.pay.pakistan.module.payment.dialog.AddCashDialog
import team.opay.pay.pakistan.module.payment.dialog.PaymentMessageDialog
import team.opay.pay.pakistan.module.payment.dialog.PaymentWebDialog
import team.opay.pay.pakistan.module.payment.fragment.PaymentMethodListFragment
import team.opay.pay.pakistan.module.payment.viewmodel.CashbackViewModel
import team.opay.pay.pakistan.module.paymentresult.PaymentResultActivity
import team.opay.pay.pakistan.module.web.CustomWebFragment
import team.opay.pay.pakistan.widget.DialogData
import team.opay.pay.pakistan.widget.PulseLoaderView
import team.opay.pay.pakistan.widget.TwoButtonDialog

import unnamed.Analytics2
import unnamed.CardApplyEvent
import unnamed.CardCheckReq
import unnamed.DateFormatUtils
import unnamed.EventMessage
import unnamed.LoadingViewModel
import unnamed.PaymentMethodBean
import unnamed.PreOrderData
import unnamed.ResourceIds
import unnamed.RewardCashbackReq
import unnamed.SettingsStore
import unnamed.StatusBarUtil
import unnamed.ToastUtils
import unnamed.UserCashbackData
import unnamed.ViewIds
import unnamed.addFragment
import unnamed.appendSourceParam
import unnamed.clickWithTrigger
import unnamed.formatAmount
import unnamed.formatCentsOrZero
import unnamed.getParcelableData
import unnamed.getStatusBarHeight
import unnamed.gone
import unnamed.removeFragment
import unnamed.replaceFragment
import unnamed.setFormattedText
import unnamed.showDialog
import unnamed.showSheet
import unnamed.toGone
import unnamed.visible

/**
 * Injected through Hilt; the overrides below give the base payment activity its main view model,
 * extra view models, loading view and page name.
 */
@AndroidEntryPoint
class PaymentMethodActivity :
    Hilt_PaymentMethodActivity<PakistanActivityPaymentMethodBinding>() {
    /**
     * Holds the method list overlay while it is open and is null otherwise; onBackPressed uses
     * this to decide whether back closes the list or asks to leave.
     */
    private var paymentMethodFragment: PaymentMethodListFragment? = null

    private val paymentViewModel: PaymentViewModel by viewModels()
    private val validationPoolModel: ValidationPoolModel by viewModels()
    /**
     * Order passed by start under KEY_DATA, read once on first use; it is null when the extra is
     * missing or of another type, and then submit, paymentConfirm and goToValidatePool do nothing.
     */
    private val fromData by lazy {
        intent?.getParcelableData(ConfirmOrderRsq::class.java) as? ConfirmOrderRsq
    }
    /**
     * True when opened from the trade detail screen; jumpTradeDetail then finishes without opening
     * another detail screen.
     */
    private val isFromTradeDetail by lazy {
        intent?.getBooleanExtra(
            KEY_IS_FROM_DETAIL,
            false
        ) ?: false
    }

    private val cashbackViewModel: CashbackViewModel by viewModels()
    /**
     * Order amounts copied from fromData in init; payAmount is the base of every amount
     * calculation below and is not reassigned after init.
     */
    private var preOrderData: PreOrderData = PreOrderData()
    /**
     * Cashback state, meaning whether it is used and how much; resetData replaces it with a fresh
     * instance and initCashbackView refills it from the server bean.
     */
    private var userCashBackData = UserCashbackData()
    /**
     * Amount the user actually pays, in major units, with the fee included and cashback deducted;
     * zero marks a zero purchase, which skips method checks and forces the fee in the request to
     * zero.
     */
    private var realPayAmount: BigDecimal = BigDecimal.ZERO

    /**
     * Fee of the currently selected method, set by updateFee and cleared by resetData or when
     * cashback covers the whole order.
     */
    private var payFee: BigDecimal = BigDecimal.ZERO

    /**
     * Amount last sent for a cashback quote; getRewardCashback compares it with realPayAmount to
     * avoid refetching, and resetData sets it to -1 so the next comparison differs from any
     * non-negative amount.
     */
    private var lastRealPayAmount: BigDecimal = BigDecimal.ZERO

    override fun getViewModel(): LoadingViewModel {
        return paymentViewModel
    }

    override fun getLoadingView(): PulseLoaderView {
        return binding.vLoading
    }

    /**
     * Extra view models handed to the base activity next to paymentViewModel, which getViewModel
     * returns.
     */
    override fun getMoreViewModels(): ArrayList<LoadingViewModel> {
        return arrayListOf<LoadingViewModel>(validationPoolModel, cashbackViewModel)
    }

    override fun getPageName(): String = "pay_page"

    /**
     * Opens the full method list over the page: the main content is hidden and the close icon
     * removed; the list's dismiss callback restores the icon and clears the field.
     */
    private fun changeMethodClick() {
        binding.clContent.toGone()
        paymentMethodFragment = PaymentMethodListFragment()
        paymentMethodFragment?.onDismissCallback = {
            binding.ivClose.visible()
            paymentMethodFragment = null
        }
        paymentMethodFragment?.onAddCashCallback = { balance ->
            onAddCash(balance)
        }
        paymentMethodFragment?.listMethod = paymentViewModel.paymentMethodList
        // A non-null choice goes through onMethodSelect; the list is removed either way, so a
        // callback with no method also closes it.
        paymentMethodFragment?.onMethodSelect = { method ->
            method?.let {
                onMethodSelect(method)
            }

            paymentMethodFragment?.let {
                removeFragment(it, this)
            }
        }
        // The non-null assertion relies on the field having been assigned a few lines above.
        addFragment(this, ViewIds.methodListContainer, paymentMethodFragment!!)

        binding.ivClose.gone()
        binding.methodListContainer.isVisible = true
    }

    /**
     * Builds the create-payment request from the current amounts. Each BigDecimal is multiplied by
     * CurrencyAmount.oneHundred and truncated by toLong, so with a factor of 100, 99.99 becomes
     * "9999" and 12.345 becomes "1234". The token is the OTP result given by paymentConfirm and is
     * empty when goToValidatePool calls this.
     */
    private fun getConfirmReq(
        item: ConfirmOrderRsq,
        token: String = "",
    ): PaymentCreateReq {
        val isZeroPurchase = isZeroPurchase()
        // Shadows the field: when nothing is left to pay, the request carries a zero fee even if a
        // method fee was computed earlier.
        val payFee = if (isZeroPurchase) BigDecimal.ZERO else payFee
        return paymentViewModel.buildPaymentCreateReq(
            item = item,
            otpToken = token,
            realPayAmount = CurrencyAmount.createPkr(
                realPayAmount.multiply(CurrencyAmount.oneHundred).toLong().toString()
            ),
            payFee = CurrencyAmount.createPkr(
                payFee.multiply(CurrencyAmount.oneHundred).toLong().toString()
            ),
            cashbackAmount = CurrencyAmount.createPkr(
                userCashBackData.useCashbackAmount.multiply(CurrencyAmount.oneHundred)
                    .toLong().toString()
            ),
            isZeroPurchase = isZeroPurchase
        )
    }

    /**
     * Minor-unit text of the order amount after cashback and before the fee, passed to the fee
     * lookup and to setPayMethodUI; unlike getConfirmReq it is not truncated to a whole number.
     */
    private fun getPayAmountWithoutPayFee() =
        getRealPayAmountWithoutPayFee().multiply(CurrencyAmount.oneHundred).toString()


    /**
     * Asks for the cashback the user would earn on realPayAmount. The server call is skipped when
     * the amount equals the last one sent and the earlier result succeeded; in that case the
     * layout is shown again only for a positive cashback amount.
     */
    private fun getRewardCashback() {
        // 判断订单金额是否发生变化
        if (lastRealPayAmount.compareTo(realPayAmount) == 0) {
            if (binding.cashbackLayout.cashBackEarnSuccess) {
                if (binding.cashbackLayout.cashbackAmount?.let {
                        it.compareTo(BigDecimal.ZERO) > 0
                    } == true) {
                    binding.cashbackLayout.isVisible = true
                }
                return
            }
        }
        // Recorded before the request, so a repeat call with the same amount is skipped once the
        // reply has succeeded.
        lastRealPayAmount = realPayAmount

        // Exactly one amount is quoted, in truncated minor units: 45.67 is sent as 4567.
        val cq = RewardCashbackReq(
            businessType = fromData?.businessType,
            serviceType = fromData?.serviceType,
            amounts = arrayListOf(realPayAmount.multiply(CurrencyAmount.oneHundred).toLong()),
            requestSource = cashbackViewModel.cashierLabel
        )
        binding.cashbackLayout.setCashbackEarnLoading()
        // The realPayAmount text is the key the cashback observers compare against, so a reply for
        // an older amount is ignored.
        cashbackViewModel.fetchPaymentCashback(cq, this, realPayAmount.toString())

    }

    /**
     * Leaves for the outcome screen chosen by the order source. Transfers get the result screen
     * with a transfer flag; card applications open the pending screen and post CardApplyEvent and
     * EventMessage on LiveDataBus; every other order gets the plain result screen. This activity
     * finishes in every case.
     */
    internal fun gotoResult() {
        if (fromData?.fromTransfer == true) {
            startActivity(
                Intent(this, PaymentResultActivity::class.java)
                    .putExtra("key_data", fromData?.orderNo)
                    .putExtra("key_from_transfer", true)
                    .putExtra("key_business_type", fromData?.businessType ?: "")
            )
        } else {
            if (fromData?.fromApplyCard == true) {
                startActivity(Intent(this, ApplyCardPendingActivity::class.java))
                LiveDataBus.getLiveData(CardApplyEvent::class.java)
                    .postValue(CardApplyEvent())
                LiveDataBus.getLiveData(EventMessage::class.java)
                    .postValue(EventMessage())
            } else {
                startActivity(
                    Intent(this, PaymentResultActivity::class.java)
                        .putExtra("key_data", fromData?.orderNo)
                        .putExtra(
                            "key_business_type",
                            fromData?.businessType ?: ""
                        )
                )
            }
        }

        finish()
    }

    /**
     * Fills the cashback row from the server bean and returns the switch state after setup. A null
     * bean hides the row and unchecks the switch; canBeUse false shows the total balance with the
     * switch visible, unchecked and disabled; otherwise the switch is enabled, shown only when
     * cashbackChange is true, and checked from cashbackChoose.
     */
    private fun initCashbackView(bean: CashbackBean?): Boolean {
        userCashBackData.fromBean(bean)
        val maxAvailCashback = userCashBackData.maxAvailCashback

        if (bean == null) {
            binding.headerLayout.binding.clCashbackUse.isVisible = false
            binding.headerLayout.binding.switchCashback.isChecked = false
        } else {
            binding.headerLayout.binding.tvCashbackUse.text = bean.text ?: ""
            // The about icon appears when either an intro title or a non-empty intro list is
            // present.
            if (!bean.cashbackInfo?.introTitle.isNullOrEmpty()
                || !bean.cashbackInfo?.introList.isNullOrEmpty()
            ) {
                binding.headerLayout.binding.ivTotalCashbackAbout.visible()
            } else {
                binding.headerLayout.binding.ivTotalCashbackAbout.gone()
            }
            when {
                bean.canBeUse == false -> {
                    binding.headerLayout.binding.tvCashbackUseValue.setFormattedText(
                        binding.headerLayout.context.getString(
                            ResourceIds.str_total_cashback,
                            bean.cashbackAvailBalance?.formatCentsOrZero()
                        )
                    )
                    binding.headerLayout.binding.switchCashback.isVisible = true
                    binding.headerLayout.binding.switchCashback.isChecked = false
                    binding.headerLayout.binding.switchCashback.isEnabled = false
                }


                else -> {
                    // An adjustable cashback shows the maximum that could be applied; otherwise
                    // the amount the server chose is shown through formatCentsOrZero.
                    if (bean.cashbackChange == true) {
                        binding.headerLayout.binding.tvCashbackUseValue.setFormattedText(
                            binding.headerLayout.context.getString(
                                ResourceIds.str_used_cashback,
                                maxAvailCashback.formatAmount()
                            )
                        )
                    } else {
                        binding.headerLayout.binding.tvCashbackUseValue.setFormattedText(
                            binding.headerLayout.context.getString(
                                ResourceIds.str_used_cashback,
                                bean.useCashbackAmount.formatCentsOrZero()
                            )
                        )
                    }
                    binding.headerLayout.binding.switchCashback.isEnabled = true
                    binding.headerLayout.binding.switchCashback.visibility =
                        if (bean.cashbackChange == true) View.VISIBLE else View.GONE
                    binding.headerLayout.binding.switchCashback.isChecked = bean.cashbackChoose == true
                }
            }


            binding.headerLayout.binding.clCashbackUse.isVisible = true
        }
        val isChecked = binding.headerLayout.binding.switchCashback.isChecked
        OLogger.error("zh", "isChecked ======" + isChecked)
        return isChecked
    }

    /**
     * Fetches the methods for this payNo; the result arrives in paymentMethodData, observed below.
     */
    private fun loadCardList() {
        paymentViewModel.getMethodList(fromData?.payNo, this)
    }

    private fun observe() {
        // Runs after each method load: header, cashback layout and cashback row are filled,
        // cashback is applied, then the usable methods are tracked. An empty or missing row list
        // is tracked with an empty method list and the screen finishes.
        paymentViewModel.paymentMethodData.observe(this) { data ->
            OLogger.error("zh", "paymentMethodSuccessEvent ==== ")
            if (data?.rows.isNullOrEmpty()) {
                // 埋点
                Analytics2.trackEvent(
                    "checkout_checkout_payment_method_show",
                    Pair("order_no", fromData?.orderNo ?: ""),
                    Pair("business_type", fromData?.businessType ?: ""),
                    Pair("service_type", fromData?.serviceType ?: ""),
                    Pair("state", "true"),
                    Pair("payment_method_list", "")
                )
                finish()
            }

            binding.headerLayout.setData(data)

            binding.cashbackLayout.init(data)

            // The switch state is read before initCashbackView may change it; rewardCashback runs
            // only when setup leaves the switch as it was, for example unchecked both before and
            // after.
            val isChecked = binding.headerLayout.binding.switchCashback.isChecked
            if (isChecked == initCashbackView(data?.cashback)) {
                rewardCashback()
            }
            binding.rootLayout.isVisible = true
            // Order amount in minor units as text, fee excluded; used only to judge, for tracking,
            // whether the balance covers the order.
            val orderAmountDefault = preOrderData.payAmount.multiply(CurrencyAmount.oneHundred)
                .toString()
            // Builds a comma-joined list of usable methods for tracking; unavailable rows and rows
            // of any other method type map to empty text and are filtered out.
            val paymentMethods =
                paymentViewModel.paymentMethodData.value?.rows?.mapIndexed { _, item ->
                    when (item.method) {
                        PaymentMethod.BALANCE -> {
                            // Balance counts only when available and its value covers the order
                            // plus the balance fee. With an order of 10.00 the default is "1000";
                            // if sumAmount yields 1020, a balance value of 1500 qualifies and 900
                            // does not. A missing or unparsable balance counts as zero.
                            val realPayAmountDefault = PaymentViewModel.sumAmount(
                                orderAmountDefault,
                                item.getRealPayFee(
                                    false
                                )
                            )
                            val isBalanceEnough = realPayAmountDefault <= (item.balance?.value?.toBigDecimalOrNull()
                                ?: BigDecimal.ZERO)
                            if (item.status == PaymentMethodStatus.AVAILABLE && isBalanceEnough) {
                                PaymentMethod.BALANCE.value
                            } else {
                                ""
                            }
                        }

                        PaymentMethod.BANK_CARD -> {
                            if (item.status == PaymentMethodStatus.AVAILABLE) {
                                PaymentMethod.BANK_CARD.value
                            } else {
                                ""
                            }
                        }

                        PaymentMethod.BANK_ACCOUNT -> {
                            if (item.status == PaymentMethodStatus.AVAILABLE) {
                                PaymentMethod.BANK_ACCOUNT.value
                            } else {
                                ""
                            }
                        }

                        else -> {
                            ""
                        }
                    }
                }?.filter { method ->
                    method.isNotEmpty()
                }?.joinToString(",") { method -> method }


            // 埋点
            Analytics2.trackEvent(
                "checkout_checkout_payment_method_show",
                Pair("order_no", fromData?.orderNo ?: ""),
                Pair("business_type", fromData?.businessType ?: ""),
                Pair("service_type", fromData?.serviceType ?: ""),
                Pair("state", "true"),
                Pair("payment_method_list", paymentMethods ?: "")
            )
        }
        // Server errors open PaymentErrorFragment; its dismiss result goes to
        // onErrorPaymentCallback, which reloads on retry or closes the screen. The failure is
        // tracked with state false.
        paymentViewModel.toastMessage.observe(this) { error ->
            PaymentErrorFragment().run {
                arguments = Bundle().apply {
                    putSerializable("extra_message", error)
                }
                dismissCallback = this@PaymentMethodActivity::onErrorPaymentCallback
                show(supportFragmentManager, "PaymentErrorFragment")
            }
            // 埋点
            Analytics2.trackEvent(
                "checkout_checkout_payment_method_show",
                Pair("order_no", fromData?.orderNo ?: ""),
                Pair("business_type", fromData?.businessType ?: ""),
                Pair("service_type", fromData?.serviceType ?: ""),
                Pair("state", "false"),
                Pair("payment_method_list", "")
            )
        }

        // A null error text falls back to a fixed resource string.
        paymentViewModel.errorMessageData.observe(this) { error ->
            ToastUtils.show(this@PaymentMethodActivity, error ?: getString(ResourceIds.qF0YlTfYFG))
        }
        // Success, failure and poll timeout all end in gotoResult.
        paymentViewModel.paymentSuccessData.observe(this) {
            gotoResult()
        }
        paymentViewModel.paymentFailData.observe(this) {
            gotoResult()
        }
        // Only one verification web dialog is shown at a time: a URL arriving while the flag is
        // set is dropped, and the flag is set before showing. The URL is tagged with a source
        // parameter first.
        paymentViewModel.authUrlData.observe(this) {
            if (paymentViewModel.isThreeDsShowing()) return@observe
            paymentViewModel.updateThreeDsStatus(true)

            val url = it.appendSourceParam("checkout_counter")
            val payCallback = PaymentWebDialog.newInstance(
                url = url, payAmount = fromData?.payAmount, orderId = fromData?.orderNo,
            )
            payCallback.show(supportFragmentManager, "tagName")
        }
        // Same guard as the URL case; here the first argument is true and the HTML content is
        // passed instead of a URL.
        paymentViewModel.authHtmlData.observe(this) {
            if (paymentViewModel.isThreeDsShowing()) return@observe
            paymentViewModel.updateThreeDsStatus(true)

            val payCallback = PaymentWebDialog.newInstance(
                true,
                it,
                fromData?.payAmount,
                fromData?.orderNo,
                ""
            )
            payCallback.show(supportFragmentManager, "tagName")
        }
        // Opens the OTP screen for this order unless the activity is already finishing or
        // destroyed.
        paymentViewModel.otpSentData.observe(this) {
            if (isFinishing || isDestroyed) return@observe
            PaymentAuthOtpActivity.start(this, "", fromData?.orderNo)
        }
        paymentViewModel.pollTimeoutData.observe(this) {
            gotoResult()
        }

        // An open web dialog is dismissed first, so it is not left under the message dialog. Repay
        // reloads the methods through refreshPayMethod; closing the payment leaves through
        // jumpTradeDetail.
        paymentViewModel.errorDialogData.observe(this) { dialogData ->
            dialogData?.run {
                paymentViewModel.dismissPaymentWebDialog(supportFragmentManager)

                val closePayment = this@PaymentMethodActivity::jumpTradeDetail
                val repay = this@PaymentMethodActivity::refreshPayMethod
                val dialog = PaymentMessageDialog().apply {
                    arguments = Bundle().apply {
                        putParcelable("key_dialog", dialogData)
                    }
                    onRepay = repay
                    onClosePayment = closePayment
                }
                showErrorDialog(dialog)
            }
        }

        // Also dismisses the web dialog, but the message dialog is built by
        // PaymentMessageDialog.create and no callbacks are set here.
        paymentViewModel.paymentErrorDialogData.observe(this) { dialogData ->
            dialogData?.run {
                paymentViewModel.dismissPaymentWebDialog(supportFragmentManager)
                val dialog = PaymentMessageDialog.create(this)

                showErrorDialog(dialog)
            }
        }

        // A method that still needs binding continues into OTP validation.
        paymentViewModel.pendingBindData.observe(this) {
            goToValidatePool()

        }

        // A pay status result and a tip result both close the screen.
        paymentViewModel.payStatusData.observe(this) {
            finish()
        }

        paymentViewModel.tipData.observe(this) {
            finish()
        }
        // A non-empty auth message is shown as a web page in collect_container, replacing what is
        // there.
        paymentViewModel.authMessageData.observe(this) {
            if (it.isNullOrEmpty()) return@observe
            val customWebFragment = CustomWebFragment.create(it)
            replaceFragment(this, ViewIds.collect_container, customWebFragment)
        }

        // Accepts a quote only if it was requested for the current amount. The map is keyed by
        // minor-unit text, so for 250.50 the entry "25050" is read, and a missing key passes null.
        cashbackViewModel.cashbackAmounts.observe(this) {
            if (realPayAmount.toString() == it.first) {
                binding.cashbackLayout.setCashbackEarn(
                    true,
                    it.second[realPayAmount.multiply(CurrencyAmount.oneHundred).toLong().toString()]
                )
            }
        }

        // A failure for an older amount is ignored, so it cannot overwrite the result for the
        // current one.
        cashbackViewModel.errorMessage.observe(this) {
            if (realPayAmount.toString() == it.first) {
                binding.cashbackLayout.setCashbackEarn(false, null)
            }
        }
        // Pairs a card bin with its lookup result and sets the scheme icon on the new-card row
        // whose number contains that bin. Rows are found through their PaymentMethodBean tag. A
        // null bin becomes empty text, which any non-null card number contains.
        paymentViewModel.cardBinData.observe(this) { cardBinData ->
            cardBinData ?: return@observe
            val containerView = binding.llContent

            val cardBin = cardBinData.first

            val cardBinResponse = cardBinData.second
            val schemeIcon: String? = cardBinResponse?.cardSchemeIcon
            val childCount = containerView.childCount

            for (i in 0 until childCount) {
                val childView = containerView.getChildAt(i)
                if (childView != null && childView.tag is PaymentMethodBean) {
                    val methodBean = childView.tag as PaymentMethodBean
                    val method = methodBean.method
                    if (method?.value == "NewBankCard") {
                        val matchesBin = methodBean.cardNo?.contains(cardBin.orEmpty()) ?: false
                        if (matchesBin) {
                            methodBean.iconUrl = schemeIcon
                            PaymentMethodView.updateNewCardView(childView, methodBean)
                        }
                    }
                }
            }
        }
        // Ends the loading started by bankListEmptyBlock and opens the bank list on the
        // new-account row.
        paymentViewModel.supportBankListData.observe(this) {
            validationPoolModel.hideLoading()
            val containerView = binding.llContent
            val childCount = containerView.childCount

            for (i in 0 until childCount) {
                val childView = containerView.getChildAt(i)
                if (childView != null && childView.tag is PaymentMethodBean) {
                    val methodBean = childView.tag as PaymentMethodBean
                    val method = methodBean.method
                    if (method?.value == "NewBankAccount") {
                        childView.findViewById<BindAccountView>(ViewIds.bind_account_view)
                            .showBankList()
                    }
                }
            }
        }
    }

    /**
     * Shows the add-cash dialog with the current balance; dismissing it calls refreshPayMethod, so
     * amounts are cleared and the methods and balance are fetched again.
     */
    private fun onAddCash(balance: String?) {
        val fm = supportFragmentManager
        val dialog = AddCashDialog()
        val bundle = Bundle()
        bundle.putString("key_balance", balance ?: "")
        dialog.arguments = bundle
        dialog.setDismissListener {
            OLogger.error("zh", "dismissListener========= AddCashDialog ")
            refreshPayMethod()
        }
        fm.showDialog(dialog)
        // 埋点：余额充值方式弹窗显示
        Analytics2.trackEvent(
            "checkout_addcash_pop_up_show",
            Pair("userid", SettingsStore.userId),
            Pair("business_type", fromData?.businessType ?: ""),
            Pair("orderno", fromData?.orderNo ?: "")
        )
    }

    /**
     * Runs when a method row is chosen in llContent. The fee is recomputed first because updateFee
     * sets realPayAmount, which setPayEnable reads through isZeroPurchase and getRewardCashback
     * reads for its quote afterwards.
     */
    private fun onCheckBlock(method: PaymentMethodBean?, needUpdateFee: Boolean) {
        if (needUpdateFee)
            updateFee(method)
        paymentViewModel.currentPaymentMethod = method
        OLogger.error("zh", "onCheckBlock method$method")
        setPayEnable(paymentViewModel.isConfirmEnabled(method))
        paymentViewModel.updateAuthRequests(method)

        if (needUpdateFee) {
            OLogger.error("zh", "getRewardCashback needUpdateFee")

            getRewardCashback()
        }

        validationPoolModel.hideLoading()
    }

    /**
     * Shows loading and lets the view model apply the choice to the llContent rows.
     */
    private fun onMethodSelect(method: PaymentMethodBean) {
        showLoading(false)
        paymentViewModel.onMethodSelect(binding.llContent, method)
    }

    /**
     * Final confirm once validation returns a token. Focus moves to a neutral view and the
     * keyboard closes. A visible, checked cashback switch is hidden so it cannot be toggled from
     * here on. Nothing happens without order data.
     */
    private fun paymentConfirm(token: String) {
        binding.vFoucs.requestFocus()
        hideKeyboard()

        val data = fromData ?: return

        val switchCashback = binding.headerLayout.binding.switchCashback
        if (switchCashback.isVisible && switchCashback.isChecked) {
            switchCashback.isVisible = false
        }

        paymentViewModel.beforePaymentConfirm(
            this,
            data,
            getConfirmReq(data, token)
        )
    }


    /**
     * Full reload: amounts and selection are cleared before the fetch, so the next load result
     * runs cashback setup on the cleared state.
     */
    private fun refreshPayMethod() {
        showLoading(false)
        resetData()
        loadCardList()
    }

    /**
     * Returns amounts to the undiscounted order total with no fee and no cashback, and keeps pay
     * disabled until setPayEnable runs again.
     */
    private fun resetData() {
        binding.btSubmit.isEnabled = false
        realPayAmount = preOrderData.payAmount
        userCashBackData = UserCashbackData()
        payFee = BigDecimal.ZERO
        lastRealPayAmount = BigDecimal(-1)
        paymentMethodFragment?.let {
            removeFragment(it, this)
        }
        paymentViewModel.resetData()
    }

    /**
     * @param isFromSwitch 是否是用户手动点击开关所触发
     */
    private fun rewardCashback(isFromSwitch: Boolean? = false) {

        // Applies or removes cashback from the switch state. When checked and the cashback covers
        // the whole order, the screen enters zero-purchase mode: pay amount 0, methods hidden, fee
        // dropped, the original amount struck through and pay enabled. For an order of 50 with 80
        // usable cashback the remainder is -30, so that branch runs; with 30 usable it is 20, and
        // realPayAmount is left for updateFee.
        OLogger.error("zh", "rewardCashback  $isFromSwitch")

        showLoading(false)
        var dataChanged = false
        if (binding.headerLayout.binding.switchCashback.isChecked) {
            userCashBackData.useCashback = true
            userCashBackData.updateUseCashbackAmount()

            val realPayAmount =
                preOrderData.payAmount.subtract(userCashBackData.useCashbackAmount)

            if (realPayAmount <= BigDecimal.ZERO) {
                dataChanged = true
                this.realPayAmount = BigDecimal.ZERO
                binding.llContent.isVisible = false
                payFee = BigDecimal.ZERO
                // The header fee keeps the order's own fee even when the method fee is dropped.
                binding.headerLayout.setFee(payFee + preOrderData.feeAmount)
                binding.tvPayAmount.text = this.realPayAmount.formatAmount()
                binding.tvOrderAmount.text =
                    getString(
                        ResourceIds.str_order_amount_unit,
                        preOrderData.payAmount.formatAmount()
                    )
                binding.tvOrderAmount.isVisible = true
                setPayEnable(true)
            }
            binding.headerLayout.setCashbackUseChecked(true)

        } else {
            // Unchecked: cashback is zeroed, the method list returns and the struck-through amount
            // is hidden.
            userCashBackData.useCashback = false
            userCashBackData.useCashbackAmount = BigDecimal.ZERO
            binding.tvOrderAmount.isVisible = false
            binding.llContent.isVisible = true
            binding.headerLayout.setCashbackUseChecked(false)

        }


        // Only a switch tap that produced zero-purchase mode refreshes the quote and stops here,
        // while the method list is hidden; every other path redraws the methods with the amount
        // after cashback.
        if (isFromSwitch == true && dataChanged) {
            OLogger.error("zh", "getRewardCashback isFromSwitch == true")

            getRewardCashback()
            validationPoolModel.hideLoading()
            return
        }

        paymentViewModel.setPayMethodUI(
            binding.llContent,
            getPayAmountWithoutPayFee(),
            userCashBackData.useCashback
        )
    }

    /**
     * Exit prompt. The confirm handler is empty; cancel closes the order when needCloseOrder says
     * so, and otherwise leaves through jumpTradeDetail.
     */
    private fun showTipDialog() {
        val containTips = getString(ResourceIds.str_payment_exit_notice)
        val text1 = getString(ResourceIds.str_payment_exit_continue)
        val text2 = getString(ResourceIds.Fdv8WsBRNf)

        val data = DialogData(
            "",
            containTips,
            text1,
            text2,
        )
        val dialog = TwoButtonDialog.newInstance(data)

        dialog.onConfirmClick = { }

        dialog.onCancelClick = { _ ->
            if (fromData?.needCloseOrder() == true) {
                val payNo = fromData?.payNo.orEmpty()
                paymentViewModel.closePaymentOrder(payNo, this@PaymentMethodActivity)
            } else {
                jumpTradeDetail()
            }
        }
        showSheet(supportFragmentManager, dialog)
    }


    /**
     * Recomputes the method fee and realPayAmount. With payAmount 100, cashback 30 and a fee of 2,
     * a checked switch gives realPayAmount 72 with 102 struck through, while an unchecked switch
     * gives 102. The header shows the method fee plus the order fee on both paths.
     */
    private fun updateFee(initMethod: PaymentMethodBean?) {
        val payAmount = getPayAmountWithoutPayFee()
        OLogger.error("zh", "paymentFeeCallback amount === $payAmount")
        val feeBean = paymentViewModel.paymentFeeCallback(
            payAmount,
            userCashBackData.useCashback,
            initMethod
        )
        payFee = feeBean.payFee
        binding.headerLayout.setFee(payFee + preOrderData.feeAmount)

        if (binding.headerLayout.binding.switchCashback.isChecked) {
            realPayAmount = getRealPayAmountWithoutPayFee() + payFee
            binding.tvOrderAmount.isVisible = true
            binding.tvOrderAmount.text =
                getString(
                    ResourceIds.str_order_amount_unit,
                    (preOrderData.payAmount + payFee).formatAmount()
                )
        } else {
            realPayAmount = preOrderData.payAmount + payFee
            binding.headerLayout.setFee(payFee + preOrderData.feeAmount)

            binding.tvOrderAmount.isVisible = false
        }
        binding.tvPayAmount.text = realPayAmount.formatAmount()
    }

    /**
     * 获取减去返现金额后的订单金额
     */
    private fun getRealPayAmountWithoutPayFee(): BigDecimal {
        var realPayAmount =
            preOrderData.payAmount.subtract(userCashBackData.useCashbackAmount)
        // Clamped so cashback larger than the order never gives a negative amount: 100 minus 150
        // gives 0.
        if (realPayAmount.compareTo(BigDecimal.ZERO) < 0) {
            realPayAmount = BigDecimal.ZERO
        }
        return realPayAmount
    }

    /**
     * Starts OTP validation for the payment with a request built from the current amounts and an
     * empty token; skipped when the activity is closing or there is no order data.
     */
    private fun goToValidatePool() {
        if (isFinishing || isDestroyed) return
        val data = fromData ?: return

        StartValidationPoolActivity.startWithOtp(
            this,
            "payment",
            "",
            SettingsStore.phone,
            "USER_PAYMENT",
            OptionalParameters(
                fromPage = KEY_PAYMENT_METHOD,
                paymentCreateReq = getConfirmReq(data, ""),
                businessType = fromData?.businessType ?: "",
                orderId = data.orderNo,
                serviceType = fromData?.serviceType ?: ""
            )
        )
    }

    /**
     * Sets up the page before any data loads: full-screen bars, the loader pushed below the status
     * and title bars, entry tracking, order amounts copied into preOrderData and realPayAmount,
     * strike-through style for the original amount, and the two cashback click hooks.
     */
    private fun init() {
        StatusBarUtil.setFullscreen(this, true)

        (binding.vLoading.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.topMargin = getStatusBarHeight(this) + ToastUtils.getTitleBarHeight(this@PaymentMethodActivity)
        }

        // 埋点
        Analytics2.trackEvent(
            "checkout_checkout_home_page_show",
            Pair("order_no", fromData?.orderNo ?: ""),
            Pair("business_type", fromData?.businessType ?: ""),
            Pair("service_type", fromData?.serviceType ?: "")
        )

        preOrderData.fillFromData(fromData)
        realPayAmount = preOrderData.payAmount
        binding.tvOrderAmount.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        binding.tvOrderAmount.paint.isAntiAlias = true

        // A switch tap passes true, so rewardCashback may refresh the cashback quote itself.
        binding.headerLayout.switchClick = {
            rewardCashback(true)
        }

        binding.cashbackLayout.cashbackRetryClick = {
            OLogger.error("zh", "getRewardCashback cashbackRetryClick")

            getRewardCashback()
        }

        binding.headerLayout.bindOrderInfo(fromData)
    }

    /**
     * Opens the trade detail only when this screen was not started from it, then finishes either
     * way.
     */
    private fun jumpTradeDetail() {
        if (!isFromTradeDetail) {
            PakistanTradeDetailActivity.start(
                this, "", fromData?.orderNo ?: "", false, null
            )
        }
        finish()
    }

    private fun listener() {
        binding.ivClose.clickWithTrigger {
            onBackPressed()
        }
        // Row clicks from the method list; needUpdateFee decides whether the fee and cashback are
        // recomputed.
        binding.llContent.itemClick = { method, needUpdateFee ->
            onCheckBlock(method, needUpdateFee)
        }
        // Submit flow, guarded by canClickBtn and order data. For a paid order the chosen method
        // must pass isConfirmEnabled, a new account number must match its rule and a new card
        // number must be valid; a failure marks the matching row and stops. Cards then go through
        // cardCheck, and other methods and zero purchases go to OTP validation.
        binding.btSubmit.clickWithTrigger {
            OLogger.error("zh", "btSubmit hasWindowFocus  ==== ${hasWindowFocus()}")

            if (!canClickBtn()) {
                return@clickWithTrigger
            }

            if (fromData == null) {
                return@clickWithTrigger
            }

            showLoading(false)
            // Zero purchases report no payment type in tracking.
            val payType = if (isZeroPurchase()) "" else paymentViewModel.paymentMethodValue



            // 埋点
            Analytics2.trackEvent(
                "checkout_pay_button_click",
                Pair("payment_type", payType ?: ""),
                Pair("new_account", paymentViewModel.currentPaymentMethod?.accountNo?.isNotEmpty()),
                Pair("new_account_save", paymentViewModel.currentPaymentMethod?.permitSave == 1),
                Pair("new_card", paymentViewModel.currentPaymentMethod?.inputNewCard != null),
                Pair("new_card_save", paymentViewModel.currentPaymentMethod?.inputNewCard?.permitSave == 1),
                Pair("order_no", fromData?.orderNo ?: ""),
                Pair("business_type", fromData?.businessType ?: ""),
                Pair("service_type", fromData?.serviceType ?: "")
            )

            if (!isZeroPurchase()) {
                if (!paymentViewModel.isConfirmEnabled(paymentViewModel.currentPaymentMethod)) {
                    setPayEnable(false)
                    hideLoading()
                    return@clickWithTrigger
                }
                if (paymentViewModel.currentPaymentMethod?.isNewAccount() == true) {
                    if (!DateFormatUtils.isValidAccountNo(
                            paymentViewModel.currentPaymentMethod?.accountNo
                                ?: "", paymentViewModel.currentPaymentMethod?.accountRule
                        )
                    ) {
                        // Rows are found through their PaymentMethodBean tag; the new-account row
                        // shows its hint.
                        binding.llContent.let { containerView ->
                            val childCount = containerView.childCount

                            for (i in 0 until childCount) {
                                val childView = containerView.getChildAt(i)
                                if (childView != null && childView.tag is PaymentMethodBean) {
                                    val methodBean = childView.tag as PaymentMethodBean
                                    val method = methodBean.method
                                    if (method?.value == "NewBankAccount") {
                                        childView.findViewById<BindAccountView>(ViewIds.bind_account_view)
                                            .setCardHintVisible(true)
                                    }
                                }
                            }
                        }
                        hideLoading()
                        return@clickWithTrigger
                    }
                }
                if (paymentViewModel.currentPaymentMethod?.isNewCard() == true) {
                    if (!DateFormatUtils.isValidCardNo(
                            paymentViewModel.currentPaymentMethod?.inputNewCard?.cardNo
                                ?: ""
                        )
                    ) {
                        binding.llContent.let { containerView ->
                            val childCount = containerView.childCount

                            for (i in 0 until childCount) {
                                val childView = containerView.getChildAt(i)
                                if (childView != null && childView.tag is PaymentMethodBean) {
                                    val methodBean = childView.tag as PaymentMethodBean
                                    val method = methodBean.method
                                    if (method?.value == "NewBankCard") {
                                        childView.findViewById<BindCardView>(ViewIds.bind_card_view)
                                            ?.showCardError(true)
                                    }
                                }
                            }
                        }
                        hideLoading()
                        return@clickWithTrigger
                    }
                }
            }
            hideKeyboard()

            val rsq = fromData ?: return@clickWithTrigger
            if (!isZeroPurchase()) {
                // Card methods stop after starting the check; this handler does not continue to
                // validation for them.
                if (paymentViewModel.currentPaymentMethod?.isCard() == true) {
                    paymentViewModel.cardCheck(
                        CardCheckReq(
                            payNo = rsq.payNo,
                            payType = paymentViewModel.paymentMethodValue,
                            cardId = paymentViewModel.currentPaymentMethod?.cardId,
                            cardNo = paymentViewModel.currentPaymentMethod?.inputNewCard?.cardNo
                        ),
                        this
                    )
                    return@clickWithTrigger
                }
            }
            goToValidatePool()
            hideLoading()
        }

        // Card number input asks for bin details; the answer returns in cardBinData.
        binding.llContent.cardBinCallback = {
            paymentViewModel.getCardBin(this, it)
        }

        // An empty bank list starts loading and fetches the supported banks; the
        // supportBankListData observer ends the loading.
        binding.llContent.bankListEmptyBlock = {
            validationPoolModel.showLoading()
            paymentViewModel.loadSupportBankList()
        }

        binding.llContent.onMethodSelectCallback = {
            onMethodSelect(it)
        }
        binding.llContent.onChangeMethodCallback = {
            changeMethodClick()
        }
        binding.llContent.onAddCashCallback = {
            onAddCash(it)
        }
    }

    /**
     * Dismiss result of the error fragment: retry reloads the methods without resetting amounts,
     * otherwise the screen closes.
     */
    internal fun onErrorPaymentCallback(isRetry: Boolean) {
        if (isRetry) {
            loadCardList()
        } else {
            finish()
        }
    }

    /**
     * A zero purchase always enables pay, whatever the method check says.
     */
    private fun setPayEnable(payEnable: Boolean) {
        OLogger.error("zh", "setPayEnable ++++ payEnable$payEnable")
        OLogger.error("zh", "setPayEnable ++++ isZeroPurchase${isZeroPurchase()}")

        if (isZeroPurchase()) {
            binding.btSubmit.isEnabled = true
        } else {
            binding.btSubmit.isEnabled = payEnable
        }
    }

    /**
     * compareTo ignores scale, so 0.00 counts as zero just like 0.
     */
    private fun isZeroPurchase() = realPayAmount.compareTo(BigDecimal.ZERO) == 0


    /**
     * 重载返回时动画
     */
    override fun finish() {
        super.finish()
        // Zero animation ids turn off the exit transition, matching the launch in start.
        overridePendingTransition(0, 0)
    }

    override fun needContainer(): Boolean {
        return false
    }

    /**
     * Two request codes are handled, each only on RESULT_OK. One carries success_token, passed to
     * paymentConfirm; the other carries rsp_otp, sent with the order to paymentAuthOtp. Missing
     * extras become empty text.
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
                    fromData?.let { paymentViewModel.paymentAuthOtp(this, it, otp) }
                }
            }
        }
    }

    /**
     * Back is ignored while loading or while another window, such as a dialog, holds focus.
     * Otherwise it first closes an open method list, and only then offers the exit prompt.
     */
    override fun onBackPressed() {
        if (isLoadingShow()) {
            return
        }
        if (!hasWindowFocus()) {
            return
        }
        paymentMethodFragment?.let {
            removeFragment(it, this)
            return
        }

        showTipDialog()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored instance closes at once, so the setup below runs only on a fresh launch with
        // the intent's order.
        if (savedInstanceState != null) {
            finish()
            return
        }

        // init fills preOrderData before the observers and the first load read it; the load comes
        // last, after listeners and observers are in place.
        init()
        listener()
        observe()
        loadCardList()
    }

    companion object {
        /**
         * Passed as fromPage in the validation parameters.
         */
        const val KEY_PAYMENT_METHOD = "PaymentMethod"
        private const val KEY_DATA = "key_data"
        private const val KEY_IS_FROM_DETAIL = "key_is_from_trade_detail"
        /**
         * Does nothing for a null activity; otherwise launches with the order and the detail flag
         * as extras and with no enter animation.
         */
        fun start(
            context: Activity?,
            data: ConfirmOrderRsq,
            isFromTradeDetail: Boolean? = false
        ) {
            if (context == null) return
            val intent = Intent(context, PaymentMethodActivity::class.java)
            intent.putExtra(KEY_DATA, data)
            intent.putExtra(KEY_IS_FROM_DETAIL, isFromTradeDetail)
            context.startActivity(intent)
            context.overridePendingTransition(0, 0)
        }

    }
}
