/*
 * Gson model of a cashback bill reply: a private nullable balance and a list of monthly
 * transaction data.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CashBackBillBeanRsp(
    @SerializedName("cashbackBalance")
    private val cashbackBalance: Long? = null,
    @SerializedName("monthlyTransactionData")
    val monthlyTransactionData: ArrayList<MonthlyTransactionData> = arrayListOf(),
)
