package unnamed

import com.google.gson.annotations.SerializedName
import team.opay.pay.pakistan.module.payment.CurrencyAmount

/**
 * One transaction of a linked bank card or bank account.
 */
data class UserCardOrderResponse(
    @SerializedName("orderNo")
    val orderNo: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("time")
    val time: Long? = null,
    @SerializedName("amount")
    val amount: CurrencyAmount? = null
)
