package unnamed

import com.google.gson.annotations.SerializedName

/** Asks for the open postpaid bill of a mobile number. */
data class PhoneBillInfoReq(
    @SerializedName("accountNo") val accountNo: String?,
    @SerializedName("billersId") val billersId: String?,
    @SerializedName("rechargeType") val rechargeType: String?
)
