package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The steps to pass (in order) and the token that goes with them.
 */
data class ValidationItemsRsp(
    @SerializedName("referenceToken") val token: String? = null,
    @SerializedName("essential") val list: ArrayList<String>? = null
)
