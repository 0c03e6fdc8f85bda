/*
 * Gson request body that carries a beneficiary id and a remark under the same JSON names.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class BeneficiaryRequest(beneficiariesId: String = "", remark: String = "") {
    @SerializedName("beneficiariesId")
    private val beneficiariesId: String = beneficiariesId

    @SerializedName("remark")

    private val remark: String = remark
}
