package unnamed

import com.google.gson.annotations.SerializedName

/** Applies for KYC level 2 with the uploaded document photo. */
data class Kyc2UpgradeReq(@SerializedName("fileUrl") val fileUrl: String)
