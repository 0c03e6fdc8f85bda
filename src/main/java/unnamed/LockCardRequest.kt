package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Empty-string defaults mean missing values are still sent as "".
 */
data class LockCardRequest(
    @SerializedName("cardId")
    private val cardId: String = "",
    @SerializedName("operation")
    private val operation: String = "",
    @SerializedName("token")
    private val token: String = ""
)
