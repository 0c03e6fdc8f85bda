/*
 * Gson-mapped request carrying a single, nullable pay order number.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class OrderOperatorReq(
    @SerializedName("payOrderNo")
    var payOrderNo: String? = null
)
