/*
 * Gson-mapped value and otpType strings, both null by default.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ValidationSubItem constructor(
    @SerializedName("value") private val value: String? = null,
    @SerializedName("otpType") private val otpType: String? = null
)
