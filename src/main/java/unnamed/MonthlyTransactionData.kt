/*
 * Gson model of one month of cashback transactions, with its month timestamp and earn and spend
 * totals; the defaults are an empty list, "0" and zero.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class MonthlyTransactionData(
        @SerializedName("transactions")
        val transactions: ArrayList<CashBackTransaction> = arrayListOf(),
        @SerializedName("monthTimestamp")
        val monthTimestamp: String = "0",
        @SerializedName("monthlyEarn")
        val monthlyEarn: Long = 0,
        @SerializedName("monthlySpend")
        val monthlySpend: Long = 0
)
