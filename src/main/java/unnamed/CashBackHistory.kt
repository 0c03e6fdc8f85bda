/*
 * Gson-mapped cashback record; every field is optional, with amount kept as text, and defaults to
 * null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CashBackHistory constructor(
    @SerializedName("amount") val amount: String? = null,
    @SerializedName("bonusTitle") val bonusTitle: String? = null,
    @SerializedName("bonusIconUrl") val bonusIconUrl: String? = null,
    @SerializedName("activityImageUrl") val activityImageUrl: String? = null,
    @SerializedName("popupType") val popupType: String? = null,
)
