package unnamed

import team.opay.pay.pakistan.module.payment.CurrencyAmount

import com.google.gson.annotations.SerializedName

/**
 * The cashier's order status (/api/transaction/status), polled until it leaves PENDING: status is
 * the order status the poll acts on, payStatus the payment's own status, items the receipt rows.
 */
data class PaymentQueryOrderRsq(
    @SerializedName("status") val status: String? = null,
    @SerializedName("orderStatus") val orderStatus: String? = null,
    @SerializedName("payStatus") val payStatus: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("amount") val amount: PaymentQueryOrderItem? = null,
    @SerializedName("items") val items: ArrayList<PaymentQueryOrderItem>? = null,
    // Cashback earned by the order, recorded once the order succeeds
    @SerializedName("cashbackAmount") val cashbackAmount: CurrencyAmount? = null
)
