package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Reply of /api/utilities/queryBillersByTime: the biller changes per bill category since the
 * request time, and the server time to send back on the next sync.
 */
data class BillInfoDataRsp(
    @SerializedName("billers")
    val billers: List<BillInfoData>? = null,
    @SerializedName("resTimeStamp")
    val resTimeStamp: Long = 0
)
