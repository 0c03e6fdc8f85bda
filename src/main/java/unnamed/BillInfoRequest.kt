package unnamed

import com.google.gson.annotations.SerializedName

/** Saves a number as a top-up account (/api/userRechargeAccount/saveAccount). */
data class BillInfoRequest(
    @SerializedName("accountNo") val accountNo: String?,
    @SerializedName("remark") val remark: String?,
    @SerializedName("businessType") val businessType: String? = null
)
