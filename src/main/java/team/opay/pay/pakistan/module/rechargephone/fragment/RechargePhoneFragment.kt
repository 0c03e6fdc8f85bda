/*
 * Runs a phone recharge screen for prepaid top-up or postpaid bill payment: the user types or
 * picks a number, an operator (biller) is matched to it, and either a fixed amount, a free amount
 * or the fetched bill is sent on to order confirmation. Text changes on the number field drive
 * everything: they resolve the biller from billersList and phoneList, load that biller's products
 * via selectService, and query the bill via queryMobileBill. LiveData observers on shared activity
 * view models then fill the amount grid, the cashback labels and the bill card. Cashback results
 * trigger a fresh bill query, and confirmation results open the payment method screen or an error
 * dialog.
 */
package team.opay.pay.pakistan.module.rechargephone.fragment

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.util.ArrayList
import team.opay.pay.pakistan.databinding.PakistanFragmentPhoneRechargeBinding
import team.opay.pay.pakistan.module.kyc.KycLevelInsufficient
import team.opay.pay.pakistan.module.marquee.MarqueeViewModel
import team.opay.pay.pakistan.module.payment.CurrencyAmount
import team.opay.pay.pakistan.module.payment.Items
import team.opay.pay.pakistan.module.payment.PaymentConfirmViewModel
import team.opay.pay.pakistan.module.payment.PaymentMethodActivity
import team.opay.pay.pakistan.module.payment.viewmodel.CashbackViewModel
import team.opay.pay.pakistan.module.recharge.RechargePostViewModel
import team.opay.pay.pakistan.module.recharge.bean.BillerItem
import team.opay.pay.pakistan.module.rechargephone.PhoneRechargeViewModel
import team.opay.pay.pakistan.module.rechargephone.QuickPhoneViewModel
import team.opay.pay.pakistan.module.rechargephone.adapter.AmountRechargeAdapter
import team.opay.pay.pakistan.module.rechargephone.bean.BillInfo
import team.opay.pay.pakistan.module.rechargephone.bean.RechargeProductReq
import team.opay.pay.pakistan.util.livebus.LiveDataBus
import team.opay.pay.pakistan.widget.DialogData
import team.opay.pay.pakistan.widget.MarqueeView
import team.opay.pay.pakistan.widget.OneButtonDialog
import team.opay.pay.pakistan.widget.OneButtonDialogData
import team.opay.pay.pakistan.widget.PulseLoaderView
import team.opay.pay.pakistan.widget.TwoButtonDialog
import team.opay.olog.OLogger
import unnamed.AnalyticsTracker
import unnamed.AppUtils
import unnamed.BillInfoBean
import unnamed.Contact
import unnamed.DrawableIds
import unnamed.GridSpaceItemDecoration
import unnamed.LoadingViewModel
import unnamed.PaymentConfirmReq
import unnamed.RechargePostProductRsq
import unnamed.Resource
import unnamed.ResourceIds
import unnamed.SettingsStore
import unnamed.SpanTextBuilder
import unnamed.ToastUtils
import unnamed.addAfterTextChangedListener
import unnamed.clearInputFocus
import unnamed.formatCardNumberWithSpaces
import unnamed.formatCentsShort
import unnamed.formatCentsToAmount
import unnamed.formatShortAmount
import unnamed.formatWithSpaces
import unnamed.groupCardDigitsByFour
import unnamed.hide
import unnamed.isNumeric
import unnamed.loadDrawable
import unnamed.loadImage
import unnamed.moveCursorToEnd
import unnamed.onClick
import unnamed.shortSpacePositions
import unnamed.show
import unnamed.showDialog
import unnamed.toBigDecimalOrZero
import unnamed.toLocalPhone

/**
 * Hilt-injected fragment; the binding, the contacts helper, isVisibleToUser and the loading hooks
 * come from its generated base class, which it overrides in getViewModels, getLoadingView and
 * selectPhone.
 */
@AndroidEntryPoint
class RechargePhoneFragment : Hilt_RechargePhoneFragment<PakistanFragmentPhoneRechargeBinding>() {

