/*
 * Collects an amount to add to the account, shows its fee and total, and creates a transaction
 * that leads to the payment-method screen. The fee configuration arrives through the view model's
 * LiveData, and once observed it fills the preset amount grid, the min and max limits and the fee
 * rules that checkAmount and getFee rely on. Each text change reruns checkAmount, which updates
 * fee, total and error state, and checkMenuView, which syncs the grid selection. The confirm
 * button rechecks the amount and posts a create request, whose result, errors or limit messages
 * come back through further observers. Until a config arrives, mFeeConfigBean is null and both
 * limits stay zero.
 */
package team.opay.pay.pakistan.module.addmoney

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.databinding.PakistanActivityAddMoneyBinding
import team.opay.pay.pakistan.module.addmoney.adapter.AddMoneyTagAdapter
import team.opay.pay.pakistan.module.addmoney.bean.FeeConfigBean
import team.opay.pay.pakistan.module.addmoney.vm.AddMoneyViewModel
import team.opay.pay.pakistan.module.payment.CurrencyAmount
import team.opay.pay.pakistan.module.payment.PaymentMethodActivity
import team.opay.pay.pakistan.module.payment.bean.ConfirmOrderRsq
import team.opay.pay.pakistan.module.payment.dialog.PaymentMessageDialog
import team.opay.pay.pakistan.widget.OneButtonDialog
import team.opay.pay.pakistan.widget.OneButtonDialogData
import unnamed.AnalyticsTracker2
import unnamed.AppUtils
import unnamed.DecimalInputFilter
import unnamed.GridSpaceItemDecoration
import unnamed.LoadingViewModel
import unnamed.ToastUtils
import unnamed.TransactionCreateReq
import unnamed.ViewUtils
import unnamed.calculateFee
import androidx.core.widget.doAfterTextChanged
import unnamed.formatAddCash
import unnamed.formatMinorAmount
import unnamed.gone
import unnamed.hide
import unnamed.setClickListener
import unnamed.setVisible
import unnamed.show
import unnamed.toBigDecimalOrNull
import unnamed.visible

@AndroidEntryPoint
class AddMoneyByAccountActivity : Hilt_AddMoneyByAccountActivity<PakistanActivityAddMoneyBinding>() {

    /**
     * Set only by the feeConfigLiveData observer and null until then, in which case the fee-type
     * branches and the fee info sheet do nothing.
     */
    private var mFeeConfigBean: FeeConfigBean? = null
    private val viewModel: AddMoneyViewModel by viewModels()
    /**
     * Title from the launch URI's titleStr query parameter, or empty when the intent has no data
     * or no such parameter.
     */
    private val fromTitle: String by lazy {
        intent?.data?.getQueryParameter("titleStr") ?: ""
    }

    private val mAdapter: AddMoneyTagAdapter by lazy {
        AddMoneyTagAdapter()
    }

    private var action = ""

    /**
     * Limits in the same scaled units as amountFen, since checkAmount compares them directly; both
     * stay zero until config arrives, so every positive amount fails the range check before then.
     */
    private var minAmount = 0.toBigDecimal()
    private var maxAmount = 0.toBigDecimal()
    override fun getPageName() = "add_money_account"

    override fun getViewModel(): LoadingViewModel = viewModel
    /**
     * Reloads the fee configuration through the view model.
     */
    override fun loadData() {
        getData()
    }

