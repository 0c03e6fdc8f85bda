package unnamed

import com.google.gson.annotations.SerializedName

/** Confirms the back of the ID card: its photo and the two cities (read by OCR or picked). */
data class Kyc0IdBackReq(
    @SerializedName("photoUrl") val photoUrl: String?,
    @SerializedName("birthCity") val birthCity: String?,
    @SerializedName("residingCity") val residingCity: String?
)
