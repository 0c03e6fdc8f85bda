package unnamed

import com.google.gson.annotations.SerializedName

/** The bill beneficiaries saved for one business type. */
data class BeneficiariesByBusinessRsp(
    @SerializedName("beneficiaryList") val beneficiaryList: ArrayList<BillPaymentItem>? = null
)
