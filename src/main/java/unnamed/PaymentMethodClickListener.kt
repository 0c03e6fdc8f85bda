package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import team.opay.pay.pakistan.module.payment.PaymentMethodView
import team.opay.pay.pakistan.module.payment.adapter.NewPaymentMethodAdapter

/**
 * Routes clicks from the payment method list to the callbacks on PaymentMethodView, skipping
 * clicks that isFastClick() flags and rows whose item is not a PaymentMethodBean.
 */
class PaymentMethodClickListener(
    private val adapter: NewPaymentMethodAdapter,
    private val view: PaymentMethodView
): BaseQuickAdapter.OnItemClickListener
        ,BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(quickAdapter: BaseQuickAdapter<*, *>,
                                  childView: View, position: Int) {
        // Reacts only to the tvAddCash child, and only if isFastClick() reports no repeat.
        if(!isFastClick() && childView.id == R.id.tvAddCash) {
            (adapter.getItem(position) as? PaymentMethodBean)?.run {
                // The amount passed on is null when paymentMethodData or its balance is null, and
                // nothing is called if onAddCashCallback is unset.
                view.onAddCashCallback?.invoke(paymentMethodData?.balance?.formatAmount)
            }
        }
    }

    override fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>, itemView: View, position: Int) {
        if (!isFastClick()) {
            (adapter.getItem(position) as? PaymentMethodBean)?.let {
                // Taps on unavailable methods are ignored, so onMethodSelectCallback only receives
                // available beans.
                if (it.isAvailable) {
                    view.onMethodSelectCallback?.invoke(it)
                }
            }
        }
    }

}
