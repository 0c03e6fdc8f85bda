package unnamed

import com.google.gson.annotations.SerializedName

/** One purpose a transfer can be made for, as the server lists them. */
data class TransferPurposeItem(
    @SerializedName("name")
    val name: String? = null
)
