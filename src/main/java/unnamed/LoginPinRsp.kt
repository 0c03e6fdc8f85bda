/*
 * Gson model of the PIN login reply; every field defaults to null, so Kotlin adds a no-arg
 * constructor and absent keys stay null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Reply to the PIN login. The server echoes reqId; either validation is set (a step-up check is
 * needed first) or loginResponse holds the logged-in user.
 */
data class LoginPinRsp(
    @SerializedName("reqId") val reqId: String? = null,
    @SerializedName("validation") val validation: Validation? = null,
    @SerializedName("loginResponse") val loginResponse: LoginRsp? = null,
    @SerializedName("tab_setting") val tab_setting: HomeTabBean? = null
) {
    /**
     * Either field stays null when its key is missing from validation.
     */
    data class Validation(
        @SerializedName("poolId") val poolId: String? = null,
        @SerializedName("pools") val pools: ArrayList<String>? = null
    )
}
