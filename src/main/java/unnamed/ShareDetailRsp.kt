/*
 * Gson model of a shared order's details: flow type, status and its remark, time, amount, service
 * email, tips and items. Every field is nullable, strings default to empty, and amount and items
 * default to null.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import team.opay.pay.pakistan.module.payment.CurrencyAmount

data class ShareDetailRsp(
        @SerializedName("flowType") val flowType: String? = "",
        @SerializedName("orderStatus") var orderStatus: String? = "",
        @SerializedName("orderStatusRemark") var orderStatusRemark: String? = "",
        @SerializedName("orderTime") var orderTime: String? = "",
        @SerializedName("amount") var amount: CurrencyAmount? = null,
        @SerializedName("serviceEmail") var serviceEmail: String? = "",
        @SerializedName("tips") var tips: String? = "",
        @SerializedName("items") var items: ArrayList<PaymentQueryOrderItem>? = null
)
