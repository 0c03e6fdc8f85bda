/*
 * Gson response model carrying a photo URL and a list of KYC field items, both nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

import team.opay.pay.pakistan.module.kyc.KycConfigBean

 data class CheckKycImageRsq(
        @SerializedName("photoUrl")
        val photoUrl: String?,
        @SerializedName("fieldItems")
        val fieldItems: List<KycConfigBean>?
)
