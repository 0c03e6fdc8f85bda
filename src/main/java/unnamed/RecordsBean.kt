/*
 * Gson-mapped income record holding income and principal as currency amounts, plan id, name and
 * logo, income and order numbers, a timestamp, and month, year and month-time values alongside a
 * monthly income bean. Every field defaults to null, so Gson leaves missing keys null. Only
 * monthly is read-only after construction.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import team.opay.pay.pakistan.module.payment.CurrencyAmount

data class RecordsBean(
    @SerializedName("incomeNo")
    var incomeNo: String? = null,
    @SerializedName("income")
    var income: CurrencyAmount? = null,
    @SerializedName("principal")
    var principal: CurrencyAmount? = null,
    @SerializedName("time")
    var time: Long? = null,
    @SerializedName("logo")
    var logo: String? = null,
    @SerializedName("planId")
    var planId: String? = null,
    @SerializedName("planName")
    var planName: String? = null,
    @SerializedName("monthly")
    val monthly: MonthlyIncomeBean? = null,
    @SerializedName("orderNo")
    var orderNo: String? = null,
    @SerializedName("month")
    var month: Int? = null,
    @SerializedName("year")
    var year: Int? = null,
    @SerializedName("monthTime")
    var monthTime: String? = null,
)