    companion object {
        const val ISFORMTOPUP: String = "is_from_top_up"
        const val BUSINESS_TYPE: String = "businessType"

        /**
         * Builds the fragment with its argument bundle; the phone may be null, and the lazy fields
         * below then fall back to an empty string.
         */
        fun newInstance(phone: String?, businessType: String, isFormTopUpArg: Boolean): RechargePhoneFragment {
            val fragment = RechargePhoneFragment()
            val args = Bundle()
            args.putString("phone", phone)
            args.putBoolean(ISFORMTOPUP, isFormTopUpArg)
            args.putString(BUSINESS_TYPE, businessType)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Phone passed in by the caller; when it is empty, initFromBillOrPhone falls back to the
     * stored user phone.
     */
    private val fromPhone by lazy {
        arguments?.getString("phone") ?: ""
    }
    /**
     * Picks between the top-up and bill flavours: analytics event names, the "Topup"/"Bill"
     * product type and the PREPAID/POSTPAID bill type all switch on it.
     */
    private val isFormTopUp by lazy {
        arguments?.getBoolean(ISFORMTOPUP) ?: false
    }
    internal val businessType by lazy {
        arguments?.getString(BUSINESS_TYPE) ?: ""
    }
    /**
     * Last phone and biller id sent by queryMobileBill, stored without spaces.
     */
    private var curPhone = ""
    private var curBillId: String = ""
    /**
     * Currently chosen operator. Null means no operator is known, and gotoRechargeIfNeed then does
     * nothing.
     */
    private var selectBiller: BillerItem? = null
    /**
     * Product and edit flag from the latest gotoRechargeIfNeed call, kept public so other code can
     * read what was just submitted.
     */
    var localProduct: RechargePostProductRsq? = null
    var localEditMoney: Boolean? = false
    /**
     * The one free-amount product of the current biller (empty or "0" orderAmount), whose min/max
     * bound the typed amount; null hides the amount editor.
     */
    private var editProduct: RechargePostProductRsq? = null
    private var billersList: ArrayList<BillerItem>? = arrayListOf()
    /**
     * Recent numbers from billViewModel, also used as a hint source when matching a number to its
     * biller.
     */
    private var phoneList: ArrayList<BillInfo> = arrayListOf()
    /**
     * Set after the first number-box tap or focus so that analytics event is sent only once per
     * fragment instance.
     */
    private var isHavaDot = false
    /**
     * Dynamic fields and bill summary from the last successful mobile bill query; bottomBillData
     * drives the bill card and its click.
     */
    private var topBillData: ArrayList<Items>? = null
    private var bottomBillData: BillInfoBean? = null
    /**
     * Confirm, cashback, payment and marquee view models are scoped to this fragment, while the
     * three activityViewModels are shared with the host activity and its other fragments.
     */
    private val confirmViewModel by viewModels<PaymentConfirmViewModel>()
    private val billViewModel by activityViewModels<QuickPhoneViewModel>()
    private val rechargePostViewModel by activityViewModels<RechargePostViewModel>()
    private val phoneRechargeViewModel by activityViewModels<PhoneRechargeViewModel>()

    private val cashbackViewModel by viewModels<CashbackViewModel>()
    private val paymentViewModel by viewModels<team.opay.pay.pakistan.module.payment.PaymentViewModel>()

    private val rechargeAmountAdapter: AmountRechargeAdapter by lazy {
        AmountRechargeAdapter()
    }

    private var marqueeView: MarqueeView? = null
    private val marqueeViewModel: MarqueeViewModel by viewModels()


    /**
     * Wires every click, focus and text listener. The number field's watcher is the central one:
     * each edit can change the biller, load products and query the bill.
     */
    private fun listener() {
        binding.dynamicFieldsView.setTry {
            queryMobileBill(true)
        }

        // Buying from the bill card goes through gotoRechargeIfNeed with a product carrying only
        // the id and bill amount. For example, bill 5000 with min 1000 and max 10000 passes, while
        // bill 0 with min 1000 is blocked.
        binding.clBottomProduct.onClick {
            val orderAmount = bottomBillData?.billAmount ?: 0L
            val minAmount = bottomBillData?.minAmount ?: 0L
            val maxAmount = bottomBillData?.maxAmount ?: 0L
            //有productId且当前金额在范围内才允许购买
            if (bottomBillData?.productId?.isNotEmpty() != true || (orderAmount in minAmount..maxAmount).not()) {
                return@onClick
            }
            val bean = RechargePostProductRsq(
                bottomBillData?.productId,
                null,
                null,
                null,
                bottomBillData?.billAmount.toString(),
                null,
                null,
                null,
                null
            )
            gotoRechargeIfNeed(bean, isEdit = false)
        }

        binding.recentlyPhone.itemClick = {
            val formatPhone = it.toLocalPhone().formatCardNumberWithSpaces()
            setPhone(formatPhone)
        }

        binding.recentlyPhone.deleteClick = {
            billViewModel.deleteAccounts(this, it)
        }

        binding.ivService.onClick {
            if (binding.serviceView.isVisible) {
                hideServiceView()
                return@onClick
            }
            showSelectServiceDialog()
        }
        binding.ivArrow.onClick {
            if (binding.serviceView.isVisible) {
                hideServiceView()
                return@onClick
            }
            showSelectServiceDialog()
        }
        // Clearing sets an empty number, which runs the text watcher; the recent list is then
        // shown through a coroutine in the view model's scope.
        binding.ivClean.onClick {
            setPhone("")
            phoneRechargeViewModel.viewModelScope.launch {
                binding.recentlyPhone.visibility = View.VISIBLE
            }
        }
        binding.ivContact.onClick {
            contactsNewHelper.requestContactPick(this)
            val trackEvent =
                if (isFormTopUp) "mobile_load_purchase_info_addressbook_btn_click" else "mobile_bill_purchase_info_addressbook_btn_click"
            AnalyticsTracker.trackEvent(trackEvent)
        }

        // Number input is capped at 11 characters and spaced at shortSpacePositions as the user
        // types.
        binding.etNumber.filters = initFilter(11)
        binding.etNumber.formatWithSpaces(shortSpacePositions, " ")
        binding.etNumber.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (!isHavaDot) {
                    val trackEvent =
                        if (isFormTopUp) "mobile_load_purchase_info_number_inputbox_click" else "mobile_bill_purchase_info_number_inputbox_click"
                    AnalyticsTracker.trackEvent(trackEvent)
                    isHavaDot = true
                }
                binding.recentlyPhone.visibility = View.VISIBLE
            }
        }

        binding.etNumber.setOnClickListener {
            if (!isHavaDot) {
                val trackEvent =
                    if (isFormTopUp) "mobile_load_purchase_info_number_inputbox_click" else "mobile_bill_purchase_info_number_inputbox_click"
                AnalyticsTracker.trackEvent(trackEvent)
                isHavaDot = true
            }
            binding.recentlyPhone.visibility = View.VISIBLE
        }
        binding.etMoney.setOnClickListener {
            val trackEvent =
                if (isFormTopUp) "mobile_load_purchase_info_amount_inputbox_click" else " "
            AnalyticsTracker.trackEvent(trackEvent)
        }

        // Strips spaces, then matches the number to a biller. A different match switches operator
        // and products. An 11-digit valid number with no match opens the operator list. Otherwise
        // the list is hidden.
        binding.etNumber.addAfterTextChangedListener {
            val numberStr = AppUtils.removeSpaces(binding.etNumber.text.toString())
            binding.ivClean.isVisible = numberStr.isNullOrEmpty().not()

            phoneInputError(false)

            val localBiller = AppUtils.findBillerForPhone(numberStr ?: "", billersList ?: arrayListOf(), phoneList)

            val isPhoneNumberValid = AppUtils.isValidPhoneNumber(numberStr, false)

            OLogger.error("zj->", "当前手机号：$numberStr 当前运营商：${localBiller?.serviceProvider} validate: $isPhoneNumberValid")

            //当前选择运营商和实际号码归属地运营商不一致 重新显示
            if (localBiller != null && selectBiller != localBiller) {
                selectBiller = localBiller
                OLogger.error("zj->", "addAfterTextChangedListener--> 运营商不一致 重新选择运营商： ${selectBiller?.serviceProvider} ")
                selectService()
                hideServiceView()
            } else if (localBiller == null && numberStr != null && numberStr.length == 11 && isPhoneNumberValid) {
                //如果输入了11位手机号码 找不到运营商时 弹出选择运营商列表
                selectBiller = null
                selectService()
                showSelectServiceDialog()
            } else {
                hideServiceView()
            }


            // With a valid number and a known biller, the form collapses and the bill is queried.
            // An unmatched 11-digit number shows the specific error. Any other non-empty input not
            // starting with "0" shows the default error.
            if (isPhoneNumberValid && selectBiller != null) {
                binding.etNumber.clearInputFocus()
                billViewModel.searchText = ""
                hideServiceView()
                binding.recentlyPhone.hide()
                binding.dynamicFieldsView.clear()
                binding.dynamicFieldsView.showLoading()
                queryMobileBill()
            } else if (numberStr != null && numberStr.length == 11 && localBiller == null && isPhoneNumberValid) {
                phoneInputError(true, getString(ResourceIds.error_info))
                binding.recentlyPhone.hide()
            } else {
                //手机号码如果不以 0 开头 给出提醒
                if (!(numberStr != null && numberStr.startsWith("0")) && (numberStr?.length ?: 0) > 0) {
                    phoneInputError(true)
                }
                binding.recentlyPhone.visibility = View.VISIBLE
            }
        }

        binding.etMoney.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Only numeric text reaches limitText, which enables the button when the amount lies
            // in the editable product's range; the label shows that amount. Other text disables
            // the button and restores the default label.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                val textStr = p0.toString()
                if (textStr.isNumeric()) {
                    val money = textStr.toBigDecimalOrZero()
                    limitText(money.toString())
                    binding.confirmButton.text =
                        getString(ResourceIds.pay, money.formatShortAmount())
                } else {
                    binding.confirmButton.isEnabled = false
                    binding.confirmButton.text = getString(ResourceIds.pay_default)
                }
            }

        })

        // Pays the typed amount through the editable product; analytics records the amount
        // converted to cents and back, e.g. "12.5" gives 1250 before formatting.
        binding.confirmButton.setOnClickListener {
            hideKeyboard()
            gotoRechargeIfNeed(editProduct, isEdit = true)
            //埋点
            val eventName =
                if (isFormTopUp) "mobile_load_enter_purchase_info_next_button_click" else "mobile_bill_purchase_info_fixamount_btn_click"
            AnalyticsTracker.trackEvent(
                eventName,
                Pair("mobile_number", binding.etNumber.text.toString()),
                Pair(
                    "operator",
                    selectBiller?.serviceProvider ?: ""
                ),
                Pair(
                    "load_amount",
                    (binding.etMoney.text.toString().toBigDecimalOrNull()
                        ?.multiply(CurrencyAmount.oneHundred)?.toLong() ?: 0L).toString().formatCentsToAmount()
                )
            )
        }

        // Taps are ignored while the fragment is hidden or when the position has no item;
        // otherwise the fixed product's own orderAmount is used.
        rechargeAmountAdapter.setOnItemClickListener { _, _, position ->
            val bean = rechargeAmountAdapter.getItem(position)
            if (bean == null || !isVisibleToUser) return@setOnItemClickListener
            gotoRechargeIfNeed(bean, isEdit = false)
            //埋点
            val eventName =
                if (isFormTopUp) "mobile_load_enter_purchase_info_next_button_click" else "mobile_bill_purchase_info_fixamount_btn_click"
            AnalyticsTracker.trackEvent(
                eventName,
                Pair("mobile_number", binding.etNumber.text.toString()),
                Pair("operator", selectBiller?.serviceProvider ?: ""),
                Pair("load_amount", bean.orderAmount.formatCentsToAmount()),
            )
        }
    }

    /**
     * Common entry to order confirmation. It needs a selected biller and a valid space-free
     * number, otherwise it returns (showing the number error in the second case). The amount in
     * cents comes from the typed money when isEdit is true, e.g. "25.50" becomes 2550, or else
     * from the product's orderAmount string. Zero or unparseable amounts show a toast and stop.
     * checkReward is sent as "1" or "0".
     */
    fun gotoRechargeIfNeed(bean: RechargePostProductRsq?, isEdit: Boolean = false, checkReward: Boolean = false) {
        val bill: BillerItem = selectBiller ?: return

        val phoneNumber = binding.etNumber.text.toString().replace(" ", "")
        val validate = AppUtils.isValidPhoneNumber(phoneNumber, false)
        if (validate.not()) {
            phoneInputError(true)
            return
        }

        val orderAmount = if (isEdit) binding.etMoney.text.toString().toBigDecimalOrNull()?.multiply(
            CurrencyAmount.oneHundred
        )?.toLong() ?: 0L else bean?.orderAmount?.toLongOrNull() ?: 0L

        if (orderAmount == 0L) {
            ToastUtils.show(requireContext(), getString(ResourceIds.kDWtbCVTQ5))
            return
        }

        val serviceProvider = bill.serviceProvider
        val rsq = PaymentConfirmReq(phoneNumber, bean?.id, serviceProvider, orderAmount.toString(), null, if (checkReward) "1" else "0")
        localProduct = bean

        localEditMoney = isEdit
        confirmReq(rsq)
    }


    /**
     * Closes the operator list and resets the arrow, undoing the arrow change in
     * showSelectServiceDialog.
     */
    private fun hideServiceView() {
        binding.serviceView.visibility = View.GONE
        binding.ivArrow.loadDrawable(DrawableIds.pakistan_ic_phone_arrow_down)
    }

    /**
     * Runs whenever the biller list arrives. It uses the argument phone or else the stored one,
     * keeps an existing biller choice, and setting the phone at the end fires the number watcher
     * and its bill query.
     */
    private fun initFromBillOrPhone() {
        var phone = fromPhone

        if (phone.isEmpty()) phone = SettingsStore.instance.phone.toLocalPhone()

        if (selectBiller == null) {
            selectBiller = AppUtils.findBillerForPhone(phone, billersList ?: arrayListOf(), phoneList)
        }
        if (selectBiller != null) {
            binding.ivService.loadImage(selectBiller?.icon)
            binding.clProduct.show()
        } else {
            binding.ivService.loadDrawable(DrawableIds.ic_local_service)
            binding.clProduct.hide()
        }

        OLogger.error("zj->", "initFromBillOrPhone--> selectService： ${selectBiller?.serviceProvider} ")
        selectService()

        if (phone.isNotEmpty()) {
            setPhone(phone)
        }
    }

    /**
     * Loads the products of all billers for the flavour; the request carries the
     * "productReqTimeTemp" value from preferences, or an empty string.
     */
    private fun getData() {
        binding.emptyV.isVisible = false
        phoneRechargeViewModel.queryAllBillersOnlineProductList(
            viewLifecycleOwner,
            RechargeProductReq(SettingsStore.instance.prefs.getString("productReqTimeTemp", "") ?: ""),
            if (isFormTopUp) "Topup" else "Bill"
        )
    }

    /**
     * Applies selectBiller to the UI. With none it hides products and the keyboard; otherwise it
     * shows the biller icon and requests that biller's products.
     */
    private fun selectService() {
        if (selectBiller == null) {
            binding.ivService.loadDrawable(DrawableIds.ic_local_service)
            binding.clProduct.hide()
            hideKeyboard()
            return
        }
        binding.clProduct.show()
        binding.ivService.loadImage(selectBiller!!.icon)
        OLogger.error("zj->", "selectService： ${selectBiller?.serviceProvider} ")
        getProductInfo()
    }

    /**
     * Returns true when the amount must be rejected: out of range, or no limits set at all. Limits
     * are stored in cents, so min "1000" and max "50000" become 10 and 500; typing 5 or 600
     * returns true, typing 20 returns false.
     */
    private fun limitMaxMinMoney(maxMoney: String?): Boolean {
        //小于最小金额 大于最大金额 或未配置极值时 返回 true
        var minMoney: BigDecimal =
            editProduct?.minAmount?.toBigDecimalOrNull()?.divide(CurrencyAmount.oneHundred)
                ?: BigDecimal.ZERO
        var maxBigDecimalMoney: BigDecimal =
            editProduct?.maxAmount?.toBigDecimalOrNull()?.divide(CurrencyAmount.oneHundred)
                ?: BigDecimal.ZERO

        if (minMoney == BigDecimal.ZERO && maxBigDecimalMoney == BigDecimal.ZERO) return true

        val money = maxMoney?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        return money < minMoney || money > maxBigDecimalMoney
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observe() {
        // A failed response clears the fields and hides the card. A success with no data also
        // clears them. Data without billInfo shows the dynamic fields only.
        phoneRechargeViewModel.mobileBill.observe(viewLifecycleOwner) {
            if (it != null && !it.isSuccess) {
                binding.dynamicFieldsView.clear()
                hideBottomView()
                return@observe
            }
            val phoneBillBean = it?.data
            if (phoneBillBean != null) {
                topBillData = phoneBillBean.dynamicFields
                bottomBillData = phoneBillBean.billInfo

                binding.dynamicFieldsView.setData(topBillData)

                if (bottomBillData != null) {
                    showBottomView(false)
                    val orderAmount = bottomBillData?.billAmount ?: 0L
                    val minAmount = bottomBillData?.minAmount ?: 0L
                    val maxAmount = bottomBillData?.maxAmount ?: 0L
                    // An out-of-range bill amount is dimmed to 0.3 alpha; the card click handler
                    // rejects the same case.
                    binding.tvTopAmount.alpha = if (orderAmount in minAmount..maxAmount) 1f else 0.3f
                    binding.tvCashBack.alpha = if (orderAmount in minAmount..maxAmount) 1f else 0.3f
                    val builder = SpanTextBuilder().apply {
                        setContent(getString(ResourceIds.QEXpN2mrFb, bottomBillData?.billAmount.toString().formatCentsShort()))
                        setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, Resources.getSystem().displayMetrics).toInt(), bottomBillData?.billAmount.toString().formatCentsShort())
                        setBold(bottomBillData?.billAmount.toString().formatCentsShort())
                    }
                    binding.tvTopAmount.text = builder.build()

                    binding.tvTop.text = bottomBillData?.tagName

                    // Cashback for the bill card is computed only when a reward is selected, and
                    // is shown only when the map holds a non-"0" value for the bill amount.
                    cashbackViewModel.selectedReward?.let { reward ->
                        bottomBillData?.billAmount?.let { billAmount ->
                            val cashbackMap = CashbackViewModel.computeCashbackAmounts(arrayListOf(billAmount), reward)

                            binding.tvCashBack.isVisible = cashbackMap[bottomBillData?.billAmount.toString()] != null && cashbackMap[bottomBillData?.billAmount.toString()].toString() != "0"
                            binding.tvCashBack.text = getString(ResourceIds.str_cashback_unit, cashbackMap[bottomBillData?.billAmount.toString()]?.toString().formatCentsShort())
                        }
                    }

                } else {
                    hideBottomView()
                }

            } else {
                binding.dynamicFieldsView.setData(null)
                hideBottomView()
            }
        }

        // After any payment success, the recent numbers and the bill are refreshed so the card
        // reflects the new balance.
        LiveDataBus.paymentSuccess().observe(viewLifecycleOwner) {
            billViewModel.fetchPhoneList(this)
            queryMobileBill(true)
        }

        marqueeViewModel.marqueeData.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty().not()) {
                // The marquee stub is inflated once; after inflation its parent is null, so later
                // updates reuse marqueeView.
                if (binding.vStub.parent != null) {
                    marqueeView = binding.vStub.inflate() as MarqueeView
                }

                marqueeView?.setData(it, childFragmentManager)
            } else {
                marqueeView?.isVisible = false
            }
        }

        //最近手机号数据
        billViewModel.billList.observe(viewLifecycleOwner) {
            billViewModel.addSelfBillIfAbsent(context, it)

            phoneList = it

            binding.recentlyPhone.updateBills(it, fragmentActivity)

            val bill = AppUtils.findBillerForPhone(AppUtils.removeSpaces(binding.etNumber.text.toString()) ?: "", billersList ?: arrayListOf(), phoneList)
            if (bill != null && selectBiller != bill) {
                selectBiller = bill
                OLogger.error("zj->", "最近联系人数据获取成功--> 运营商不一致 重新选择运营商： ${selectBiller?.serviceProvider} ")
                selectService()
                hideServiceView()
            }
        }

        billViewModel.listError.observe(viewLifecycleOwner) {
            ToastUtils.show(requireContext(), it ?: "")
        }
        billViewModel.deleteAccountsSuccess.observe(viewLifecycleOwner) {
            billViewModel.fetchPhoneList(this)
        }

        // Biller list arrival restarts the initial phone and biller setup, so that setup needs
        // billers to be loaded first.
        phoneRechargeViewModel.billers.observe(viewLifecycleOwner) {
            billersList = it
            initFromBillOrPhone()
        }

        // The pair's first value is the biller id and the second the product list. The editable
        // product is taken out of the list so the grid holds only fixed amounts, and the money
        // field and its hint are reset before cashback is fetched for those amounts.
        phoneRechargeViewModel.billerProducts.observe(viewLifecycleOwner) {
            if (it.second.isNullOrEmpty()) {
                binding.emptyV.showNoData()
                editProduct = null
                return@observe
            }

            editProduct = it.second?.firstOrNull { product -> product.orderAmount?.isEmpty() == true || product.orderAmount == "0" } //可编辑产品
            if (editProduct != null) it.second?.remove(editProduct)

            binding.etMoney.setText("")
            showLimit(editProduct)
            rechargeAmountAdapter.setNewData(it.second)

            rewardCashback(it.first, it.second)
        }

        phoneRechargeViewModel.rechargeResult.observe(viewLifecycleOwner) {
            if (it.first) {
                ToastUtils.show(requireContext(), it.second)
            } else {
                binding.emptyV.showError(it.second) {
                    getData()
                }
            }
        }

        // Opening the payment screen is skipped when the host activity is finishing or destroyed.
        confirmViewModel.confirmOrderResult.observe(viewLifecycleOwner) {
            if (this.activity?.isFinishing == true) return@observe
            if (this.activity?.isDestroyed == true) return@observe
            if (it != null) {
                PaymentMethodActivity.start(activity, it, false)
            }
        }

        // Error code "API.10065" opens the KYC level screen; any other error goes to the dialogs.
        // Both cases send an analytics event.
        confirmViewModel.confirmOrderError.observe(viewLifecycleOwner) { wo ->
            if (wo?.errorCode == "API.10065") //kyc limit
            {
                context?.let { KycLevelInsufficient.start(it, null) }
            } else {
                showErrorDialog(wo)
            }
            val eventName =
                if (isFormTopUp) "mobile_load_purchase_info_respond_toast_show" else "mobile_bill_purchase_info_respond_info_toast"
            AnalyticsTracker.trackEvent(eventName, Pair("err_info", wo))
        }
        // The pair holds a biller id and a map from orderAmount to cashback. Only items of that
        // biller are updated, and a zero or missing value clears the label. The bill query that
        // follows rebuilds the bill card after cashback data exists; a cashback error also
        // triggers it.
        cashbackViewModel.cashbackAmounts.observe(viewLifecycleOwner) {
            rechargeAmountAdapter.data.forEach { billItem ->
                if (billItem.billersId == it.first) {
                    val cashback = it.second[billItem.orderAmount]
                    billItem.cashback = if (cashback != null && cashback > BigDecimal.ZERO) cashback.toString() else ""
                }
            }
            rechargeAmountAdapter.notifyDataSetChanged()

            queryMobileBill(true)
        }

        cashbackViewModel.errorMessage.observe(viewLifecycleOwner) {
            queryMobileBill(false)
        }

        // The USSD entries of the operators (airTimeUssd) fill the list under the form.
        phoneRechargeViewModel.ussdModules.observe(viewLifecycleOwner, RechargePhoneFragmentObserve14(this))
    }

    /**
     * Nothing is shown for a null error or an empty message. The four listed codes get a
     * two-button dialog whose confirm label depends on the code and businessType; other codes get
     * a single-button dialog.
     */
    private fun showErrorDialog(wo: Resource<*>?) {
        if (wo == null) return
        if (wo.errorMsg.isNullOrEmpty()) return
        val eventName = if (isFormTopUp) "mobile_load_purchase_info_respond_popup_show" else "mobile_bill_purchase_info_respond_info_popup"
        AnalyticsTracker.trackEvent(eventName)
        if (wo.errorCode == "UT.10035" || wo.errorCode == "UT.10036" || wo.errorCode == "UT.10042" || wo.errorCode == "UT.10064") {
            val content = wo.errorMsg ?: ""
            val enterContent = getString(
                if (wo.errorCode == "UT.10064") ResourceIds.str_payment_exit_continue
                else if (businessType == "Bill") ResourceIds.to_top_up
                else ResourceIds.to_monile_bill
            )
            val cancel = getString(ResourceIds.h6Xvop2OT2)
            val dialogData = DialogData("", content, enterContent, cancel)
            val dialog: TwoButtonDialog = TwoButtonDialog.newInstance(dialogData)
            dialog.onCancelClick = { }
            dialog.onConfirmClick = {
                AnalyticsTracker.trackEvent(
                    if (isFormTopUp) "mobile_load_hit_popup_click" else "mobile_bill_hit_popup_button",
                    Pair("popup_info", wo.errorMsg),
                    Pair("popup_result", "continue")
                )
                ShowErrorDialogAction(wo, this).invoke(it)
            }
            showDialog(dialog)
        } else {
            showOneErrorDialog(wo)
        }
    }

    private fun showOneErrorDialog(wo: Resource<*>?) {
        if (wo == null) return
        if (wo.errorMsg.isNullOrEmpty()) return
        val content = wo.errorMsg ?: ""
        val dialogData = OneButtonDialogData("", content, getString(ResourceIds.qBqHXVmpgj))
        val oneButtonDialog = OneButtonDialog.create(dialogData)
        oneButtonDialog.onDismiss = {
            AnalyticsTracker.trackEvent(
                if (isFormTopUp) "mobile_load_hit_popup_click" else "mobile_bill_hit_popup_button",
                Pair("popup_info", wo.errorMsg),
                Pair("popup_result", "confirm")
            )
        }
        showDialog(oneButtonDialog)
    }

    /**
     * Shows the operator list with the current choice. Picking the same biller again does nothing;
     * a new pick reloads products, clears the number error and is tracked.
     */
    private fun showSelectServiceDialog() {
        binding.serviceView.showBillers(billersList ?: arrayListOf(), selectBiller)
        binding.serviceView.visibility = View.VISIBLE
        binding.serviceView.callback = callback@{ itemBiller ->
            if (selectBiller == itemBiller) return@callback
            selectBiller = itemBiller
            selectService()
            phoneInputError(false)
            //埋点
            val eventName = if (isFormTopUp) "mobile_load_purchase_info_operator_menubtn_click" else "mobile_bill_purchase_info_operator_menubtn_click"
            AnalyticsTracker.trackEvent(eventName)
        }

        binding.serviceView.dismissCallback = {
            hideServiceView()
        }

        binding.ivArrow.loadDrawable(DrawableIds.pakistan_ic_phone_arrow_up)
    }

    /**
     * Contact picks started from ivContact arrive here; an empty phone is ignored.
     */
    override fun selectPhone(contact: Contact) {
        if (contact.phone.isNotEmpty()) {
            setPhone(contact.phone)
        }
    }

    private fun confirmReq(rsq: PaymentConfirmReq) {
        confirmViewModel.confirmOrderIntegration(rsq, viewLifecycleOwner)
    }

    /**
     * Starts the screen's loads: recent numbers, number prefixes, marquee (4 for top-up, 6
     * otherwise), all biller products and USSD entries.
     */
    fun getAllData() {
        billViewModel.fetchPhoneList(this)
        // the operators' number prefixes, by which a typed number finds its operator
        paymentViewModel.queryNumSegmentList(this)

        marqueeViewModel.obtainMarqueeData(this, if (isFormTopUp) 4 else 6)

        getData()

        phoneRechargeViewModel.airTimeUssd(businessType)
    }

    /**
     * Loads products of the selected biller only; results come back through billerProducts.
     */
    private fun getProductInfo() {
        binding.emptyV.isVisible = false
        phoneRechargeViewModel.queryProductListWhitBillId(if (isFormTopUp) "Topup" else "Bill", selectBiller?.id ?: "")
    }

    private fun hideBottomView() {
        binding.clBottomProduct.isVisible = false
    }

    /**
     * Bill card shown; the amount line can be hidden separately through the flag.
     */
    private fun showBottomView(hideTopAmount: Boolean) {
        binding.tvTopAmount.isVisible = !hideTopAmount
        binding.clBottomProduct.isVisible = true
    }

    private fun initFilter(maxLength: Int): Array<InputFilter> {
        val inputFilters: MutableList<InputFilter> = mutableListOf()
        inputFilters.add(InputFilter.LengthFilter(maxLength))
        return inputFilters.toTypedArray<InputFilter>()
    }

    private fun initView() {
        binding.amountList.adapter = rechargeAmountAdapter
        binding.amountList.addItemDecoration(GridSpaceItemDecoration(AppUtils.dpToPxInt(4), AppUtils.dpToPxInt(4), 3))
        binding.dynamicFieldsView.clear()
    }

    /**
     * Button enabled exactly when limitMaxMinMoney accepts the amount.
     */
    private fun limitText(initStr: String) {
        val result = limitMaxMinMoney(initStr)
        binding.confirmButton.isEnabled = result.not()
    }

    /**
     * Number is grouped in fours before setText, and setting it triggers the number watcher.
     */
    private fun setPhone(phone: String) {
        val formatPhone = phone.groupCardDigitsByFour()
        binding.etNumber.setText(formatPhone)
        binding.etNumber.moveCursorToEnd()
        binding.ivClean.isVisible = formatPhone.length > 0
    }

    /**
     * Shows the amount editor with a min–max hint in short amount format when an editable product
     * exists, and hides it otherwise.
     */
    private fun showLimit(product: RechargePostProductRsq?) {
        if (product == null) {
            binding.etMoney.hint = ""
            binding.gpEdit.hide()
        }

        if (product != null) {
            binding.gpEdit.show()
            binding.etMoney.hint =
                getString(ResourceIds.recharge_hint, product.minAmount.formatCentsShort(), product.maxAmount.formatCentsShort())
        }
    }

    /**
     * Toggles the error state of the number field; the default text is the general number error.
     */
    private fun phoneInputError(isError: Boolean, errorText: String = getString(ResourceIds.XYAS4buuFW)) {
        binding.etNumber.isSelected = isError
        binding.tvError.isVisible = isError
        binding.tvError.text = errorText
    }

    /**
     * Queries the bill for the current space-free number and biller id, as PREPAID for top-up or
     * POSTPAID for bills; both values are also stored in curPhone and curBillId.
     */
    private fun queryMobileBill(needUpdateBill: Boolean = false) {
        curPhone = AppUtils.removeSpaces(binding.etNumber.text.toString()) ?: ""
        curBillId = selectBiller?.id ?: ""
        phoneRechargeViewModel.queryMobileBill(curPhone, curBillId, if (isFormTopUp) "PREPAID" else "POSTPAID")
    }

    /**
     * The five view models handed to the base class; the payment and marquee view models are not
     * among them.
     */
    override fun getViewModels(): ArrayList<LoadingViewModel> = arrayListOf(
            confirmViewModel, rechargePostViewModel, billViewModel, cashbackViewModel, phoneRechargeViewModel
        )

    override fun getLoadingView(): PulseLoaderView {
        return binding.loadingView
    }

    override fun needContainer(): Boolean {
        return false
    }

    /**
     * When the fragment isn't visible it returns true without running the base back handling.
     */
    override fun onBackPressed(): Boolean {
        return if (isVisibleToUser.not()) true else super.onBackPressed()
    }

    /**
     * Collects each product's orderAmount that parses as a Long, e.g. "100", "" and "abc" give
     * [100], and fetches cashback only when at least one exists.
     */
    private fun rewardCashback(billersId: String?, billsInfo: List<RechargePostProductRsq>?) {
        if (billsInfo.isNullOrEmpty()) return
        val paid = ArrayList<Long>()
        billsInfo.forEach {
            if (it.orderAmount?.isEmpty() == false) {
                it.orderAmount?.toLongOrNull()?.let { it1 -> paid.add(it1) }
            }
        }
        if (paid.isNotEmpty()) {
            cashbackViewModel.fetchRewardCashback(businessType, selectBiller?.serviceProvider, paid, viewLifecycleOwner, billersId)
        }
    }

    /**
     * Clears the payment-success bus cache so a stale event isn't replayed to a later screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        LiveDataBus.cleanPaymentSuccessBusCache()
    }

    /**
     * Observers attach before listeners and data loads, so every response from getAllData arrives
     * at an attached observer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe()
        listener()
        initView()
        getAllData()
    }

}
