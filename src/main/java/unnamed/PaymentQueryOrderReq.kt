/*
 * Request body carrying the order number to query, empty by default.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PaymentQueryOrderReq(@SerializedName("orderNo") val orderNo: String? = "")
