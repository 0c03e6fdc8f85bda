/*
 * Gson request body carrying one required card id.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class UserCardDeleteRequest(
    @SerializedName("cardId") val cardId : String
)
