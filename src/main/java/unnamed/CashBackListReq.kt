/*
 * Gson request body with one non-null lastId string.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CashBackListReq(
    @SerializedName("lastId")
    private val lastId: String
)