    /**
     * Views and listeners are set before observers are registered, and observers before the cached
     * config is requested, so any emission finds them ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        observe()
        viewModel.getFeeConfigCacheIfNeed()
        AnalyticsTracker2.trackEvent("add_cash_account_add_cash_input_page_show")
    }

    /**
     * Returns true only for a non-blank amount whose scaled value is positive and within
     * minAmount..maxAmount; it also drives the fee, total, clear button and error views, so
     * callers rely on it for both display and validation.
     */
    private fun checkAmount(): Boolean {
        val amountInput = binding.amountInput.text.toString().trim()
        // Empty input clears fee and total, hides the amount-dependent section and shows the error
        // state, which disables confirm.
        if (amountInput.isBlank()) {
            binding.clAnyDebit.gone()
            setErrorView(true)
            binding.clearPhoneInput.hide()
            binding.tvFee.text = ""
            binding.tvTotalAmount.text = ""
            binding.ivFree.gone()
            binding.tvFee.visible()
            return false
        } else {

            binding.clAnyDebit.visible()
            binding.clearPhoneInput.show()
            val amount = BigDecimal(amountInput)
            // Scales the typed amount by CurrencyAmount.oneHundred; getFee, the totals and the
            // limits all work on this scaled value.
            val amountFen = amount.multiply(CurrencyAmount.oneHundred)
            // getFee returns a Long, converted through its string form to BigDecimal for
            // arithmetic and comparison.
            val fee = BigDecimal(getFee(amountFen).toString())
            // compareTo is used so that a zero of any scale shows the free badge instead of a fee.
            if (BigDecimal.ZERO.compareTo(fee) == 0) {
                binding.tvFee.gone()
                binding.ivFree.visible()
            } else {
                binding.ivFree.gone()
                binding.tvFee.visible()
                binding.tvFee.text = getString(R.string.pakistan_amount_with_symbol, fee.formatMinorAmount())
            }
            // Inner deducts the fee from the amount and Outer adds it, so a fee of 50 on 1000
            // gives totals of 950 and 1050; any other fee type leaves the total text as it was.
            if (mFeeConfigBean?.feeType == "Inner") {
                binding.tvTotalAmount.text = getString(
                    R.string.pakistan_amount_with_symbol,
                    amountFen.subtract(fee).formatMinorAmount()
                )
            } else if (mFeeConfigBean?.feeType == "Outer") {
                binding.tvTotalAmount.text = getString(
                    R.string.pakistan_amount_with_symbol,
                    amountFen.add(fee).formatMinorAmount()
                )
            }
            // The range check runs after the display updates, so fee and total still show for an
            // out-of-range amount.
            if (amountFen <= BigDecimal.ZERO || (amountFen < minAmount || amountFen > maxAmount)) {
                setErrorView(true)
                return false
            }
            setErrorView(false)
            return true
        }
    }

