/*
 * A Gson model of a login response. It carries the token, user identity and profile fields, KYC
 * level, IBAN and tab settings.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * tabSetting is the only var, so callers can replace it after the response is parsed.
 */
data class LoginRsp(
    @SerializedName("token") val token: String?,
    @SerializedName("userId") val userId: String,
    @SerializedName("mobile") val mobile: String,
    @SerializedName("birthday") val birthday: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("userName") val userName: String,
    @SerializedName("photo") val photo: String,
    @SerializedName("certificateNo") val certificateNo: String?,
    @SerializedName("kycLevel") val kycLevel: Int,
    @SerializedName("tabSetting") var tabSetting: HomeTabBean?,
    @SerializedName("ibanNo") val ibanNo: String?,
    @SerializedName("upgradeToOPayPopup") val upgradeToOPayPopup :Boolean?,
)
