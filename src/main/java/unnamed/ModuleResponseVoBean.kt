package unnamed

import com.google.gson.annotations.SerializedName

/** A module of a server page (/api/v1/page/billPayment): its code and title. */
data class ModuleResponseVoBean(
    @SerializedName("code") val code: String? = null,
    @SerializedName("name") val name: String? = null
)
