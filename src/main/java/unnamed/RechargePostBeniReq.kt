/*
 * Gson request body holding one nullable, private billersId field.
 */
package unnamed

import com.google.gson.annotations.SerializedName

 data class RechargePostBeniReq(
    @SerializedName("billersId")
    private val billersId: String?
)
