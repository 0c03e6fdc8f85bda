/*
 * A paged history query; by default Gson leaves a null category or status out of the JSON.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class TransHistoryListReq(
    @SerializedName("category") val category: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("pageSize") val pageSize: Int,
    @SerializedName("pageNum") val pageNum: Int
)
