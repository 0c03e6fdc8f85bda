/*
 * Gson request body carrying a single non-null mobile string, printed by toString.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CheckMobileReq(
    @SerializedName("mobile")
    val mobile: String
) {
    override fun toString(): String {
        return "CheckMobileReq(mobile=$mobile)"
    }
}
