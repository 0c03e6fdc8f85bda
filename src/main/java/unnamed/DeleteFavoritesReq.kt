/*
 * Gson body for deleting a favorite by id and type, both defaulting to empty.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DeleteFavoritesReq(
    @SerializedName("id") private val id: String? = "",
    @SerializedName("type") private val type: String? = ""
)
