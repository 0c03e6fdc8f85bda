/*
 * Gson request body with a start time, end time, token and email address, each nullable and
 * defaulting to empty.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class TradeHistoryWithEmailReq(
    @SerializedName("startTime")
    private val startTime: String? = "",
    @SerializedName("endTime")
    private val endTime: String? = "",
    @SerializedName("token")
    private val token: String? = "",
    @SerializedName("email")
    private val email: String? = ""
)
