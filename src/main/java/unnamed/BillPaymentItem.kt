package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A saved bill beneficiary; the client-made entry with type "add_bill_type" is the "add a biller"
 * action.
 */
data class BillPaymentItem(
    @SerializedName("beneficiariesId") val beneficiariesId: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("englishName") val englishName: String? = null,
    @SerializedName("urduName") val urduName: String? = null,
    @SerializedName("logo") val logo: String? = null,
    @SerializedName("accountNo") val accountNo: String? = null,
    @SerializedName("productId") val productId: String? = null,
    @SerializedName("supportBeneficiaries") val supportBeneficiaries: String? = null,
    @SerializedName("type") val type: String? = null
)
