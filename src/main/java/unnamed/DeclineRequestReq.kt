/*
 * Request body holding one order number, serialized by Gson as orderNo.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, omitted orderNo stays empty, not null.
 */
data class DeclineRequestReq(
    @SerializedName("orderNo")
    val orderNo: String? = ""
)