    private fun initView() {
        binding.amountInput.filters = arrayOf(DecimalInputFilter())
        action = intent.dataString.toString()
        getTitleBarView()?.setTitle(fromTitle)
        // The amount is rechecked at click time; the request carries the scaled amount as a Long,
        // dropping any fraction, and the fee computed from that same value.
        binding.btConfirm.setClickListener {
            if (canClickBtn()) {
                AnalyticsTracker2.trackEvent("add_cash_account_addcash_next_button_click")
                if (checkAmount()) {
                    val amountFen = CurrencyAmount.oneHundred * BigDecimal(binding.amountInput.text.toString().trim())
                    val fee = getFee(amountFen)
                    viewModel.transactionCreate(
                        TransactionCreateReq(
                            amountFen.toLong(),
                            fee,
                            "AddMoneyWithAccount",
                            "AddMoney"
                        ), this
                    )
                }
            }
        }

        // Runs on every edit, including programmatic setText from the clear button and grid taps.
        binding.amountInput.doAfterTextChanged {
            checkAmount()
            checkMenuView()
        }

        binding.clearPhoneInput.setClickListener {
            binding.amountInput.setText("")
        }
        binding.ivFeeAbout.setClickListener {
            mFeeConfigBean?.let {
                AppUtils.showSheet(supportFragmentManager, FeeAboutDialog.newInstance(it))
                AnalyticsTracker2.trackEvent("add_cash_account_add_cash_input_question_button_click")
            }
        }

        binding.amountInput.performClick()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun checkMenuView() {
        val amountInput = binding.amountInput.text.toString().trim()
        if (mAdapter.data.isEmpty()) {
            return
        }
        val data = mAdapter.data
        data.forEachIndexed { index, bean ->
            data[index].isSelected = amountInput == bean.amount
        }
        mAdapter.notifyDataSetChanged()

    }

    private fun observe() {

        // A config failure toasts any message and replaces the content with the error view.
        viewModel.feeConfigError.observe(this, Observer {

            if (!it.isNullOrBlank()) {
                ToastUtils.showToast(this, it)
            }
            binding.contentGroup.hide()
            showErrorView(it ?: "", true)
        })
        viewModel.feeConfigLiveData.observe(this, Observer {
            // A null config is handled the same way as a failure.
            if (it == null) {
                binding.contentGroup.hide()
                showErrorView("", true)
                return@Observer
            }
            mFeeConfigBean = it
            setMenuView()
            mFeeConfigBean?.let { bean ->
                minAmount = bean.minPayAmount?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                maxAmount = bean.maxPayAmount?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                binding.errorTip.text = getString(R.string.pakistan_add_money_error_tip, formatAddCash(minAmount), formatAddCash(maxAmount))
                binding.amountInput.hint = getString(R.string.pakistan_amount_input_hint2, formatAddCash(minAmount), formatAddCash(maxAmount))
            }

            // Content is shown only after limits, hints and grid are set.
            hideEmptyOrErrorView()
            binding.contentGroup.show()
        })

        viewModel.transactionError.observe(this, Observer {
            if (!it.isNullOrBlank()) {
                ToastUtils.showToast(this, it)
            }
        })

        viewModel.transactionResult.observe(this, Observer {
            // Skips navigation if the activity is already closing.
            if (isFinishing || isDestroyed) return@Observer
            if (it != null) {
                val confirmOrderRsq = ConfirmOrderRsq(
                    it.getPayOrderNo(),
                    it.getOrderNo(),
                    it.getPayAmount(),
                    feeAmount = it.getFeeAmount(),
                    orderInfoItems = it.getOrderInfoItems()?.toMutableList(),
                    businessType = it.getBusinessType(),
                    serviceType = it.getServiceType(),
                    orderAmount = it.getOrderAmount(),
                    canBeClose = it.getCanBeClose()
                )
                PaymentMethodActivity.start(this, confirmOrderRsq, false)
            }
        })

        // Limit-related failures get a one-button dialog instead of a toast.
        viewModel.specialTransactionError.observe(this, Observer {
            if (it != null) {
                showErrorAmountDialog(it)
            }
        })

        viewModel.paymentErrorDialog.observe(this, Observer {
            if (it != null) {
                val newInstance = PaymentMessageDialog.create(it)
                showErrorDialog(newInstance, true)
            }
        })

    }

    private fun getData() {
        viewModel.getFeeConfig(this)
    }

    /**
     * Runs on each config emission; the grid is hidden when the config has no preset amounts and
     * uses three columns otherwise.
     */
    private fun setMenuView() {
        if (mFeeConfigBean?.orderAmountList.isNullOrEmpty()) {
            binding.rvMenu.hide()
        } else {
            binding.rvMenu.show()
        }
        binding.rvMenu.apply {
            isNestedScrollingEnabled = false
            layoutManager = GridLayoutManager(this@AddMoneyByAccountActivity, 3)
            adapter = mAdapter
            addItemDecoration(GridSpaceItemDecoration(AppUtils.dpToPxInt(6), AppUtils.dpToPxInt(6), 3))
            // Tapping a preset writes its amount into the input, which triggers checkAmount and
            // checkMenuView through the text watcher, then moves the cursor to the end.
            mAdapter.setOnItemClickListener { _, _, position ->

                val item = mAdapter.getItem(position)
                item?.run {
                    binding.amountInput.setText(amount)
                    binding.amountInput.setSelection(binding.amountInput.text.toString().length)
                    AnalyticsTracker2.trackEvent(
                        "add_cash_account_add_cash_input_cell_button_click", Pair("amount", amount)
                    )
                }
            }
        }
        mAdapter.setNewData(mFeeConfigBean?.orderAmountList)
    }

    /**
     * Fee in the same scaled units, computed by calculateFee from the config's account fee rate
     * settings.
     */
    private fun getFee(amountFen: BigDecimal): Long {
        return calculateFee(mFeeConfigBean?.accountFeeRateConfig, amountFen)
    }

    private fun showErrorAmountDialog(msg: String) {
        AnalyticsTracker2.trackEvent("add_cash_account_addcash_quota_page_show")
        with(getString(R.string.pakistan_error_amount_title)) {
            ViewUtils.showDialog(this@AddMoneyByAccountActivity, OneButtonDialog.create(OneButtonDialogData(this, msg, getString(R.string.pakistan_button_got))))
        }
    }

    /**
     * The stroke view is always visible; only its background and the error tip toggle, and confirm
     * is enabled exactly when no error shows.
     */
    private fun setErrorView(show: Boolean) {
        binding.errorTip.setVisible(show)
        binding.vStrokeErrorTip.show()
        binding.btConfirm.isEnabled = !show
        if (show) {
            binding.vStrokeErrorTip.setBackgroundResource(R.drawable.pakistan_item_error_stroke)
        } else {
            binding.vStrokeErrorTip.setBackgroundResource(R.drawable.pakistan_item_normal_stroke)
        }
    }

    override fun getTitleBarText() = R.string.pakistan_str_create_addmoney

    /**
     * Back presses are ignored while the window lacks focus.
     */
    override fun onBackPressed() {
        if (!hasWindowFocus()) return
        super.onBackPressed()
    }
}
