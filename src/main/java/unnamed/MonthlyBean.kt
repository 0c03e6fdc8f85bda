/*
 * Gson model holding an optional income amount.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import team.opay.pay.pakistan.module.payment.CurrencyAmount

data class MonthlyBean constructor(
    @SerializedName("income")
    val income: CurrencyAmount? = null,
)
