/*
 * Shows a full-screen dialog where the user enters an amount for their own QR code, checked
 * against limits from a shared activity-scoped MyQRCodeViewModel. onViewCreated registers
 * observers on the view model's LiveData, wires the input and Done button, then calls
 * getFeeConfig. When the config arrives, its minimum and maximum are divided by 100 and become the
 * allowed range and the input hint. Done validates the text against that range and, if it passes,
 * asks the view model for the QR code; the dialog closes itself once a QR code with a non-zero
 * amount is observed. show and dismiss tolerate state loss and swallow exceptions.
 */
package team.opay.pay.pakistan.module.addmoney

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import java.math.BigDecimal
import team.opay.core.common.android.getScreenWidth
import team.opay.core.common.base.BaseDialogFragment
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.databinding.PakistanQrcodeFragmentInputMoneyBinding
import team.opay.pay.pakistan.kotlin.removeFromParent
import team.opay.pay.pakistan.module.addmoney.vm.MyQRCodeViewModel
import team.opay.pay.pakistan.module.payment.CurrencyAmount
import unnamed.AmountTextWatcher
import unnamed.AnalyticsTracker2
import unnamed.DecimalInputFilter
import unnamed.ToastUtils
import unnamed.ViewBindingDelegate
import unnamed.formatShortAmount
import unnamed.makeVisible
import unnamed.observeLiveData
import unnamed.setClickListener
import unnamed.setVisibleOrGone
import unnamed.toBigDecimalOrNull
import unnamed.toDoubleOrNull

class InputMoneyDialog : BaseDialogFragment() {

    private val viewModel: MyQRCodeViewModel by activityViewModels()

    private val binding by ViewBindingDelegate(this, PakistanQrcodeFragmentInputMoneyBinding::class.java)
    /**
     * The minimum and maximum start at zero, so before the config arrives any positive amount
     * fails the range check.
     */
    private var minAmount = BigDecimal("0")
    private var maxAmount = BigDecimal("0")
    private var configLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.QrcodeDialogFullScreen)

        AnalyticsTracker2.trackEvent("Cash_QR_home_enterAmout_page_page_show")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept across view recreation, so detach its root first
        binding.root.removeFromParent()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData(viewModel.loadingState) {
            binding.loadingView.setVisibleOrGone(it)
        }
        observeLiveData(viewModel.obtainQrcodeLiveData) {
            if (it != null) {
                // Closes only when the view model reports a non-zero amount.
                if (viewModel.getQrCodeAmount() != 0.0) {
                    dismissAllowingStateLoss()
                }
            }
        }
        observeLiveData(viewModel.transferConfigErrorLiveData) {
            ToastUtils.show(requireContext(), it ?: "")
        }
        // A null config closes the dialog. Otherwise each limit is divided by 100, so a
        // minTransferAmount of "500" gives a minimum of 5. A limit that is missing or unparseable
        // becomes zero.
        observeLiveData(viewModel.transferConfigLiveData) {
            if (it == null) {
                dismissAllowingStateLoss()
            } else {
                minAmount = (it.minTransferAmount?.toBigDecimalOrNull() ?: BigDecimal.ZERO).divide(
                    CurrencyAmount.oneHundred
                )
                maxAmount = (it.maxTransferAmount?.toBigDecimalOrNull() ?: BigDecimal.ZERO).divide(
                    CurrencyAmount.oneHundred
                )
                binding.input.hint =
                    getString(R.string.qrcode_str3, minAmount.formatShortAmount(), maxAmount.formatShortAmount())
                configLoaded = true
            }
        }
        binding.titleBar.setNavigationOnClickListener { dismissAllowingStateLoss() }
        // A trimmed input that is not empty starts out accepted. It is then rejected, with the
        // error shown, if it is zero or negative, fails to parse (parsed as zero), or lies outside
        // the loaded range. For example, with limits 5 and 1000, an input of "3" is rejected.
        binding.done.setClickListener {
            var hasInput = false
            if (binding.input.text.toString().trim().isNotEmpty()) {
                hasInput = true
            }
            if (binding.input.text.toString().trim().isNotEmpty()) {
                val amount = binding.input.text.toString().trim().toBigDecimalOrNull() ?: BigDecimal.ZERO
                if (amount <= BigDecimal.ZERO || amount < minAmount || amount > maxAmount) {
                    // The error message uses the raw BigDecimal limits, not the short format used
                    // in the hint.
                    binding.error.text = getString(R.string.qrcode_str4, minAmount, maxAmount)
                    binding.error.makeVisible()
                    hasInput = false
                }
            }

            if (hasInput) {
                hideKeyboard()
                // The amount is parsed again from the untrimmed text, as a Double, with 0.0 if
                // parsing fails.
                viewModel.getMineQrCode(this@InputMoneyDialog, binding.input.text.toString().toDoubleOrNull() ?: 0.0)
                AnalyticsTracker2.trackEvent("Cash_QR_home_enterAmout_done_button_click")
            }
        }
        binding.input.addTextChangedListener(AmountTextWatcher(this))
        binding.input.filters = arrayOf(DecimalInputFilter())
        // The config request is made only after the observers above are registered.
        viewModel.getFeeConfig(this)

    }

    /**
     * Adds the dialog with commitAllowingStateLoss, and any exception is swallowed, so a call made
     * after state is saved does not crash.
     */
    override fun show(fm: FragmentManager, tag: String?) {
        try {
            val ft: FragmentTransaction = fm.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (ignore: Exception) {
        }

    }

    /**
     * All dismissals go through dismissAllowingStateLoss, and any exception is ignored.
     */
    override fun dismiss() {
        try {
            dismissAllowingStateLoss()
        } catch (e: Exception) {
        }
    }

    /**
     * Makes the dialog as wide as the activity's screen.
     */
    override fun getDialogWidth(): Int {
        return requireActivity().getScreenWidth()
    }
}
