package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One entry of the batch cashback reply: the cashback per amount and the rules behind it.
 */
data class BatchCashbackItem(
    @SerializedName("cashbacks")
    val cashbacks: HashMap<String, String>? = null,
    @SerializedName("rules")
    val rules: List<RewardCashbackType>? = null
)
