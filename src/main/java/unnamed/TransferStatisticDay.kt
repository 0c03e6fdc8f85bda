/*
 * Holds one day's income and outlay amounts and turns their difference into a localized string
 * with a plus or minus sign.
 */
package unnamed

import android.content.Context
import com.google.gson.annotations.SerializedName
import team.opay.pay.pakistan.module.payment.CurrencyAmount

data class TransferStatisticDay(
        /**
         * 收入
         */
        @SerializedName("income")
        val income: CurrencyAmount? = null,

        /**
         * 支出
         */
        @SerializedName("outlay")
        val outlay: CurrencyAmount? = null
) {

    fun describeDifference(context: Context): String {
        // Amounts are compared by parsing their value strings as Long, and a missing or
        // non-numeric value counts as 0. For example, income 500 and outlay 200 select the plus
        // string with income minus outlay, while equal values give plus "0.00".
        val incomeLong = income?.value?.toLongOrNull() ?: 0
        val outlayLong = outlay?.value?.toLongOrNull() ?: 0

        return when {
            incomeLong > outlayLong -> context.getString(R.string.transfer_history_plus, income?.minus(outlay)?.formatAmount)
            incomeLong < outlayLong -> context.getString(R.string.transfer_history_minus, (outlay?.minus(income))?.formatAmount)
            else -> context.getString(R.string.transfer_history_plus, "0.00")
        }
    }

}
