/*
 * Gson request carrying an order number and a flow number.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ShareDetailReq(
    @SerializedName("orderNo")
    var orderNo: String? = "",
    @SerializedName("flowNo")
    var flowNo: String? = "",
)
