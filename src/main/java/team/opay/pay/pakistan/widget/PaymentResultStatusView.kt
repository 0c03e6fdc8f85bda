/*
 * Renders the result of a payment-order query: detail rows, a Lottie status animation, a status
 * title, an optional amount and an optional description. showResult first filters and formats the
 * response's rows into the adapter. It then picks the status from payStatus, and, when that is
 * SUCCESS, from orderStatus as well. Last, it logs an analytics event. A full success also posts
 * to the LiveDataBus paymentSuccess channel. The animation helpers store the clip they last played
 * in the view's tag, so repeated calls with the same outcome don't restart it.
 */
package team.opay.pay.pakistan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieAnimationView
import team.opay.pay.pakistan.databinding.PakistanPaymentResultStatusViewBinding
import team.opay.pay.pakistan.module.payment.OrderResponseStatus
import team.opay.pay.pakistan.module.payment.adapter.PaymentResultAdapter
import team.opay.pay.pakistan.util.livebus.LiveDataBus
import unnamed.AnalyticsTracker2
import unnamed.PaymentQueryOrderItem
import unnamed.PaymentQueryOrderRsq
import unnamed.ResourceIds4
import unnamed.formatLocalizedValue
import unnamed.formatMinorAmount
import unnamed.gone
import unnamed.show
import unnamed.toBigDecimalOrZero

class PaymentResultStatusView : ConstraintLayout {
    private var binding: PakistanPaymentResultStatusViewBinding
    /**
     * Created on first use and kept across showResult calls, so each call replaces its data
     * through setNewData.
     */
    private val adapter by lazy { PaymentResultAdapter() }

    /**
     * Rows shown by the last showResult; null when the response or its item list is null.
     */
    var items: List<PaymentQueryOrderItem>? = null

    /** Set by the result screen for transfers: their pending result shows no description. */
    var isFromTransfer = false

    fun showResult(rsp: PaymentQueryOrderRsq?, payError: String?, orderNo: String?) {
        // Reset first so a null response or item list clears the rows instead of keeping the
        // previous call's rows.
        items = null
        rsp?.items?.let {
            // Keeps only rows in group "Pay" with a non-empty value; of rows {Pay,"5"},
            // {Other,"6"}, {Pay,""} only the first survives.
            items = it.filter { item ->
                !item.value.isNullOrEmpty() && item.group == "Pay"
            }.map { item ->
                item.apply {
                    // apply changes the response's own item, so rsp keeps the formatted value
                    // after this call.
                    value = formatLocalizedValue(context, type, value)
                }
            }.flatMap { item ->
                val result = mutableListOf<PaymentQueryOrderItem>()
                result.add(item)
                // An "arr" row is followed by a separator row, so [A(arr), B] becomes [A, line,
                // B].
                if (item.type == "arr") {
                    result.add(PaymentQueryOrderItem(isLine = true))
                }
                result
            }
        }

        binding.rvResultTop.visibility = if (items.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.rvResultTop.adapter = adapter
        adapter.setNewData(items)
        // Hidden on every call; only the full-success branch shows the amount again.
        binding.tvAmount.gone()
        // A null rsp gives a null payStatus and falls to the pending branch.
        when (rsp?.payStatus) {
            "SUCCESS" -> {
                // Pay succeeded, so the order status decides: SUCCESS shows success, FAIL shows
                // failure, and any other value shows pending.
                if (rsp.orderStatus == OrderResponseStatus.SUCCESS.value) {
                    binding.ivStatus.playSuccessAnimation()
                    binding.tvStatus.text = context.getString(ResourceIds4.payment_successful)
                    binding.tvAmount.show()
                    binding.tvAmount.text = context.getString(
                        ResourceIds4.payment_amount_format,
                        rsp.amount?.value.toBigDecimalOrZero().formatMinorAmount()
                    )
                    binding.tvDesc.gone()
                    // The empty string is only a signal; listeners react to the post, not its
                    // content.
                    LiveDataBus.paymentSuccess().postValue("")
                } else if (rsp.orderStatus == OrderResponseStatus.FAIL.value) {
                    binding.ivStatus.playFailAnimation()
                    binding.tvStatus.text = context.getString(ResourceIds4.payment_failed)
                    // Within this branch a failure always has a description, falling back to a
                    // stock text when there is no error message.
                    if (payError.isNullOrEmpty()) {
                        binding.tvDesc.text = context.getString(ResourceIds4.payment_failed_desc)
                    } else {
                        binding.tvDesc.text = payError
                    }
                    binding.tvDesc.isVisible = true
                } else {
                    // No animation is played here, so ivStatus keeps whatever clip it showed
                    // before.
                    binding.tvStatus.text = context.getString(ResourceIds4.new_pending)
                    if (isFromTransfer) {
                        binding.tvDesc.isVisible = false
                    } else {
                        binding.tvDesc.text = context.getString(ResourceIds4.payment_pending_desc)
                        binding.tvDesc.isVisible = true
                    }
                }
            }
            "FAIL", "CLOSE" -> {
                binding.ivStatus.playFailAnimation()
                binding.tvStatus.text = context.getString(ResourceIds4.payment_failed)
                // Unlike the failure branch above, a FAIL or CLOSE pay status with no error
                // message shows no description at all.
                if (payError.isNullOrEmpty()) {
                    binding.tvDesc.gone()
                } else {
                    binding.tvDesc.text = payError
                    binding.tvDesc.isVisible = true
                }
            }
            else -> {
                binding.tvStatus.text = context.getString(ResourceIds4.new_pending)
                binding.tvDesc.gone()
            }
        }

        // Logged on every call, including a null rsp, in which case order_status is null.
        AnalyticsTracker2.trackEvent(
            "transaction_result_info_page_show",
            "order_no" to orderNo,
            "order_status" to rsp?.orderStatus
        )
    }

    constructor(ctx: Context, set: AttributeSet?) : this(ctx, set, 0)
    constructor(ctx: Context, set: AttributeSet?, i: Int) : super(ctx, set, i) {
        binding = PakistanPaymentResultStatusViewBinding.inflate(LayoutInflater.from(ctx), this)
    }

    private fun LottieAnimationView.playSuccessAnimation() {
        // Tag 11 marks the success clip as already shown, so another success call returns without
        // replaying it.
        if (tag is Int && tag == 11) {
            return
        }
        // Rewinds and plays the clip once, since repeatCount 0 means no repeats.
        progress = 0.0f
        repeatCount = 0
        setAnimation("lottie/paymentresult/pakistan_payment_success.json")
        playAnimation()
        tag = 11
    }

    private fun LottieAnimationView.playFailAnimation() {
        // Tag 12 is the failure counterpart of the success marker, so switching outcomes always
        // replays.
        if (tag is Int && tag == 12) {
            return
        }
        progress = 0.0f
        repeatCount = 0
        setAnimation("lottie/paymentresult/pakistan_payment_fail.json")
        playAnimation()
        tag = 12
    }
}
