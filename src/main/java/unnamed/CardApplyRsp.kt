package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Reply of /api/card/apply: the application status right after submitting it.
 */
data class CardApplyRsp(
    @SerializedName("applyStatus")
    val applyStatus: String? = ""
)
