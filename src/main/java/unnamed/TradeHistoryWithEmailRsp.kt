/*
 * Gson response carrying a result flag and a tips message.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class TradeHistoryWithEmailRsp(
        @SerializedName("result") val result:Boolean?=false,
        @SerializedName("tips") val tips:String?="",
)
