/*
 * A Gson-mapped code and value pair; both are nullable and default to empty strings when not
 * passed in.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ApplyCardField(
    @SerializedName("code") val code: String? = "",
    @SerializedName("value") val value: String? = ""
)
