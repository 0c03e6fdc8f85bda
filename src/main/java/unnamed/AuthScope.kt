package unnamed

import com.google.gson.annotations.SerializedName

/** One scope a web page asks the user to grant: its id and the text shown for it. */
data class AuthScope(
    @SerializedName("scopeId") val scopeId: String? = null,
    @SerializedName("scopeDesc") val scopeDesc: String? = null
)
