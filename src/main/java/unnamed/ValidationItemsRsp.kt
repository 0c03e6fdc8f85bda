package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The steps to pass (in order) and the token that goes with them.
 */
data class ValidationItemsRsp(
    @SerializedName("token") val token: String? = null,
    @SerializedName("pools") val list: ArrayList<String>? = null
)
