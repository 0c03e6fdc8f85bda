/*
 * Request body carrying a businessCode string, empty when not set.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class TransferPreferredBankReq(
        @SerializedName("businessCode")
        val businessCode: String = ""
)
