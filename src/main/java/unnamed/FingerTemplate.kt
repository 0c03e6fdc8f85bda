package unnamed

import com.google.gson.annotations.SerializedName

/** One scanned finger for the KYC1 upgrade: its position code and the WSQ image in Base64. */
data class FingerTemplate(
    @SerializedName("fingerPositionCode") val fingerPositionCode: Int,
    @SerializedName("binaryBase64ObjectWSQ") val binaryBase64ObjectWSQ: String?
)
