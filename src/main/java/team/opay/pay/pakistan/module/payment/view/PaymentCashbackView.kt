/*
 * Displays a cashback row for a payment and tracks whether cashback was earned. init binds a
 * payment method and resets the stored result. setCashbackEarnLoading and setCashbackEarn then
 * update the earn text as a result arrives. A failure turns the text into a retry link that
 * invokes cashbackRetryClick, and a success shows a positive amount or hides the whole view. The
 * about icon opens a FeeAboutDialog built from the method's cashback intro, but only when the
 * context is an AppCompatActivity.
 */
package team.opay.pay.pakistan.module.payment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import java.math.BigDecimal
import team.opay.pay.pakistan.databinding.PakistanViewPaymentCashbackBinding
import team.opay.pay.pakistan.module.addmoney.FeeAboutDialog
import team.opay.pay.pakistan.module.addmoney.bean.FeeConfigBean
import team.opay.pay.pakistan.module.payment.PaymentMethodRes
import unnamed.ResourceIds4
import unnamed.formatCentsOrZero
import unnamed.onClick
import unnamed.setFormattedText
import unnamed.showDialog

class PaymentCashbackView @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(ctx, attrs, defStyleAttr) {

    private var paymentMethod: PaymentMethodRes? = null

    var cashbackRetryClick: (() -> Unit)? = null

    var cashBackEarnSuccess = false

    private var binding: PakistanViewPaymentCashbackBinding

    var cashbackAmount: BigDecimal? = null

    init {
        // Inflating with this as the root attaches the layout's views directly to the
        // ConstraintLayout.
        binding = PakistanViewPaymentCashbackBinding.inflate(LayoutInflater.from(ctx), this)
    }

    /**
     * Clears the earlier result, so a reused view starts as not earned until setCashbackEarn
     * reports again.
     */
    fun init(paymentMethod: PaymentMethodRes?) {
        this.paymentMethod = paymentMethod
        cashBackEarnSuccess = false
        cashbackAmount = null
        binding.cashbackAbout.onClick {
            if (context is AppCompatActivity) {
                // The field is read at click time, so a later init call changes what the dialog
                // shows.
                val method = this.paymentMethod
                if (method != null) {
                    val bean = FeeConfigBean(
                        feeIntroTitle = method.cashbackInfo?.introTitle,
                        feeIntroList = method.cashbackInfo?.introList
                    )
                    (context as AppCompatActivity).supportFragmentManager
                        .showDialog(FeeAboutDialog.newInstance(bean))
                }
            }
        }
        // The icon is shown if either the title or the list has content, and a null cashbackInfo
        // hides it.
        binding.cashbackAbout.isVisible = !paymentMethod?.cashbackInfo?.introTitle.isNullOrEmpty()
                || !paymentMethod?.cashbackInfo?.introList.isNullOrEmpty()
    }

    fun setCashbackEarn(success: Boolean, cashbackAmount: BigDecimal?) {
        this.cashbackAmount = cashbackAmount
        // A failure leaves the view's own visibility unchanged, and the retry listener stays until
        // a later success or loading call replaces it.
        if (!success) {
            this.cashBackEarnSuccess = false
            binding.ivCashback.isVisible = false
            binding.tvCashbackEarnValue.text = context.getString(ResourceIds4.str_retry)
            binding.tvCashbackEarnValue.onClick {
                cashbackRetryClick?.invoke()
            }
        } else {
            this.cashBackEarnSuccess = true
            // A null, zero or negative amount hides the entire view. For example, 0 sets isVisible
            // to false, while 150 shows the formatted text.
            if (cashbackAmount != null && cashbackAmount > BigDecimal.ZERO) {
                isVisible = true
                binding.ivCashback.isVisible = true
                binding.tvCashbackEarnValue.setFormattedText(
                    context.getString(
                        ResourceIds4.QEXpN2mrFb,
                        cashbackAmount.toString().formatCentsOrZero()
                    )
                )
            } else {
                isVisible = false
            }
            // Replaces the retry listener with a no-op, so tapping the success text does nothing.
            binding.tvCashbackEarnValue.onClick { }
        }
    }

    fun setCashbackEarnLoading() {
        binding.ivCashback.isVisible = false
        binding.tvCashbackEarnValue.text = context.getString(ResourceIds4.str_loading)
        // Also blocks retries while loading, but the view's own visibility is not restored, so a
        // view hidden after a zero amount stays hidden.
        binding.tvCashbackEarnValue.onClick { }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }

}
