/*
 * JSON body pairing a beneficiary id with a remark; neither may be null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class BeneficiaryRemarkReq(
    @SerializedName("beneficiariesId") val beneficiariesId: String,
    @SerializedName("remark") val remark: String
)
