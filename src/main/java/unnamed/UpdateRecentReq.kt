/*
 * Request body with nullable id and type strings, each defaulting to empty.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class UpdateRecentReq(
        @SerializedName("id")val id: String? = "",
        @SerializedName("type")val type: String? = ""
) {


}
