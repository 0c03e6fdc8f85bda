/*
 * Shows a confirmation screen for a payment order, built from two parcelables passed in the intent
 * bundle: the order (P1) and its calculated pay and fee amounts (P2). When the order allows it,
 * the user can edit the amount. Each numeric edit is checked against min/max bounds kept in cents.
 * The result sets the limit text colour, the validity of the last list row and whether the pay
 * button is enabled. When the keyboard hides, a changed valid amount goes to the view model for
 * recalculation, and observers write the results back into the two parcelables and rebuild the
 * list. Pay confirms through the view model; success opens the payment method screen, errors show
 * a dialog, a KYC screen or a toast.
 */
package team.opay.pay.pakistan.module.payment

import android.os.Bundle
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import team.opay.core.common.android.hideKeyboard
import team.opay.pay.pakistan.base.BaseActivity
import team.opay.pay.pakistan.databinding.PakistanActivityPaymentConfirmBinding
import team.opay.pay.pakistan.kotlin.setFocusEnabled
import team.opay.pay.pakistan.module.kyc.KycLevelInsufficient
import team.opay.pay.pakistan.module.payment.adapter.PaymentConfirmAdapter
import team.opay.pay.pakistan.module.payment.bean.PaymentCalculateRsq
import team.opay.pay.pakistan.module.payment.bean.PaymentConfirmParam
import team.opay.pay.pakistan.module.payment.bean.PaymentConfirmRsq
import team.opay.pay.pakistan.widget.OneButtonDialog
import team.opay.pay.pakistan.widget.OneButtonDialogData
import unnamed.ColorRes
import unnamed.DecimalInputFilter
import unnamed.EditorActionHandler
import unnamed.KeyboardListener
import unnamed.LoadingViewModel
import unnamed.PaymentConfirmItem
import unnamed.Resource
import unnamed.ResourceIds4
import unnamed.AnalyticsTracker2
import unnamed.ToastUtils
import unnamed.ViewUtils
import unnamed.formatCentsForInput
import unnamed.formatCentsShort
import unnamed.formatCentsToAmount
import unnamed.isNumeric
import unnamed.lastItem
import unnamed.moveCursorToEnd
import unnamed.onClick
import unnamed.screenWidth
import unnamed.setTextColorFromRes
import unnamed.toBigDecimalOrNull
import unnamed.toBigDecimalOrZero

@AndroidEntryPoint
class PaymentConfirmActivity : Hilt_PaymentConfirmActivity<PakistanActivityPaymentConfirmBinding>() {
    /**
     * Kept so onDestroy can detach it from its root view's tree observer; otherwise the layout
     * listener would outlive the activity.
     */
    private var keyboardChangeListener: KeyboardListener? = null
    override fun getViewModel(): LoadingViewModel = pageViewModel
    private val pageViewModel: PaymentConfirmViewModel by viewModels()
    /**
     * Carries only shown/hidden from the keyboard listener; the observer in observe() recalculates
     * on the hidden state.
     */
    private val keyboardChangeLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private val adapter: PaymentConfirmAdapter by lazy {
        PaymentConfirmAdapter()
    }

    /**
     * Read once from the nested bundle; a null value makes onCreate finish. Observers later
     * overwrite its orderAmount, minAmount and maxAmount, so it doubles as the page's current
     * order state.
     */
    private val fromDataP1: PaymentConfirmRsq? by lazy {
        intent.getBundleExtra(KEY_BUNDLE)?.getParcelable(KEY_DATA_P1)
    }

    /**
     * Same source as fromDataP1; its payAmount and feeAmount are replaced whenever a calculation
     * result arrives.
     */
    private val fromDataP2: PaymentCalculateRsq? by lazy {
        intent.getBundleExtra(KEY_BUNDLE)?.getParcelable(KEY_DATA_P2)
    }

    override fun getTitleBarText(): Int = ResourceIds4.RAFIp0utqu

    override fun getTitleBarBackgroundColor(): Int? = ColorRes.white

    override fun needEmptyOrErrorView(): Boolean {
        return false
    }

