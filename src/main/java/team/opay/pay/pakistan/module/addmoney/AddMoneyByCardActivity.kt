/*
 * Lets the user enter an amount to add by card, checks it against limits from a fee config, shows
 * the fee and the resulting total, and creates a transaction that opens the payment method screen.
 * onCreate sets up the views and observers, then calls getFeeConfigCacheIfNeed, and loadData asks
 * for the config again. Each config the observer receives sets mFeeConfigBean and the min and max
 * limits and fills the preset amount grid. Every text change re-runs checkAmount and checkMenuView
 * against that state. The confirm button validates again, sends a TransactionCreateReq, and maps
 * the returned order into a ConfirmOrderRsq for PaymentMethodActivity.
 */
package team.opay.pay.pakistan.module.addmoney

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.databinding.PakistanActivityAddMoneyCardBinding
import team.opay.pay.pakistan.module.addmoney.adapter.AddMoneyTagAdapter
import team.opay.pay.pakistan.module.addmoney.bean.AmountTagBean
import team.opay.pay.pakistan.module.addmoney.bean.FeeConfigBean
import team.opay.pay.pakistan.module.addmoney.vm.AddMoneyViewModel
import team.opay.pay.pakistan.module.payment.CurrencyAmount
import team.opay.pay.pakistan.module.payment.PaymentMethodActivity
import team.opay.pay.pakistan.module.payment.bean.ConfirmOrderRsq
import team.opay.pay.pakistan.module.payment.dialog.PaymentMessageDialog
import team.opay.pay.pakistan.widget.OneButtonDialog
import team.opay.pay.pakistan.widget.OneButtonDialogData
import unnamed.AnalyticsTracker2
import unnamed.DecimalInputFilter
import unnamed.GridSpaceItemDecoration
import unnamed.LoadingViewModel
import unnamed.ToastUtils
import unnamed.TransactionCreateReq
import unnamed.addTextChangeListener
import unnamed.dpToPxInt
import unnamed.formatAddCash
import unnamed.formatMinorAmount
import unnamed.hide
import unnamed.setOnViewClickListener
import unnamed.setVisible
import unnamed.show
import unnamed.showDialogFragment
import unnamed.showSheet
import unnamed.toBigDecimalOrNull

@AndroidEntryPoint
class AddMoneyByCardActivity : Hilt_AddMoneyByCardActivity<PakistanActivityAddMoneyCardBinding>() {

    override fun getTitleBarText(): Int = R.string.add_money_card_title
    override fun getViewModel(): LoadingViewModel = addMoneyViewModel
    private val addMoneyViewModel: AddMoneyViewModel by viewModels()

    /**
     * Set only by the fee config observer; until then it is null, so getFee gets a null rate
     * config and neither feeType branch writes a total.
     */
    private var mFeeConfigBean: FeeConfigBean? = null

    /**
     * Taken from the titleStr query parameter of the launching URI; it is empty when there is no
     * URI or no such parameter.
     */
    private val fromTitle: String by lazy {
        intent?.data?.getQueryParameter("titleStr") ?: ""
    }

    override fun getPageName(): String = "add_money_bank"

    private val mAdapter :AddMoneyTagAdapter by lazy { AddMoneyTagAdapter() }


    override fun onBackPressed() {
        // Back presses are ignored while another window, such as a dialog, holds focus.
        if (!hasWindowFocus()) return
        super.onBackPressed()
    }

    private var action = ""
    /**
     * Both limits are in minor units and are compared directly with amountFen in checkAmount;
     * while they are zero, before any config arrives, every positive amount fails the range check.
     */
    private var minAmount: BigDecimal = BigDecimal.ZERO
    private var maxAmount: BigDecimal = BigDecimal.ZERO
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        observe()
        addMoneyViewModel.getFeeConfigCacheIfNeed()

