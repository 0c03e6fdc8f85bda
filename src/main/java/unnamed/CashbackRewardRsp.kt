package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The cashback the server computed for each requested pay amount, keyed by the amount (minor
 * units) as a string.
 */
data class CashbackRewardRsp(
    @SerializedName("cashbacks")
    val amounts: HashMap<String, String>? = null
)
