/*
 * Gson response with transaction rows plus income and outlay totals; each field stays null when
 * missing.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import team.opay.pay.pakistan.module.payment.CurrencyAmount

data class TransactionListRsp(

    @SerializedName("rows")
    val rows: List<TransactionListItem>? = null,

    @SerializedName("income")
    val income: CurrencyAmount? = null,

    @SerializedName("outlay")
    val outlay: CurrencyAmount? = null
)
