package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable and default to null.
 */
data class RewardCashbackRsp(
    @SerializedName("cashbacks")
    private var cashbacks: HashMap<String, String>? = null,
    @SerializedName("rules")
    var rules: List<RewardCashbackType>? = null,
)
