/*
 * Wraps confirm-page data as entries of a multi-type list, whose adapter picks each row's layout
 * from getItemType.
 */
package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity
import team.opay.pay.pakistan.module.payment.bean.PaymentConfirmParam

/**
 * A row of the bill confirm page: a detail (param, type 33) or the total amount (totalAmount,
 * type 34), whose value shows as "-" while the entered amount is invalid.
 */
data class PaymentConfirmItem(
    val param: PaymentConfirmParam? = null,
    val totalAmount: PaymentConfirmParam? = null,
    var amountValid: Boolean = true
) : MultiItemEntity {
    /**
     * totalAmount wins, so an item with both fields set is still a total row.
     */
    override fun getItemType(): Int = if (totalAmount != null) 34 else 33
}
