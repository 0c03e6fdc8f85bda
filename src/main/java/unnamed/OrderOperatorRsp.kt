/*
 * Gson response that holds only payStatus, which stays null when the JSON lacks it.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class OrderOperatorRsp(
        @SerializedName("payStatus")
        private var payStatus: String?=null
)
