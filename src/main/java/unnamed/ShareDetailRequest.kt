package unnamed

import com.google.gson.annotations.SerializedName

/** Asks for the shareable receipt of an order (/api/transaction/share). */
data class ShareDetailRequest(
    @SerializedName("orderNo") val orderNo: String? = null,
    @SerializedName("flowNo") val flowNo: String? = null
)
