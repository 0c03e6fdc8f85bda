/*
 * Gson request body that carries a mobile number and its pool PIN.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ValidatePoolReq(
    @SerializedName("mobile") val mobile: String,
    @SerializedName("poolPin") val poolPin: String
)
