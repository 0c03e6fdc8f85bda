/*
 * Gson response holding a beneficiary count, kept as a nullable string, and a nullable list of
 * BeneficiaryItem; toString prints both fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import team.opay.pay.pakistan.module.recharge.bean.BeneficiaryItem

data class RechargeBeneficiaryResponse(
    @SerializedName("beneficiariesCount")
    var beneficiariesCount: String?,
    @SerializedName("beneficiariesList")
    var beneficiariesList: ArrayList<BeneficiaryItem>?
) {
    override fun toString(): String {
        return "RechargePostBeniRsq(beneficiariesCount=$beneficiariesCount, beneficiariesList=$beneficiariesList)"
    }
}
