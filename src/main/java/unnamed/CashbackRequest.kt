package unnamed

import com.google.gson.annotations.SerializedName

/** Asks for the cashback marks of several service types of one business (or country code). */
data class CashbackRequest(
    @SerializedName("code") val code: String?,
    @SerializedName("serviceTypes") val serviceTypes: ArrayList<String>
)
