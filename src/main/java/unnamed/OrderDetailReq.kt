package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Gson request body for order details. Each field defaults to an empty string and can also be
 * null.
 */
data class OrderDetailReq(
    @SerializedName("orderNo")
    val orderNo: String? = "",
    @SerializedName("flowNo")
    val flowNo: String? = "",
    @SerializedName("shareServiceType")
    val shareServiceType:String? = ""
)
