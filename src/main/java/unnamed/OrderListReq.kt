/*
 * Gson request body for a paged order query, filtering by category, status and a startTime to
 * endTime range; fields stay private and serialize under their own names.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class OrderListReq(
        @SerializedName("category")
        private val category: String,
        @SerializedName("status")
        private val status: String,
        @SerializedName("startTime")
        private val startTime: Long,
        @SerializedName("endTime")
        private val endTime: Long,
        @SerializedName("pageNo")
        private val pageNo: Int,
        @SerializedName("pageSize")
        private val pageSize: Int
)
