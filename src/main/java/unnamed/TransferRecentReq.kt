/*
 * Request body with a single type field, serialised as "type" and empty by default.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class TransferRecentReq(
    @SerializedName("type")
    private val type: String = ""
)
