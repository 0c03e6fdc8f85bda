package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Reply of /api/config/app, kept by AppConfigStore: the server's time zone and the home tabs the
 * app shows.
 */
data class AppConfigRsp(
    @SerializedName("timeZone") val timeZone: String? = null,
    @SerializedName("tabSetting") val homeTab: HomeTabBean? = null
)