        AnalyticsTracker2.trackEvent("add_cash_add_cash_input_page_show")
    }

    override fun loadData() {
        getData()
    }

    /**
     * Returns true only for non-blank input whose minor-unit value is positive and within
     * minAmount..maxAmount. It also updates the fee, total, clear icon and error state, so the
     * confirm button's enabled state follows each call.
     */
    private fun checkAmount(): Boolean {
        val inputAmount = binding.amountInput.text.toString().trim()
        // Blank input clears fee and total, shows the error tip and disables confirm through
        // setErrorView(true).
        if (inputAmount.isBlank()) {
            binding.clAnyDebit.isVisible = false
            setErrorView(true)
            binding.clearPhoneInput.hide()
            binding.tvFee.text = ""
            binding.tvTotalAmount.text = ""
            binding.ivFree.isVisible = false
            binding.tvFee.isVisible = true
            return false
        } else {
            binding.clAnyDebit.isVisible = true
            binding.clearPhoneInput.show()
            // amounts are handled in minor units (x100)
            val amountFen = inputAmount.toBigDecimal().multiply(CurrencyAmount.oneHundred)
            // The Long fee goes through a String into a BigDecimal so it can be compared and
            // formatted like amountFen.
            val fee = getFee(amountFen).toString().toBigDecimal()
            // compareTo treats zero as zero whatever its scale, so a free transfer shows the free
            // icon in place of a fee text.
            if (BigDecimal.ZERO.compareTo(fee) == 0) {
                binding.tvFee.isVisible = false
                binding.ivFree.isVisible = true
            } else {
                binding.ivFree.isVisible = false
                binding.tvFee.isVisible = true
                binding.tvFee.text =
                    getString(R.string.afq_Rs_amount, fee.formatMinorAmount())

            }
            // With "Inner" the fee comes out of the amount (1000 with fee 20 gives 980); with
            // "Outer" it is added (1020). Any other or null feeType leaves the total text as it
            // was.
            if (mFeeConfigBean?.feeType == "Inner") {
                val totalMoney = amountFen.subtract(fee)
                binding.tvTotalAmount.text = getString(R.string.afq_Rs_amount, totalMoney.formatMinorAmount())
            } else if (mFeeConfigBean?.feeType == "Outer") {
                val totalMoney = amountFen.add(fee)
                binding.tvTotalAmount.text = getString(R.string.afq_Rs_amount, totalMoney.formatMinorAmount())
            }
            // The fee and total above are shown even when the amount is out of range; only the
            // error state and the return value reflect the range.
            if (amountFen.compareTo(BigDecimal.ZERO) <= 0 || amountFen < minAmount || amountFen > maxAmount) {
                setErrorView(true)
                return false
            }
            setErrorView(false)
            return true
        }
    }

    private fun observe() {
        addMoneyViewModel.feeConfigLiveData.observe(this) {

            // A null config hides the form and shows the error view instead of the input.
            if (it == null) {
                binding.contentGroup.hide()
                showErrorView("", true)
                return@observe
            }
            mFeeConfigBean = it
            setMenuView()
            // Minimum or maximum values that don't parse as numbers are shown and used as zero.
            binding.errorTip.text =
                getString(R.string.ayl_min_max_limit,
                    formatAddCash(mFeeConfigBean?.minPayAmount?.toBigDecimalOrNull()
                        ?: BigDecimal.ZERO),
                    formatAddCash(mFeeConfigBean?.maxPayAmount?.toBigDecimalOrNull()
                        ?: BigDecimal.ZERO))
            binding.amountInput.hint =
                getString(R.string.ayl_min_max_hint,
                    formatAddCash(mFeeConfigBean?.minPayAmount?.toBigDecimalOrNull()
                        ?: BigDecimal.ZERO),
                    formatAddCash(mFeeConfigBean?.maxPayAmount?.toBigDecimalOrNull()
                        ?: BigDecimal.ZERO))
            minAmount = mFeeConfigBean?.minPayAmount?.toBigDecimalOrNull() ?: BigDecimal.ZERO
            maxAmount = mFeeConfigBean?.maxPayAmount?.toBigDecimalOrNull() ?: BigDecimal.ZERO

            hideEmptyOrErrorView()
            binding.contentGroup.show()
        }
        // A toast appears only for non-blank messages, but the form is hidden and the error view
        // shown in every case.
        addMoneyViewModel.feeConfigError.observe(this) {
            if (!it.isNullOrBlank()) {
                ToastUtils.showToast(this@AddMoneyByCardActivity, it)
            }
            binding.contentGroup.hide()
            showErrorView(it ?: "", true)
        }

        addMoneyViewModel.specialTransactionError.observe(this) {
            if (null != it) {
                showErrorAmountDialog(it)
            }
        }
        addMoneyViewModel.paymentErrorDialog.observe(this) {
            if (it != null) {
                val errorDialog = PaymentMessageDialog.create(it)
                showErrorDialog(errorDialog, true)
            }
        }
        addMoneyViewModel.transactionError.observe(this) {
            if (!it.isNullOrBlank()) {
                ToastUtils.showToast(this@AddMoneyByCardActivity, it)
            }
        }

        addMoneyViewModel.transactionResult.observe(this) {
            // No navigation is started once the activity is finishing or destroyed.
            if (isFinishing || isDestroyed) return@observe
            // The transaction result's fields are copied into a ConfirmOrderRsq; its order info
            // list becomes a mutable copy.
            it?.let { data ->
                val value = ConfirmOrderRsq(data.getPayOrderNo(),
                    data.getOrderNo(),
                    data.getPayAmount(),
                    orderInfoItems = data.getOrderInfoItems()?.toMutableList(),
                    orderAmount = data.getOrderAmount(),
                    feeAmount = data.getFeeAmount(),
                    businessType = data.getBusinessType(),
                    serviceType = data.getServiceType(),
                    canBeClose = data.getCanBeClose())
                PaymentMethodActivity.start(this, value, false)
            }

        }


    }

    /**
     * Selects the preset tag whose amount string equals the trimmed input exactly, so "100" and
     * "100.00" don't match; the whole list is then redrawn.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun checkMenuView() {
        val inputAmount = binding.amountInput.text.toString().trim()
        if (mAdapter.data.isEmpty()) return
        mAdapter.data.forEachIndexed { index, any ->
            val tag = any as AmountTagBean
            val isSelected =  inputAmount == tag.amount
            (mAdapter.data[index] as AmountTagBean).isSelected = isSelected
        }
        mAdapter.notifyDataSetChanged()
    }

    private fun getData() {
        addMoneyViewModel.getFeeConfig(this@AddMoneyByCardActivity)
    }

    /**
     * Fee in minor units for the card fee rate config, worked out by calculateFee.
     */
    private fun getFee(amountFen: BigDecimal): Long {
        return unnamed.calculateFee(mFeeConfigBean?.cardFeeRateConfig, amountFen)
    }

    private fun initView() {
        binding.amountInput.filters = arrayOf(DecimalInputFilter())
        // dataString is nullable, so with no intent data this stores the text "null".
        action = intent.dataString.toString()
        getTitleBarView()?.setTitle(fromTitle)
        binding.btConfirm.setOnViewClickListener {
            if (!canClickBtn()) return@setOnViewClickListener
            AnalyticsTracker2.trackEvent("add_cash_addcash_next_button_click")
            // checkAmount runs again at click time, so a request is only sent for the input as it
            // stands now; toLong then drops any fraction of a minor unit.
            if (checkAmount()) {
                val amountFen = CurrencyAmount.oneHundred.multiply(binding.amountInput.text.toString()
                    .trim().toBigDecimal())
                val fee = getFee(amountFen)

                addMoneyViewModel.transactionCreate(
                    TransactionCreateReq(amountFen.toLong(),
                        fee,
                        "AddMoneyWithCard",
                        "AddMoney"),
                    this@AddMoneyByCardActivity
                )

            }
        }
        // Each edit, typed, cleared or set from a preset tag, re-validates the amount and updates
        // the tag highlight.
        binding.amountInput.addTextChangeListener {
            checkAmount()
            checkMenuView()
        }
        binding.clearPhoneInput.setOnViewClickListener {
            // Setting empty text fires the text listener, which resets the fee, total and error
            // state through the blank branch.
            binding.amountInput.setText("")
        }
        binding.ivFeeAbout.setOnViewClickListener {
            mFeeConfigBean?.let {
                showSheet(supportFragmentManager, FeeAboutDialog.newInstance(it))
                AnalyticsTracker2.trackEvent("add_cash_add_cash_input_question_button_click")
            }
        }

        binding.amountInput.performClick()

    }

    /**
     * The stroke view is always shown and only its background switches; confirm is enabled exactly
     * when no error is shown.
     */
    private fun setErrorView(show: Boolean) {
        binding.errorTip.setVisible(show)
        binding.vStrokeErrorTip.show()
        binding.btConfirm.isEnabled = !show
        if (show) {
            binding.vStrokeErrorTip.setBackgroundResource(R.drawable.pakistan_item_error_stroke)
        } else
            binding.vStrokeErrorTip.setBackgroundResource(R.drawable.pakistan_item_normal_stroke)
    }

    /**
     * Runs on every config emission; it hides the grid when there are no preset amounts and
     * otherwise lays out three columns with 6dp spacing.
     */
    private fun setMenuView() {
        if (mFeeConfigBean?.orderAmountList.isNullOrEmpty()) {
            binding.rvMenu.hide()
        } else {
            binding.rvMenu.show()
        }
        binding.rvMenu.isNestedScrollingEnabled = false
        binding.rvMenu.layoutManager = GridLayoutManager(this@AddMoneyByCardActivity, 3)
        binding.rvMenu.adapter = mAdapter
        binding.rvMenu.addItemDecoration(
            GridSpaceItemDecoration(
                dpToPxInt(6),
                dpToPxInt(6),
                3
            )
        )
        // Tapping a tag writes its amount into the input and puts the cursor at the end; the text
        // listener then validates and highlights it.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.getItem(position)?.let {
                binding.amountInput.setText(it.amount)
                binding.amountInput.setSelection(binding.amountInput.text.toString().length)
                AnalyticsTracker2.trackEvent("add_cash_add_cash_input_cell_button_click", "amount" to it.amount)
            }
        }
        mAdapter.setNewData(mFeeConfigBean?.orderAmountList)

    }

    /**
     * Shows the view model's message in a single-button dialog with a sorry title and an okay
     * button.
     */
    private fun showErrorAmountDialog(msg : String) {
        AnalyticsTracker2.trackEvent("add_cash_addcash_quota_page_show")
        val dialog = OneButtonDialog.create(
            OneButtonDialogData(
                getString(R.string.product_sorry),
                msg,
                getString(R.string.product_okay)
            )
        )
        showDialogFragment(dialog)
    }



}
