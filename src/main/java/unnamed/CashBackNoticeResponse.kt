package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Reply of /api/marketing/reward/cashbackReceiveNotice: cashback the user received and has not
 * been told of yet.
 */
data class CashBackNoticeResponse(
    @SerializedName("rewardAmount")
    val rewardAmount: String? = null,
    @SerializedName("notice")
    val notice: String? = null
)
