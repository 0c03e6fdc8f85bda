package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Only groupName has no default; validityValue may also be null.
 */
data class RechargeGroupItem(
    @SerializedName("groupName")
    val groupName: String,
    @SerializedName("groupValue")
    val groupValue: String="",
    @SerializedName("validityValue")
    val validityValue: Int? = 0,
    @SerializedName("billersId")
    val billersId: String=""
)
