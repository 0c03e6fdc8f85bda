package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One coin of the rewards coin row: its amount text, icon, and whether it is the chosen one.
 */
data class RewardCoin(
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("iconUrl")
    val iconUrl: String? = null,
    @SerializedName("isSelected")
    var isSelected: Boolean = false
)
