/*
 * Shows the estimated daily, monthly and yearly profit for an amount the user enters, at a rate
 * picked from a grid. The observed profit-rate result fills the rate grid, selects its first rate
 * and stores the allowed amount range. Typing only checks the amount against that range and
 * enables the button. The result panel is recalculated by showResult when the button is clicked or
 * a rate cell is tapped. Until a result arrives, both bounds are zero, so any positive amount is
 * reported as out of range.
 */
package team.opay.pay.pakistan.module.home.saving

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import team.opay.pay.pakistan.base.InjectableActivity
import team.opay.pay.pakistan.databinding.PakistanActivityCalculatorBinding
import team.opay.pay.pakistan.module.home.saving.adapter.RateAdapter
import team.opay.pay.pakistan.module.home.saving.viewmodel.SavingViewModel
import unnamed.AnalyticsTracker2
import unnamed.ColorRes
import unnamed.DecimalInputFilter2
import unnamed.GridSpaceItemDecoration
import unnamed.ResourceIds4
import unnamed.ToastUtils
import unnamed.dpToPxInt
import unnamed.hide
import unnamed.hideKeyboard
import unnamed.setOnClick
import unnamed.show

@AndroidEntryPoint
class CalculatorActivity : Hilt_CalculatorActivity<PakistanActivityCalculatorBinding>() {

    private val viewModel: SavingViewModel by viewModels()

    private val rateAdapter: RateAdapter by lazy {
        RateAdapter()
    }

    /**
     * This is the annual rate as a fraction, used until a loaded list supplies its first entry;
     * after that, each tapped rate cell replaces it.
     */
    private var yearRate: Double = 0.07150000000000001
    /**
     * Both bounds hold whole currency units; the integer division by 100 drops any remainder, so
     * "150050" becomes 1500.
     */
    private var minAmount: Int = 0
    private var maxAmount: Int = 0

    override fun getTitleBarText(): Int {
        return ResourceIds4.calculator_title
    }

    override fun getTitleBarBackgroundColor(): Int {
        return ColorRes.white
    }

    override fun loadData() {
        viewModel.loadProfitRates(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        observe()
        listener()

        AnalyticsTracker2.trackEvent("Saving_calculator_home_page_show")
    }

    private fun observe() {
        viewModel.profitRateResult.observe(this) {
            // When the result is null, both the toast and the error view get no text from it, and
            // the error view falls back to an empty message.
            if (it == null || !it.isSuccess) {
                ToastUtils.show(this, it?.message())
                showErrorView(it?.message() ?: "", true)
                return@observe
            }
            hideEmptyOrErrorView()
            val list = it.data?.profitRateList
            // An empty or missing list keeps the previous selection, rate and adapter data.
            if (!list.isNullOrEmpty()) {
                rateAdapter.selectedPosition = 0
                yearRate = list[0].value
                rateAdapter.setNewData(list)
            }
            // amounts arrive in minor units
            minAmount = (it.data?.minAmount?.value ?: "0").toInt() / 100
            maxAmount = (it.data?.maxAmount?.value ?: "0").toInt() / 100

            binding.tvInfo.text = it.data?.taxRateDescribe ?: ""
        }
    }

    private fun initView() {
        val rvData = binding.recycleView
        // The four columns must match the span count given to the spacing decoration below.
        rvData.layoutManager = GridLayoutManager(this, 4)
        rvData.addItemDecoration(
            GridSpaceItemDecoration(
                dpToPxInt(8),
                dpToPxInt(8),
                4
            )
        )
        rateAdapter.bindToRecyclerView(rvData)
        rateAdapter.setOnItemClickListener { _, _, i ->
            rateAdapter.selectedPosition = i
            // Refreshing the whole adapter lets the previously selected cell redraw as unselected.
            rateAdapter.notifyDataSetChanged()
            yearRate = rateAdapter.data[i].value
            // The result is recalculated at once with the new rate, so no button click is needed.
            showResult()
        }
    }

    private fun listener() {
        binding.etNumber.editView?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The button is enabled for any non-empty text, even out of range, because
                // showResult repeats the range check.
                binding.tvUnsubscribe.isEnabled = binding.etNumber.viewText.isNotEmpty()
                val value = binding.etNumber.viewText.trim()
                if (value.isEmpty()) {
                    binding.etNumber.clearError()
                } else {
                    val input = value.toDouble()
                    // An in-range edit clears the error but leaves an earlier result panel showing
                    // old figures until it is recalculated.
                    if (input < minAmount || input > maxAmount) {
                        binding.etNumber.showError(
                            getString(
                                ResourceIds4.amount_range_tip,
                                minAmount.toString(),
                                maxAmount.toString()
                            )
                        )
                        binding.clResult.hide()
                    } else {
                        binding.etNumber.clearError()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // The length filter caps the text at 13 characters.
        binding.etNumber.editView?.filters =
            arrayOf(DecimalInputFilter2(), InputFilter.LengthFilter(13))

        binding.tvUnsubscribe.setOnClick {
            AnalyticsTracker2.trackEvent("Saving_calculator_calculator_button_click")
            showResult()
        }
    }

    private fun showResult() {
        val value = binding.etNumber.viewText.trim()
        if (value.isEmpty()) {
            binding.clResult.hide()
            return
        }
        val input = value.toDouble()
        if (input < minAmount || input > maxAmount) {
            binding.etNumber.showError(
                getString(
                    ResourceIds4.amount_range_tip,
                    minAmount.toString(),
                    maxAmount.toString()
                )
            )
            binding.clResult.hide()
            return
        }

        hideKeyboard(this, binding.clResult)
        binding.clResult.show()
        // Daily profit divides the yearly amount by 365 and monthly profit divides it by 12. For
        // example, 10000 at 0.0715 gives 715 a year, 59.58333... a month, shown as 59.59, and
        // 1.958904... a day, shown as 1.96.
        val rateStr = getString(ResourceIds4.profit_amount, formatRateAmount(input * yearRate / 365))
        binding.tvDayProfitValue.text = rateStr

        val rateStr30 =
            getString(ResourceIds4.profit_amount, formatRateAmount(input * yearRate / 12))
        binding.tvMonthlyProfitValue.text = rateStr30

        val rateStrYear = getString(ResourceIds4.profit_amount, formatRateAmount(input * yearRate))
        binding.tvYearlyProfitValue.text = rateStrYear
    }

    private fun formatRateAmount(amount: Double): String {
        // The double's representation error is dropped first (10000 * 0.0715 is 715.0000000000001),
        // or an exact amount would round up a cent.
        return DecimalFormat("#,##0.00").apply {
            // UP rounds away from zero at the cent, so any fraction left after the 8-decimal
            // rounding raises the shown amount, as 59.58333333 becomes 59.59.
            roundingMode = RoundingMode.UP
        }.format(BigDecimal.valueOf(amount).setScale(8, RoundingMode.HALF_UP))
    }

    companion object
}
