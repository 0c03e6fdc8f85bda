/*
 * Request body serialising a single cardId field, empty by default.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class QueryPlainTextCardNoReq(
    @SerializedName("cardId")
    private val cardId: String = ""
)
