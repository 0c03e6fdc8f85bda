/*
 * Gson model pairing a phone number with a long time value.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SaveSkipPhone(
    @SerializedName("phone")
    val phone: String,
    @SerializedName("time")
    val time: Long,
)
