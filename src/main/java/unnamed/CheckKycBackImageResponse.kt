/*
 * Gson response carrying a photo URL and two city fields, each null when the JSON omits it;
 * toString prints a shorter label.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CheckKycBackImageResponse(
    @SerializedName("photoUrl")
    val photoUrl: String?,
    @SerializedName("birthCity")
    var birthCity: String?,
    @SerializedName("residingCity")
    var residingCity: String?
) {
    override fun toString(): String {
        return "CheckKycBackImageRsq(photoUrl=$photoUrl, birthCity=$birthCity, residingCity=$residingCity)"
    }
}
