/*
 * Gson request body carrying one timestamp that defaults to zero.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class BillInfoDataReq(
    @SerializedName("reqTimeStamp")
    val reqTimeStamp: Long = 0L
)
