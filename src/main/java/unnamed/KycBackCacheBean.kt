/*
 * Cached KYC back-side data: phone, back photo and its URL, and birth and residing city, under
 * same-named JSON keys.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class KycBackCacheBean(
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("backPhoto")
    var backPhoto: String? = null,
    @SerializedName("backPhotoUrl")
    var backPhotoUrl: String? = null,
    @SerializedName("birthCity")
    var birthCity: String? = null,
    @SerializedName("residingCity")
    var residingCity: String? = null
)
