/*
 * Gson request body listing beneficiary ids, defaulting to an empty list.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class BeneficiariesReq (
    @SerializedName("beneficiariesIds")
    private val beneficiariesIds :ArrayList<BeneficiaryIdRequest>
        = ArrayList()
)
