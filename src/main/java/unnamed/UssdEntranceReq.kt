package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Request body naming a page under the pageName JSON key; the name is required.
 */
data class UssdEntranceReq(
    @SerializedName("pageName") val pageName: String
)
