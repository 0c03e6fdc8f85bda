package unnamed

import com.google.gson.annotations.SerializedName

/** The bill beneficiaries saved for one business type. */
data class BeneficiariesByBusinessRsp(
    @SerializedName(value = "beneficiaryList", alternate = ["beneficiariesList"]) val beneficiaryList: ArrayList<BillPaymentItem>? = null
)
