/*
 * JSON body carrying one nullable beneficiary id under beneficiariesId.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class BeneficiaryIdRequest(@SerializedName("beneficiariesId") val beneficiariesId: String?)
