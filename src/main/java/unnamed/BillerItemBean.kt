package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A biller a bill beneficiary can be added for (/api/beneficiaries/selectList), with how its
 * customer number is entered (no inputLength means no length limit).
 */
data class BillerItemBean(
    @SerializedName(value = "id", alternate = ["billersId"]) val id: String? = null,
    @SerializedName("billersName") val billersName: String? = null,
    @SerializedName("businessType") val businessType: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("inputLabel") val inputLabel: String = "",
    @SerializedName("inputLength") val inputLength: Int = Int.MAX_VALUE,
    @SerializedName("inputType") val inputType: String? = null,
    @SerializedName("inputBackground") val inputBackground: String = ""
)