    /**
     * 当前输入框是否可用
     */
    private var canedit: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Pan mode keeps the layout size and shifts the window so the focused amount field stays
        // visible above the keyboard.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onCreate(savedInstanceState)
        // Both parcelables are required; without either, the page closes before any observer,
        // listener or analytics event is set up.
        if (fromDataP1 == null || fromDataP2 == null) {
            finish()
            return
        }
        // Order matters: listener() adds the text watcher before init() sets the initial amount
        // text, so that first setText already runs the limit check and sets the pay button state.
        observe()
        listener()
        init()
        //埋点
        fromDataP1?.let { p1 ->
            fromDataP2?.let {
                AnalyticsTracker2.track(
                    "transaction_order_confirm_page_show",
                    Pair("received_by", p1.accountNo),
                    Pair("operator", p1.serviceProvider),
                    Pair("recharge_type", p1.rechargeType),
                    Pair("amount", p1.orderAmount.formatCentsToAmount())
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        keyboardChangeListener?.let {
            it.rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
    }

    /**
     * Back is ignored while the window lacks focus, such as while a dialog is showing; the
     * analytics event fires only for a handled back press.
     */
    override fun onBackPressed() {
        if (!hasWindowFocus()) {
            return
        }
        super.onBackPressed()
        AnalyticsTracker2.track("transaction_order_confirm_back_btn_click")
    }

    /**
     * Editing is allowed only when the order is payable and its orderAmountEdit flag is set. The
     * list is rebuilt from scratch each call, so it runs both at start and after every
     * recalculation.
     */
    private fun confirmPageShow(it: Pair<PaymentConfirmRsq, PaymentCalculateRsq>) {
        var enableEdit = true
        if (fromDataP1?.cannotPay() == true) {
            enableEdit = false
        }
        orderAmountEdit(enableEdit && it.first.orderAmountEdit)
        if (it.first.orderAmountEdit) {
            val orderAmount = it.first.orderAmount?.toBigDecimalOrNull() ?: BigDecimal.ZERO
            // An editable order with no usable amount starts empty and opens the keyboard after
            // 250 ms; launching in lifecycleScope cancels the delayed call if the activity is
            // destroyed.
            if (orderAmount == BigDecimal.ZERO) {
                binding.tvInputMoney.setText("")
                val keyboardHeight = 250L
                lifecycleScope.launch {
                    delay(keyboardHeight)
                    screenWidth
                    (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).apply {
                        showSoftInput(binding.tvInputMoney, 0)
                    }
                }
            } else {
                binding.tvInputMoney.setText(it.first.orderAmount?.formatCentsForInput())
            }
        } else {
            binding.tvInputMoney.setText(it.first.orderAmount?.formatCentsForInput())
        }
        // Each setText leaves the cursor at the start, so it is moved to the end to let typing
        // append.
        binding.tvInputMoney.moveCursorToEnd()

        // Rows are account number, provider, any order params, an optional fee row, then the
        // total. The total must stay last, because limitText marks the last item's validity.
        val (type, second) = it
        val data: MutableList<PaymentConfirmItem> = ArrayList()
        data.add(PaymentConfirmItem(PaymentConfirmParam("string", getString(ResourceIds4.Zlm0G8Kijv), type.accountNo)))
        data.add(PaymentConfirmItem(PaymentConfirmParam("string", getString(ResourceIds4.p9rnAIKpJN), type.serviceProvider)))
        type.params?.forEach { param ->
            data.add(PaymentConfirmItem(param))
        }
        // The fee row is skipped for a null, empty or exactly "0" fee string.
        if (!second.feeAmount.isNullOrEmpty()) {
            if (second.feeAmount != "0")
                data.add(PaymentConfirmItem(PaymentConfirmParam("string", getString(ResourceIds4.wdErZ9EOCU), getString(ResourceIds4.QEXpN2mrFb, second.feeAmount.formatCentsToAmount()))))
        }
        data.add(PaymentConfirmItem(totalAmount = PaymentConfirmParam("string", getString(ResourceIds4.total_amount), getString(ResourceIds4.QEXpN2mrFb, second.payAmount.formatCentsToAmount()))))
        adapter.setNewData(data)
    }

    /**
     * Sets up input filtering, focus analytics and the limit text, then the initial list and pay
     * button state.
     */
    private fun init() {
        binding.tvInputMoney.filters = arrayOf(DecimalInputFilter())
        binding.tvInputMoney.setOnFocusChangeListener { v, hasFocus ->
            onAmountFocusChange(v, hasFocus)
        }
        binding.resultList.adapter = adapter
        binding.tvT1.text = getString(ResourceIds4.amount_payable)
        fromDataP1?.let {
            binding.tvLimit.also {
                var required = ""
                // Orders other than Topup and Bill show a bill-status message instead of a range.
                // "Partial" reuses the "Unpaid" text, and an unknown status leaves the label
                // hidden.
                if (fromDataP1?.businessType != "Topup" && fromDataP1?.businessType != "Bill") {
                    required = when (fromDataP1?.billStatus) {
                        "Unpaid" -> it.context.getString(ResourceIds4.eEmALESb1w)
                        "Paid" -> it.context.getString(ResourceIds4.LPagq1TDYK)
                        "Block" -> it.context.getString(ResourceIds4.v6znx1R4y4)
                        "Partial" -> it.context.getString(ResourceIds4.eEmALESb1w)
                        else -> ""
                    }
                } else {
                    val min = fromDataP1?.minAmount?.formatCentsShort() ?: ""
                    val max = fromDataP1?.maxAmount?.formatCentsShort() ?: ""
                    required = it.context.getString(ResourceIds4.ZJJOUZ5a2p, min, max)
                }
                if (required.isNotEmpty()) {
                    binding.tvLimit.visibility = View.VISIBLE
                    binding.tvLimit.text = required
                } else {
                    binding.tvLimit.visibility = View.GONE
                    binding.tvLimit.text = required
                }
            }
        }
        fromDataP1?.let { p1 ->
            fromDataP2?.let { p2 ->
                confirmPageShow(Pair(p1, p2))
            }
        }
        // These run after confirmPageShow's setText has already validated the amount. Non-editable
        // orders are enabled regardless of validation, and cannotPay is checked last so it always
        // wins.
        if (fromDataP1?.orderAmountEdit == false) {
            binding.payButton.isEnabled = true
        }
        if (fromDataP1?.cannotPay() == true) {
            binding.payButton.isEnabled = false
        }
    }

    /**
     * Returns true when the amount is rejected. Zero or unparseable input is rejected, and so is
     * any input when both bounds are zero or missing. Example: minAmount "10000" and maxAmount
     * "500000" cents become 100 and 5000, so "50" is rejected and "100" passes, as both ends are
     * inclusive.
     */
    private fun limitMaxMinMoney(input: String?): Boolean {
        val text = input?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        if (text == BigDecimal.ZERO) {
            return true
        }
        val min = fromDataP1?.minAmount?.toBigDecimalOrNull()?.divide(CurrencyAmount.oneHundred)
            ?: BigDecimal.ZERO
        val max = fromDataP1?.maxAmount?.toBigDecimalOrNull()?.divide(CurrencyAmount.oneHundred)
            ?: BigDecimal.ZERO
        if (min == BigDecimal.ZERO && max == BigDecimal.ZERO) {
            return true
        }
        return !(text >= min && text <= max)
    }

    /**
     * Applies one validation result to every dependent view. The view model flag makes the range
     * text get written only on the first rejection for the life of the view model.
     */
    private fun limitText(input: String?) {
        val isError = limitMaxMinMoney(input)
        val textLimit = if (isError) {
            binding.tvLimit.also {
                if (!pageViewModel.flag) {
                    val min = fromDataP1?.minAmount?.formatCentsShort() ?: ""
                    val max = fromDataP1?.maxAmount?.formatCentsShort() ?: ""
                    it.text = it.context.getString(ResourceIds4.ZJJOUZ5a2p, min, max)
                    pageViewModel.flag = true
                }
            }
            binding.tvLimit
        } else {
            binding.tvLimit
        }
        textLimit.setTextColorFromRes(if (isError) ColorRes.pakistan_color_D72539 else ColorRes.black_85)
        if (!adapter.data.isNullOrEmpty()) {
            // The last row is the total row, so its validity follows the typed amount; only that
            // position is redrawn.
            adapter.data.lastItem().amountValid = !isError
            adapter.notifyItemChanged(adapter.data.size - 1)
        }
        //调整输入框颜色为红色
        binding.tvInputMoney.isSelected = isError
        //输入框不合法不能点击支付
        binding.payButton.isEnabled = !isError
    }

    /**
     * Wires keyboard visibility, text validation, the clear icon and the pay button.
     */
    private fun listener() {
        keyboardChangeListener = KeyboardListener(this).apply {
            onChange = { isShow, keyboardHeight ->
                onKeyboardChange(isShow, keyboardHeight)
            }
        }
        //输入框变化监听
        binding.tvInputMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // This also fires for programmatic setText calls, so amounts set by the observers are
            // re-validated too.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val input = s.toString()
                //实现内容编辑icon和清除input的icon的视图动态变化
                if (canedit) {
                    if (input.isNotEmpty()) {
                        binding.ivClean.visibility = View.VISIBLE
                        binding.ivCanEdit.visibility = View.GONE
                    } else {
                        binding.ivClean.visibility = View.GONE
                        binding.ivCanEdit.visibility = View.VISIBLE
                    }
                }
                //限制自定义金额不能是非数字
                if (!input.isNumeric()) {
                    etNoNum()
                    return
                }
                //校验输入金额是否在限额范围内
                limitShowIfNeed(input)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        //清楚输入框金额
        binding.ivClean.onClick {
            binding.tvInputMoney.setText("")
        }

        //确认支付
        binding.payButton.onClick {
            // The parcelables are re-checked here because they are nullable lazy values, even
            // though onCreate already finishes when either is missing.
            if (!canClickBtn()) return@onClick
            val p1 = fromDataP1
            val p2 = fromDataP2
            if (p1 == null || p2 == null) return@onClick
            pageViewModel.confirmOrder(this, p1, p2)
            AnalyticsTracker2.track(
                "transaction_order_confirm_pay_btn_click",
                Pair("received_by", p1.accountNo),
                Pair("operator", p1.serviceProvider),
                Pair("recharge_type", p1.rechargeType),
                Pair("amount", p1.orderAmount.formatCentsToAmount())
            )
        }
        //软件盘回车事件监听
        binding.tvInputMoney.setOnEditorActionListener(EditorActionHandler(this, 3))
    }

    private fun observe() {
        //支付页面基本异常处理
        pageViewModel.pageQueryError.observe(this) {
            ToastUtils.show(this, it?.message)
        }
        //支付页面计算支付金额
        pageViewModel.payCalculateResult.observe(this) { it ->
            fromDataP1?.orderAmount = it.first
            fromDataP2?.payAmount = it.second.payAmount
            fromDataP2?.feeAmount = it.second.feeAmount
            fromDataP1?.let { p1 ->
                fromDataP2?.let {
                    confirmPageShow(Pair(p1, it))
                }
            }
        }
        //软键盘弹出或者收回的监听，收回时重新请求金额
        keyboardChangeLiveData.observe(this) { keyboadShow ->
            //软键盘收起的监听，请求支付金额
            if (!keyboadShow) {
                // A disabled pay button means the current amount failed validation, so no
                // calculation is requested.
                if (!binding.payButton.isEnabled) {
                    //当前金额不可计算
                    return@observe
                }
                //当前金额入参
                val inputText = binding.tvInputMoney.text.toString().replace(" ", "")
                if (!inputText.isNumeric()) {
                    return@observe
                }
                val orderAmount = BigDecimal(inputText)
                val currentAmount = fromDataP1?.orderAmount?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                //判断当前输入的内容是否和初始化时或者上次计算时的完全相同
                val amount = orderAmount.multiply(CurrencyAmount.oneHundred)
                if (amount.compareTo(currentAmount) == 0) {
                    return@observe
                }
                pageViewModel.payCalculateNet(fromDataP1?.productId, amount.toLong().toString())
            }
        }
        pageViewModel.orderError.observe(this) {
            // "UT.10038" shows a dismissible dialog, "API.10065" opens the KYC screen, and any
            // other error is toasted. The analytics event is sent for every error.
            if (it?.code == "UT.10038") {
                showErrorDialog(it)
            } else if (it?.code == "API.10065") {
                KycLevelInsufficient.start(this, null)
            } else {
                ToastUtils.show(this, it?.message)
            }

            fromDataP1?.let { p1 ->
                AnalyticsTracker2.track(
                    "transaction_order_confirm_pay_btn_click",
                    Pair("received_by", p1.accountNo),
                    Pair("operator", p1.serviceProvider),
                    Pair("recharge_type", p1.rechargeType),
                    Pair("amount", p1.orderAmount)
                )
            }
        }
        pageViewModel.orderResult.observe(this) {
            // A result that arrives while finishing or after destruction is dropped, so no new
            // screen is started.
            if (this.isFinishing || this.isDestroyed || it == null) {
                return@observe
            }
            // The activity finishes after starting the payment method screen, so back does not
            // return to this confirmation.
            PaymentMethodActivity.start(this, it, false)
            finish()
        }
        pageViewModel.productInfoResult.observe(this) {
            // The bounds are stored here in cents, replacing the values that came in
            // with the intent.
            fromDataP1?.minAmount = it?.minAmount?.toBigDecimalOrNull()?.toString() ?: BigDecimal.ZERO.toString()
            fromDataP1?.maxAmount = it?.maxAmount?.toBigDecimalOrNull()?.toString() ?: BigDecimal.ZERO.toString()
            // Setting the product amount re-runs validation against the new bounds, and the
            // calculation request then refreshes fee and total.
            binding.tvInputMoney.setText(it?.amount?.formatCentsForInput())
            pageViewModel.payCalculateNet(fromDataP1?.productId, it?.amount)
        }

        pageViewModel.productInfoError.observe(this) { ToastUtils.show(this, it?.message) }
    }

    /**
     * Shows nothing without a message. Dismissing the dialog reloads the product info only while
     * the pay button is enabled, and that result resets the bounds and amount in the observer
     * above.
     */
    private fun showErrorDialog(it: Resource<*>?) {
        if (it == null || it.message.isNullOrEmpty()) {
            return
        }
        val dialog = OneButtonDialog.create(OneButtonDialogData(title = "", desc = it.message
                ?: "", getString(ResourceIds4.qBqHXVmpgj)))
        dialog.onDismiss = {
            if (binding.payButton.isEnabled) {
                pageViewModel.getProductInfoById(this, fromDataP1?.productId ?: "")
            }
        }
        ViewUtils.showDialog(this, dialog)
    }

    /**
     * 输入金额不是纯数字，不能支付。
     */
    private fun etNoNum() {
        // Clearing the selected state removes the red error styling, since non-numeric text gets
        // no range check.
        binding.tvInputMoney.isSelected = false
        binding.payButton.isEnabled = false
    }

    /**
     * 是否可以编辑输入框，存在一些订单金额已经确认了，不能编辑。
     */
    private fun orderAmountEdit(canedit: Boolean) {
        // Also stored in canedit, which the text watcher reads to decide whether to swap the edit
        // and clear icons.
        this.canedit = canedit
        binding.tvInputMoney.setFocusEnabled(canedit)
        if (canedit) {
            binding.ivCanEdit.visibility = View.VISIBLE
        } else {
            binding.ivCanEdit.visibility = View.GONE
        }
    }

    /**
     * Only editable orders are range-checked. For fixed amounts the pay button keeps the state set
     * in init.
     */
    private fun limitShowIfNeed(input: String) {
        if (fromDataP1 == null) {
            return
        }
        if (fromDataP1?.orderAmountEdit == true) {
            if (input.isNumeric()) {
                val parseFloat = input.toBigDecimalOrZero()
                // The input is normalised through BigDecimal and its string form is passed on, so
                // the check always receives a plain numeric string.
                limitText("$parseFloat")
            } else {
                etNoNum()
            }
        }
    }

    private fun onAmountFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            AnalyticsTracker2.track("transaction_order_confirm_amount_inputbox_click")
        }
    }

    /**
     * The height is ignored; only visibility reaches the live data observer.
     */
    private fun onKeyboardChange(isShow: Boolean, keyboardHeight: Int) {
        keyboardChangeLiveData.value = isShow
    }

    /**
     * The Done action only hides the keyboard, which the keyboard observer then treats as the cue
     * to recalculate. Returning false leaves the action unconsumed.
     */
    fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard()
        }
        return false
    }

    companion object {
        private const val KEY_BUNDLE = "key_bundle"
        private const val KEY_DATA_P1 = "key_data_p1"
        private const val KEY_DATA_P2 = "key_data_p2"
        /**
         * Both parcelables go into one nested bundle under KEY_BUNDLE, matching how the lazy
         * fields read them. A null activity starts nothing.
         */
        fun start(activity: BaseActivity<*>?, p1: PaymentConfirmRsq, p2: PaymentCalculateRsq) {
            val bundle = Bundle().apply {
                putParcelable(KEY_DATA_P1, p1)
                putParcelable(KEY_DATA_P2, p2)
            }
            activity?.apply {
                startActivity(Intent(this, PaymentConfirmActivity::class.java).apply {
                    putExtra(KEY_BUNDLE, bundle)
                })
            } ?: return
        }
    }
}
