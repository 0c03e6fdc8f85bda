package unnamed

import com.google.gson.annotations.SerializedName
import team.opay.pay.pakistan.module.payment.CurrencyAmount

/**
 * A savings record's income summed over its month.
 */
data class MonthlyIncomeBean(
    @SerializedName("income")
    val income: CurrencyAmount? = null
)
